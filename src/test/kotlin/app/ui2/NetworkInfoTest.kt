/*
 * Robolectric UI tests of the network tab. startAndOpenTab sets a config with two peers, starts it
 * through the view model and waits for the tab to show its address. The tests then check peer
 * detail navigation, the refresh and copy toasts, log deduplication across refreshes, and the
 * event log's copy, export and clear.
 */
package app.ui2

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.viewModelScope
import com.quavatia.app.ConfigData
import com.quavatia.app.FreshAppState
import com.quavatia.app.MainActivity
import com.quavatia.jni.QuavaTiaJNI
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NetworkInfoTest {
    @get:Rule(order = 0)
    val freshState = FreshAppState()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val vm get() = compose.activity.viewModel()

    /**
     * Reads the first item of the primary clip; throws if nothing has been copied.
     */
    private fun clipboardText() =
        (compose.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    // The message reaches the toast through coroutines resumed on the main looper: let them run.
    private fun waitForToast(text: String) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idle()
        ShadowToast.getTextOfLatestToast() == text
    }

    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    // The saved configs are loaded once the selected one is among them: an edit made before that is replaced.
    private fun awaitConfigsLoaded() = compose.waitUntil(20_000) { vm.configState.value in vm.instanceListState.value }

    // Runs an instance with two peers, as the start button does once the VPN permission is held,
    // and opens the network tab.
    private fun startAndOpenTab(name: String) {
        awaitConfigsLoaded()
        val peers = "tcp://127.0.0.1:11010\nudp://127.0.0.1:11011"
        vm.updateConfig(ConfigData(instanceName = name, virtualIpv4 = "127.0.0.1", networkLength = 8, peers = peers))
        // Launched in the view model's scope instead of awaited, so the next line polls isRunning.
        vm.viewModelScope.launch { vm.sendTomlLog(compose.activity) }
        compose.waitUntil(20_000) { vm.isRunning() }
        compose.onNodeWithText("网络").performClick()
        waitForText("虚拟 IPv4: 127.0.0.1/8")
    }

    @Test
    fun tabShowsAddressAndPeersAndAPeerOpensItsDetail() {
        startAndOpenTab("netinfo-peers")
        compose.onNodeWithText("tcp://127.0.0.1:11010").assertExists()
        // The second peer may sit below the visible area, so it is scrolled to before the tap. The
        // back button must then return to the peer list.
        compose.onNodeWithText("udp://127.0.0.1:11011").performScrollTo().performClick()
        compose.onNodeWithText("节点详情").assertExists()
        compose.onNodeWithText("远程地址: udp://127.0.0.1:11011").assertExists()
        compose.onNodeWithContentDescription("返回").performClick()
        compose.onNodeWithText("节点详情").assertDoesNotExist()
        compose.onNodeWithText("tcp://127.0.0.1:11010").assertExists()
    }

    @Test
    fun refreshTellsWhetherTheServiceRunsAndCopyPutsTheJsonOnTheClipboard() {
        awaitConfigsLoaded()
        compose.onNodeWithText("网络").performClick()
        // Before anything runs, refresh must toast "服务未运行".
        compose.onNodeWithContentDescription("刷新").performClick()
        waitForToast("服务未运行")

        startAndOpenTab("netinfo-copy")
        compose.onNodeWithText("复制网络信息 (JSON)").performScrollTo().performClick()
        waitForToast("JSON 已复制到剪贴板")
        // The copied JSON must name the running instance.
        assertTrue(clipboardText(), clipboardText().contains("\"netinfo-copy\""))
        compose.onNodeWithContentDescription("刷新").performClick()
        waitForToast("详细信息已刷新")
    }

    @Test
    fun newLogLinesAreAppendedOnce() {
        startAndOpenTab("netinfo-logs")
        // Two refreshes come before the tun fd is set and one after. Each line must still appear
        // exactly once, so lines already held are not appended again.
        runBlocking { vm.refresh(); vm.refresh() }
        QuavaTiaJNI.setTunFd("netinfo-logs", 7)
        runBlocking { vm.refresh() }
        val logs = vm.currentLogs.value
        assertEquals(logs.toString(), listOf(1, 1), listOf("running in", "tun fd 7").map { line -> logs.count { line in it } })
        waitForText("tun fd 7")
    }

    @Test
    fun eventLogCopiesAnEntryExportsAsAJsonArrayAndClears() {
        startAndOpenTab("netinfo-events")
        // Starting leaves exactly one event, whose text mentions GeneratedTomlConfig. Copying it
        // must put that same entry on the clipboard.
        waitForText("GeneratedTomlConfig")
        compose.onNodeWithText("复制").performScrollTo().performClick()
        assertEquals(vm.eventLogState.value.single(), clipboardText())

        val file = File(compose.activity.cacheDir, "events.json")
        compose.onNodeWithText("导出日志").performScrollTo().performClick()
        val activity = shadowOf(compose.activity)
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitForToast("日志已成功导出")
        // The export is a JSON array whose first object's event holds a GeneratedTomlConfig key.
        assertTrue(JSONArray(file.readText()).getJSONObject(0).getJSONObject("event").has("GeneratedTomlConfig"))

        compose.onNodeWithText("清空").performScrollTo().performClick()
        // Clearing removes the entry from the screen.
        compose.onNodeWithText("GeneratedTomlConfig", substring = true).assertDoesNotExist()
    }
}
