package app.ui2

/** How a log line of a panel reads: its colour. */
enum class LogLevel {
    CONNECTING,
    SUCCESS,
    ERROR
}
