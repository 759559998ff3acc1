/*
 * Checks starting and stopping a config from the main screen against the instances the core
 * reports. FreshAppState runs first (order 0) and clears the saved settings and instances; the
 * compose rule then launches MainActivity. Each test waits for the selected config to load, sets
 * its address and presses the toggle. It answers any VPN permission request, then compares the
 * view model's state, the screen and collectNetworkInfos.
 */
package app.ui2

import android.app.Activity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.quavatia.app.FreshAppState
import com.quavatia.app.MainActivity
import com.quavatia.jni.DetailedNetworkInfo
import com.quavatia.jni.QuavaTiaJNI
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class RunInstanceTest {
    @get:Rule(order = 0)
    val freshState = FreshAppState()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use reads the view model of the current activity.
     */
    private val vm get() = compose.activity.viewModel()

    /**
     * Parses the running info of up to 10 instances and picks the one named name, giving null when
     * it is not running.
     */
    private fun core(name: String) = DetailedNetworkInfo.parse(QuavaTiaJNI.collectNetworkInfos(10), name)

    // The looper is idled on each check: coroutines back from IO resume on it.
    private fun until(condition: () -> Boolean) = compose.waitUntil(20_000) { compose.waitForIdle(); condition() }

    private fun startWithAddress(address: String) {
        // Waits until the selected config is among the loaded ones, so the address change applies
        // to a saved config.
        until { vm.configState.value in vm.instanceListState.value }
        compose.runOnUiThread { vm.updateConfig(vm.configState.value.copy(virtualIpv4 = address)) }
        compose.onNodeWithText("启动服务").performClick()
        // Without the VPN permission the app asks for it; the user grants it.
        val activity = shadowOf(compose.activity)
        // A result is fed back only when the toggle started a permission activity. With the
        // permission held, nextStartedActivityForResult is null and nothing is sent.
        activity.nextStartedActivityForResult?.let { activity.receiveResult(it.intent, Activity.RESULT_OK, null) }
    }

    @Test
    fun toggleStartsTheSelectedConfigInTheCoreAndStopsIt() {
        startWithAddress("127.0.0.1")
        until { vm.isRunning() }

        // The core reports the address with the /24 prefix it was run with, and the screen shows
        // the same text.
        assertEquals("127.0.0.1/24", core("quavatia-1")!!.virtualIpv4)
        assertTrue(vm.runInfoState.value!!.running)
        // The start logs exactly one event, and its TOML must contain generateToml's output for
        // the selected config.
        val event = JSONObject(vm.eventLogState.value.single()).getJSONObject("event")
        assertTrue(event.getString("GeneratedTomlConfig").contains(vm.generateToml(vm.configState.value)))
        compose.onNodeWithText("运行中 127.0.0.1/24").assertExists()

        compose.onNodeWithText("停止服务").performClick()
        until { vm.runInfo.value == null }
        assertNull(core("quavatia-1"))
        assertNull(vm.runInfoState.value)
        compose.onNodeWithText("已停止 · default").assertExists()
        compose.onNodeWithText("启动服务").assertExists()
    }

    @Test
    fun secondStartWhileRunningStartsNothingAndClosingTheAppStopsTheInstance() {
        startWithAddress("127.0.0.1")
        until { vm.isRunning() }
        val model = vm
        compose.runOnUiThread { model.updateConfig(model.configState.value.copy(instanceName = "second")) }
        // Starting directly while an instance runs must not send the renamed config to the core.
        runBlocking { model.startInstance(compose.activity) }
        assertNull(core("second"))

        // Closing the activity must lead to the running instance being stopped in the core.
        compose.activityRule.scenario.close()
        until { core("quavatia-1") == null }
    }

    @Test
    fun configTheCoreRefusesLeavesTheAppStoppedWithTheCoresError() {
        // The permission is held already: the toggle starts at once.
        ShadowVpnService.setPrepareResult(null)
        // The core rejects the address once /24 is appended, and its error text surfaces as a
        // toast.
        startWithAddress("not-an-address")
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("invalid ipv4: not-an-address/24", ShadowToast.getTextOfLatestToast())
        // A refused start leaves no instance object, no running state and no logged events.
        assertTrue(!vm.isRunning() && vm.quavaTiaInstance == null && vm.eventLogState.value.isEmpty())
        compose.onNodeWithText("已停止 · default").assertExists()
    }
}
