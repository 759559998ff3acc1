/*
 * Runs the test panel's socket steps that need an address or a port, chosen by kind. Each
 * constructor lays its states into the slots first to fourth in its own order, so what a slot
 * holds depends on kind. For send, first is the UDP handle; for connect, first and second are host
 * and port and third receives the handle; for listen, first is the port, second the server and
 * third the latest client. Each step goes through runWithTimeout, treats a null result as failure
 * and logs lastError; listen leaves its accept loop running in the constructor's scope after
 * invoke returns.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.tunnel.DataPlaneSockets
import app.tunnel.SocketBindTask
import app.tunnel.SocketErrorHandler
import app.tunnel.SocketReadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The panel's socket steps that take an address or a port: UDP send, TCP connect, TCP listen. */
class NetworkBindSuspend private constructor(
    private val socket: DataPlaneSockets?,
    private val scope: CoroutineScope?,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val third: MutableState<Any?>,
    private val fourth: MutableState<Any?>?,
    private val log: SnapshotStateList<String>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** UDP send from the socket in [handle] to [ip]:[port] of the text in [payload]. */
    constructor(
        socket: DataPlaneSockets?, handle: MutableState<Any?>, ip: MutableState<Any?>, port: MutableState<Any?>,
        payload: MutableState<Any?>, log: SnapshotStateList<String>,
    ) : this(socket, null, handle, ip, port, payload, log, 0)

    /** TCP connect ([kind] 1) to [ip]:[port]; [handle] gets the connection's handle. */
    constructor(
        socket: DataPlaneSockets?, ip: MutableState<Any?>, port: MutableState<Any?>, log: SnapshotStateList<String>,
        handle: MutableState<Any?>, kind: Int,
    ) : this(socket, null, ip, port, handle, null, log, kind)

    /**
     * TCP listen on [port]: [server] gets its handle, [client] each accepted connection's, which
     * echoes what it reads.
     */
    constructor(
        socket: DataPlaneSockets?, scope: CoroutineScope, port: MutableState<Any?>, log: SnapshotStateList<String>,
        server: MutableState<Any?>, client: MutableState<Any?>,
    ) : this(socket, scope, port, server, client, null, log, 2)

    override suspend fun invoke(scope: CoroutineScope) {
        // A null socket makes every kind do nothing, with no log line.
        if (socket == null) return
        when (kind) {
            0 -> {
                val handle = udpHandle(first)
                // An unbound handle of 0L skips the send without logging anything.
                if (handle == 0L) return
                val host = second.value as String
                // Port text that does not parse becomes 0: "5353" gives 5353, while "abc" or ""
                // gives 0.
                val port = (third.value as String).toIntOrNull() ?: 0
                val bytes = (fourth!!.value as String).toByteArray(Charsets.UTF_8)
                appendLog(log, "UDP 发送 " + bytes.size + " 字节到 " + host + ":" + port)
                // The send is bounded by the same 10000 ms as connect and listen, and its result
                // is checked only for null.
                val sent = socket.runWithTimeout(10000L, { s, _ -> s.udpSend(handle, host, port, bytes) },
                    SocketErrorHandler(2))
                appendLog(log, if (sent != null) "UDP 已发送" else "UDP 发送失败: " + socket.lastError.get())
            }

            1 -> {
                val host = first.value as String
                val port = (second.value as String).toIntOrNull() ?: 0
                appendLog(log, "TCP 连接 " + host + ":" + port + " ...")
                val handle = socket.runWithTimeout(10000L, { s, t -> s.tcpConnect(host, port, t) }, SocketErrorHandler(3))
                // On failure the handle state keeps its previous value.
                if (handle == null) return appendLog(log, "TCP 连接失败: " + socket.lastError.get())
                third.value = handle
                appendLog(log, "TCP 已连接")
            }

            else -> {
                val port = (first.value as String).toIntOrNull() ?: 0
                val server = socket.runWithTimeout(10000L, SocketBindTask(socket, port, 0), SocketErrorHandler(4)) as Long?
                    ?: return appendLog(log, "TCP 监听失败: " + socket.lastError.get())
                second.value = server
                // Logs the port actually bound, which differs from the entered text when 0 was
                // given.
                appendLog(log, "TCP 监听 :" + socket.localPort(server))
                // Launches on the constructor's scope rather than invoke's, so the loop outlives
                // this call; only the listen constructor sets that scope, and !! throws for the
                // others.
                this.scope!!.launch {
                    while (true) {
                        val client = socket.runWithTimeout(0L, { s, _ -> s.tcpAccept(server) },
                            SocketErrorHandler(5)) as Long? ?: break
                        // third keeps only the latest client; earlier clients keep echoing in
                        // their own coroutines.
                        third.value = client
                        appendLog(log, "TCP 接受连接")
                        // Each client gets a child coroutine of the accept loop, so cancelling
                        // that scope stops both.
                        launch {
                            while (true) {
                                val text = socket.runWithTimeout(0L, SocketReadTask(0, client),
                                    SocketErrorHandler(0)) as String?
                                if (text.isNullOrEmpty()) break
                                socket.tcpWrite(client, text.toByteArray(Charsets.UTF_8), 10000L)
                                // Counts characters rather than bytes: "héllo" logs 5, although 6
                                // UTF-8 bytes are written.
                                appendLog(log, "TCP 回显 " + text.length + " 字符")
                            }
                            socket.close(client)
                        }
                    }
                }
            }
        }
    }
}
