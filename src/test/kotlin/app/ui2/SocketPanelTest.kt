/*
 * Exercises the Socket tab's TCP and UDP controls over loopback, and DataPlaneSockets directly.
 * The UI test reads results from log lines and waits for each line before the next click, so the
 * steps run in order. The other two tests call DataPlaneSockets and NetworkTestCoroutine without
 * the UI.
 */
package app.ui2

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.tunnel.DataPlaneSockets
import com.quavatia.app.MainActivity
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SocketPanelTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Index 0 picks the TCP button of a shared label and 1 the UDP button, because the TCP
     * controls come first.
     */
    private fun click(label: String, index: Int = 0) =
        compose.onAllNodesWithText(label)[index].performScrollTo().performClick()

    private fun type(label: String, text: String) =
        compose.onNodeWithText(label).performScrollTo().performTextReplacement(text)

    /** Waits for a log line starting with [start]: its text. */
    private fun logLine(start: String): String {
        // A lambda, so each call reads the semantics tree again rather than keeping a stale list.
        val lines = { compose.onAllNodes(hasText(start, substring = true)).fetchSemanticsNodes() }
        compose.waitUntil(10000) { lines().isNotEmpty() }
        // Returns the whole text of the first matching line, not just its start.
        return lines()[0].config[SemanticsProperties.Text][0].text
    }

    @Test
    fun tcpAndUdpExchangesShowInTheLog() {
        compose.onNodeWithText("Socket").performClick()
        // The socket bound to port 0 is closed at once, which leaves a free port with no listener,
        // so the first connect must fail with ConnectException.
        val port = ServerSocket(0).use { it.localPort }.toString()
        type("端口", port)
        click("连接")
        assertTrue(logLine("TCP 连接失败: ").contains("ConnectException"))

        type("监听端口", port)
        click("监听")
        // Listening on that port lets the next connect succeed; the send writes 5 bytes, the
        // "hello" that the receive shows.
        logLine("TCP 监听 :$port")
        click("连接")
        logLine("TCP 已连接")
        click("发送")
        logLine("TCP 写入结果: 5")
        click("接收")
        assertEquals("TCP 收到: hello", logLine("TCP 收到"))

        click("绑定")
        // Binding logs its port after the colon, so using it as the target makes the socket send
        // to itself.
        val udpPort = logLine("UDP 已绑定 :").substringAfter(":")
        type("目标端口", udpPort)
        click("发送", 1)
        logLine("UDP 已发送")
        click("接收", 1)
        assertEquals("UDP 收到 /127.0.0.1:$udpPort: hello", logLine("UDP 收到"))

        click("清空")
        compose.waitForIdle()
        // After clearing, no UDP receive line may remain in the log.
        assertEquals(0, compose.onAllNodes(hasText("UDP 收到", substring = true)).fetchSemanticsNodes().size)
        click("断开")
        click("停止")
        click("关闭")
        logLine("UDP 已关闭")
    }

    @Test
    fun udpSendsFromOneSocketToAnother() {
        val sockets = DataPlaneSockets()
        val a = sockets.udpBind(0)
        val b = sockets.udpBind(0)
        sockets.udpSend(a, "127.0.0.1", sockets.localPort(b), "ping".toByteArray())
        // udpReceive prefixes the text with the sender as "/address:port: ", so the port shown
        // must be a's.
        assertEquals("/127.0.0.1:${sockets.localPort(a)}: ping", sockets.udpReceive(b, 2000))
    }

    @Test
    fun aReceiveWithNothingSentTimesOut() = runBlocking {
        val sockets = DataPlaneSockets()
        val log = mutableStateListOf<String>()
        // Nothing is sent to the bound socket, so the log must hold the start line and then a
        // SocketTimeoutException.
        NetworkTestCoroutine(sockets, mutableStateOf<Any?>(sockets.udpBind(0)), log, mutableStateOf(null), 3).invoke(this)
        assertEquals("UDP 接收...", log[0])
        assertTrue(log[1], log[1].startsWith("UDP 接收失败/超时: java.net.SocketTimeoutException"))
    }
}
