/*
 * Robolectric UI tests of the config-server flow in MainActivity. Each test connects through the
 * settings screen, drives the server side with ConfigServerStandIn, and watches the view model,
 * the on-screen log and toasts. FreshAppState is applied before the compose rule launches the
 * activity. After each test the core is disconnected and every instance stopped, since the JNI
 * core's state outlives the activity.
 */
package app.configserver

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import app.settings.settingsDataStore
import app.ui2.ConfigServerSettings
import app.ui2.NetworkConfigViewModel
import com.quavatia.app.FreshAppState
import com.quavatia.app.MainActivity
import com.quavatia.jni.ConfigServerStandIn
import com.quavatia.jni.DetailedNetworkInfo
import com.quavatia.jni.QuavaTiaJNI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.ServerConnectionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConfigServerTest {
    @get:Rule(order = 0)
    val freshState = FreshAppState()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use reads the view model of whatever activity the rule holds at that
     * moment.
     */
    private val vm get() = compose.activity.viewModel()

    @After
    fun stopCore() {
        QuavaTiaJNI.disconnectConfigServer()
        QuavaTiaJNI.stopAllInstances()
    }

    /**
     * Waits until the view model has a config client before tapping, then fills both fields and
     * taps "连接". The hostname field is always replaced, even with the empty default.
     */
    private fun connect(url: String = "https://config.test.example:22020", hostname: String = "") {
        compose.waitUntil(20_000) { vm.configClientState.value != null }
        compose.onNodeWithText("配置服务器").performClick()
        compose.onNodeWithText("服务器 URL").performTextReplacement(url)
        compose.onNodeWithText("主机名（可选，留空使用系统主机名）").performTextReplacement(hostname)
        compose.onNodeWithText("连接").performClick()
    }

    private fun waitFor(text: String) = compose.waitUntil(20_000) {
        // Matches a substring in any node, so a log line that merely contains the text is enough.
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun settingsComeBackAfterARestartWithTheSameMachineId() {
        connect(hostname = "phone-1")
        // Waits for the machine id and for the hostname to reach the settings DataStore, so
        // closing the activity cannot drop the save. A freshly launched MainActivity must then
        // restore equal settings and the same machine id.
        compose.waitUntil(20_000) { vm.machineId.value.isNotEmpty() }
        val machineId = vm.machineId.value
        val saved = ConfigServerSettings("https://config.test.example:22020", "phone-1", false, false)
        compose.waitUntil(20_000) {
            runBlocking { vm.repository.context.settingsDataStore.data.first()[vm.repository.serverHostnameKey] == "phone-1" }
        }
        compose.activityRule.scenario.close()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            var restarted: NetworkConfigViewModel? = null
            scenario.onActivity { restarted = it.viewModel() }
            // The closed rule's activity no longer idles the main looper: this wait does.
            compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idle()
                restarted!!.serverSettings.value == saved
            }
            assertEquals(machineId, restarted!!.machineId.value)
        }
    }

    @Test
    fun connectAndDisconnectAreLogged() {
        connect()
        waitFor("✓ 已连接到配置服务器")
        // Checked after the connected line appears, since the log keeps the earlier connecting
        // line too.
        compose.onNodeWithText("⟳ 正在连接配置服务器 https://config.test.example:22020 ...", substring = true).assertExists()
        compose.onNodeWithText("断开").performClick()
        waitFor("✗ 已断开连接")
        assertEquals(ServerConnectionState.DISCONNECTED, vm.configClientState.value!!.state.value)
    }

    @Test
    fun aBadUrlEndsDisconnectedWithItsError() {
        // A URL without a scheme is refused: the error naming it appears, and the state is
        // DISCONNECTED.
        connect(url = "config server")
        waitFor("invalid config server url: config server")
        assertEquals(ServerConnectionState.DISCONNECTED, vm.configClientState.value!!.state.value)
    }

    @Test
    fun theServerRunsAndDeletesInstances() {
        connect()
        waitFor("✓ 已连接到配置服务器")
        val toml = "instance_name = \"remote-1\"\nipv4 = \"10.144.144.5/24\"\n"
        // A run the core fails is reported with success false and changes nothing.
        ConfigServerStandIn.runNetworkInstance("remote-1", "not toml [")
        ConfigServerStandIn.runNetworkInstance("remote-1", toml)
        // The wait is on the server-controlled name; waitForIdle then lets the toast post before
        // it is read.
        compose.waitUntil(20_000) { vm.configServerNameState.value == "remote-1" }
        compose.waitForIdle()
        assertEquals("配置服务器启动了实例: remote-1", ShadowToast.getTextOfLatestToast())
        assertEquals(true, vm.isRunning())
        compose.onNodeWithText("当前由配置服务器控制").assertExists()

        // The notice's stop stops it.
        compose.onNodeWithText("停止 remote-1").performClick()
        compose.waitUntil(20_000) { vm.configServerNameState.value == null && !vm.isRunning() }

        // A second run after the local stop lets delete be checked on its own: it must clear the
        // name, toast and stop the instance.
        ConfigServerStandIn.runNetworkInstance("remote-1", toml)
        compose.waitUntil(20_000) { vm.configServerNameState.value == "remote-1" }
        ConfigServerStandIn.deleteNetworkInstance("remote-1")
        compose.waitUntil(20_000) { vm.configServerNameState.value == null }
        compose.waitForIdle()
        assertEquals("配置服务器删除了实例: remote-1", ShadowToast.getTextOfLatestToast())
        assertFalse(vm.isRunning())
    }

    @Test
    fun aServerInstanceDeletedDuringALocalRunLeavesTheLocalRunRunning() {
        // Starts a local run first. The address is changed once configs are loaded, and the VPN
        // permission request, if one was started, is answered with RESULT_OK.
        compose.waitUntil(20_000) { vm.configState.value in vm.instanceListState.value }
        compose.runOnUiThread { vm.updateConfig(vm.configState.value.copy(virtualIpv4 = "127.0.0.1")) }
        compose.onNodeWithText("启动服务").performClick()
        val activity = shadowOf(compose.activity)
        activity.nextStartedActivityForResult?.let { activity.receiveResult(it.intent, Activity.RESULT_OK, null) }
        compose.waitUntil(20_000) { compose.waitForIdle(); vm.isRunning() }

        connect()
        waitFor("✓ 已连接到配置服务器")
        // With the local run up, the server runs and then deletes its own instance.
        ConfigServerStandIn.runNetworkInstance("remote-1", "instance_name = \"remote-1\"\n")
        compose.waitUntil(20_000) { vm.configServerNameState.value == "remote-1" }
        ConfigServerStandIn.deleteNetworkInstance("remote-1")
        compose.waitUntil(20_000) { vm.configServerNameState.value == null }
        // A stop of every instance would come back from IO by now.
        compose.waitForIdle()
        Thread.sleep(300)
        compose.waitForIdle()
        assertTrue(vm.isRunning())
        // The local instance, under the default name, still reports the address set above with the
        // config's unchanged length of 24.
        assertEquals("127.0.0.1/24", DetailedNetworkInfo.parse(QuavaTiaJNI.collectNetworkInfos(10), "quavatia-1")!!.virtualIpv4)
    }
}
