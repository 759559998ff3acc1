package model

/** The config server connection, in the order ConfigRpcCoroutine's log lines read the ordinals. */
enum class ServerConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
