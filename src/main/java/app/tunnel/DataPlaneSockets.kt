package app.tunnel

import java.io.Closeable
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The data-plane socket test panel's sockets: TCP and UDP sockets kept under handles (0 is none).
 * [lastError] holds the last failure.
 */
class DataPlaneSockets {
    val lastError = AtomicReference<String?>()
    private val sockets = ConcurrentHashMap<Long, Closeable>()
    private val nextHandle = AtomicLong(1)

    private fun keep(socket: Closeable): Long = nextHandle.getAndIncrement().also { sockets[it] = socket }

    private inline fun <reified T> get(handle: Long) = sockets[handle] as? T ?: error("无效句柄 $handle")

    /**
     * Runs [task] off the main thread, its blocking waits ending after [timeoutMs] (0: none); a
     * failure gives [onError]'s value.
     */
    suspend fun <T> runWithTimeout(
        timeoutMs: Long,
        task: (DataPlaneSockets, Int) -> T,
        onError: (Throwable) -> T,
    ): T =
        withContext(Dispatchers.IO) {
            try {
                task(this@DataPlaneSockets, timeoutMs.toInt())
            } catch (e: Exception) {
                lastError.set(e.toString())
                onError(e)
            }
        }

    /** Writes [bytes] to a TCP socket: their count, or -1 on failure. */
    suspend fun tcpWrite(handle: Long, bytes: ByteArray, timeoutMs: Long): Int =
        runWithTimeout(timeoutMs, { s, _ -> s.get<Socket>(handle).getOutputStream().write(bytes); bytes.size }, { -1 })

    fun tcpConnect(host: String, port: Int, timeoutMs: Int): Long =
        keep(Socket().apply { connect(InetSocketAddress(host, port), timeoutMs) })

    fun tcpListen(port: Int): Long = keep(ServerSocket(port))

    /** Waits for a connection to a listening socket: its handle. */
    fun tcpAccept(handle: Long): Long = keep(get<ServerSocket>(handle).accept())

    /** Reads what has come on a TCP socket, empty at its end. */
    fun tcpRead(handle: Long, timeoutMs: Int): ByteArray {
        val socket = get<Socket>(handle).apply { soTimeout = timeoutMs }
        val buffer = ByteArray(65536)
        val n = socket.getInputStream().read(buffer)
        return if (n < 0) ByteArray(0) else buffer.copyOf(n)
    }

    fun udpBind(port: Int): Long = keep(DatagramSocket(port))

    /** The local port of a socket (a port of 0 asked for any). */
    fun localPort(handle: Long): Int = when (val socket = sockets[handle]) {
        is DatagramSocket -> socket.localPort
        is ServerSocket -> socket.localPort
        else -> get<Socket>(handle).localPort
    }

    fun udpSend(handle: Long, host: String, port: Int, bytes: ByteArray): Int {
        get<DatagramSocket>(handle).send(DatagramPacket(bytes, bytes.size, InetSocketAddress(host, port)))
        return bytes.size
    }

    /** Waits for one datagram: "sender: text". */
    fun udpReceive(handle: Long, timeoutMs: Int): String {
        val socket = get<DatagramSocket>(handle).apply { soTimeout = timeoutMs }
        val packet = DatagramPacket(ByteArray(65536), 65536)
        socket.receive(packet)
        return "" + packet.socketAddress + ": " + String(packet.data, 0, packet.length, Charsets.UTF_8)
    }

    fun close(handle: Long) {
        sockets.remove(handle)?.close()
    }
}

/** Reads a socket for [kind] 0 (TCP, the text) or 1 (UDP, sender and text). */
class SocketReadTask(private val kind: Int, private val handle: Long) : (DataPlaneSockets, Int) -> Any? {
    override fun invoke(sockets: DataPlaneSockets, timeoutMs: Int): Any? =
        if (kind == 0) String(sockets.tcpRead(handle, timeoutMs), Charsets.UTF_8) else sockets.udpReceive(handle, timeoutMs)
}

/** Binds [port] for [kind] 0 (TCP, listening) or 1 (UDP): the handle. */
class SocketBindTask(private val socket: DataPlaneSockets, private val port: Int, private val kind: Int) :
    (DataPlaneSockets, Int) -> Any? {
    override fun invoke(sockets: DataPlaneSockets, timeoutMs: Int): Any? =
        if (kind == 0) socket.tcpListen(port) else socket.udpBind(port)
}

/** A failed step of [kind] gives no result. */
class SocketErrorHandler(private val kind: Int) : (Throwable) -> Any? {
    override fun invoke(e: Throwable): Any? = null
}
