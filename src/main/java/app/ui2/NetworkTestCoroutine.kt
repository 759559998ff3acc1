/*
 * Runs one network-test step, chosen by variant, against an optional DataPlaneSockets and appends
 * progress and results to the log list. handleOrPort holds either an existing handle, read through
 * tcpHandle or udpHandle, or the port text for the bind step. payload holds the text to send and
 * receives the handle after a successful bind. Reads and the bind go through runWithTimeout with a
 * task and an error handler. A null result counts as failure, and its text comes from lastError.
 * With a null socket, each step logs a failure or a -1 result instead of using the network.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.tunnel.DataPlaneSockets
import app.tunnel.SocketBindTask
import app.tunnel.SocketErrorHandler
import app.tunnel.SocketReadTask
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class NetworkTestCoroutine(
    private val socket: DataPlaneSockets?,
    private val handleOrPort: MutableState<Any?>,
    private val log: SnapshotStateList<String>,
    private val payload: MutableState<String?>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Variant 0 sends over TCP, 1 receives over TCP, 2 binds UDP, and any other value receives
     * UDP. Each step appends its outcome to log; a bound UDP socket's handle goes to payload.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val handle = tcpHandle(handleOrPort)
                // A zero handle skips the step without logging anything.
                if (handle == 0L) return
                // payload must hold text here, or the !! throws. The logged size is the UTF-8 byte
                // count, so two Chinese characters log 6 bytes.
                val bytes = payload.value!!.toByteArray(Charsets.UTF_8)
                appendLog(log, "TCP 发送 " + bytes.size + " 字节")
                // Without a socket the logged result is -1. Otherwise tcpWrite is given a 10000 ms
                // limit.
                val result = if (socket == null) -1 else {
                    socket.tcpWrite(handle, bytes, 10000L)
                }
                appendLog(log, "TCP 写入结果: $result")
            }

            1 -> {
                val handle = tcpHandle(handleOrPort)
                if (handle == 0L) return
                appendLog(log, "TCP 接收...")
                if (socket != null) {
                    // The read is bounded at 5000 ms. SocketReadTask and SocketErrorHandler take 0
                    // here and 1 in the UDP receive step.
                    val received = socket.runWithTimeout(
                        5000L,
                        SocketReadTask(0, handle),
                        SocketErrorHandler(0),
                    )
                    // Returning appendLog ends the step after logging the data, so the failure
                    // line below runs only when there is no socket or the read returned null.
                    if (received != null) return appendLog(log, "TCP 收到: $received")
                }
                // With no socket, or no error text recorded, the fallback text is logged after the
                // prefix.
                appendLog(log, "TCP 接收失败/超时: " + (socket?.lastError?.get() ?: "无"))
            }

            2 -> {
                // handleOrPort must hold a String here. Text that is not an integer, such as an
                // empty field, becomes port 0.
                val port = (handleOrPort.value as String).toIntOrNull() ?: 0
                appendLog(log, "UDP 绑定 :" + port + " ...")
                if (socket != null) {
                    val handle = socket.runWithTimeout(
                        10000L,
                        SocketBindTask(socket, port, 1),
                        SocketErrorHandler(6),
                    )
                    // The handle is written into payload and then cast to Long for localPort, so
                    // the bind task's result must be a Long.
                    if (handle != null) {
                        (payload as MutableState<Any?>).value = handle
                        return appendLog(log, "UDP 已绑定 :" + socket.localPort(handle as Long))
                    }
                }
                // Without a socket or an error text, a fallback text is logged.
                appendLog(log, "UDP 绑定失败: " + (socket?.lastError?.get() ?: "未知错误"))
            }

            else -> {
                // Unlike the TCP steps, the handle is read through udpHandle. A zero handle again
                // ends the step without logging.
                val handle = udpHandle(handleOrPort)
                if (handle == 0L) return
                appendLog(log, "UDP 接收...")
                if (socket != null) {
                    val received = socket.runWithTimeout(
                        5000L,
                        SocketReadTask(1, handle),
                        SocketErrorHandler(1),
                    )
                    // The UDP result is logged without the colon used in the TCP receive line.
                    if (received != null) return appendLog(log, "UDP 收到 $received")
                }
                appendLog(log, "UDP 接收失败/超时: " + (socket?.lastError?.get() ?: "无"))
            }
        }
    }
}
