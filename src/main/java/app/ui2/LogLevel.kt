package app.ui2

/** How an event-log entry went: its colour in the log. */
enum class LogLevel {
    INFO,
    SUCCESS,
    CONNECTING,
    ERROR
}
