/*
 * Holds one event-log row: time, summary, optional raw JSON and level.
 */
package app.ui2

data class EventEntry(
    val time: String,
    val summary: String,
    val rawJson: String?,
    val level: LogLevel
)
