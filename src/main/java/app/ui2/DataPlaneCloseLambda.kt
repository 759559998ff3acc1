package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.tunnel.DataPlaneSockets
import kotlinx.coroutines.CoroutineScope

/**
 * Closes the socket whose handle [state] holds and logs it: [kind] 0 the TCP connection, 1 the
 * listening TCP socket, 2 the UDP socket.
 */
class DataPlaneCloseLambda(
    private val socket: DataPlaneSockets?,
    private val state: MutableState<Any?>,
    private val log: SnapshotStateList<String>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val handle = tcpHandle(state)
        if (handle == 0L) return
        socket?.close(handle)
        state.value = 0L
        appendLog(log, listOf("TCP 已断开", "TCP 已停止监听", "UDP 已关闭")[kind])
    }
}
