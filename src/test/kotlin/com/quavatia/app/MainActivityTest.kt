/*
 * Tests config management on the main screen: adding, selecting and deleting configs through the
 * options menu, keeping them across a restart, and the TOML generated from a config. FreshAppState
 * (order 0) clears the settings DataStore and the core before the compose rule launches
 * MainActivity. Each test therefore starts with only quavatia-1.
 */
package com.quavatia.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui2.NetworkConfigViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule(order = 0)
    val freshState = FreshAppState()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val vm get() = compose.activity.viewModel()

    // The menu is used once the saved configs are loaded, the selected one among them.
    private fun menu(item: String) {
        // Opening the menu before loading finishes could act on a partial list.
        compose.waitUntil(20_000) { vm.configState.value in vm.instanceListState.value }
        compose.onNodeWithContentDescription("配置选项").performClick()
        compose.onNodeWithText(item).performClick()
    }

    private fun names(model: NetworkConfigViewModel) = model.instanceListState.value.map { it.instanceName }

    @Test
    fun startShowsTheDefaultConfig() {
        compose.onNodeWithText("quavatia-1").assertExists()
        compose.onNodeWithText("启动服务").assertExists()
    }

    @Test
    fun configsAreAddedSelectedAndDeleted() {
        // The new config takes the next number, quavatia-2 here, and the wait lets the screen show
        // it.
        menu("添加新配置")
        compose.waitForIdle()
        compose.onNodeWithText("quavatia-2").assertExists()
        menu("quavatia-1")
        assertEquals("quavatia-1", vm.configState.value.instanceName)

        menu("删除当前配置")
        // Deleting asks for confirmation, and the dialog's button carries it out.
        compose.onNodeWithText("删除").performClick()
        compose.waitForIdle()
        // Deleting the selected quavatia-1 leaves quavatia-2, which the screen then shows.
        assertEquals(listOf("quavatia-2"), names(vm))
        compose.onNodeWithText("quavatia-2").assertExists()

        // The last config stays, and the user is told so.
        menu("删除当前配置")
        compose.onNodeWithText("删除").performClick()
        compose.waitForIdle()
        assertEquals(listOf("quavatia-2"), names(vm))
        assertEquals("无法删除最后一个配置", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun configsAndSelectionComeBackAfterARestart() {
        menu("添加新配置")
        menu("quavatia-1")
        val selected = vm.configState.value.id
        // Saving is asynchronous. The scenario is closed only after the repository holds both
        // configs and the selected id; closing earlier would let the restart read stale data.
        compose.waitUntil(20_000) {
            runBlocking { vm.repository.loadConfigs().size == 2 && vm.repository.selectedId.first() == selected }
        }
        compose.activityRule.scenario.close()
        // A new scenario builds a new view model from the DataStore. It must list both configs in
        // order and select quavatia-1 again.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            var restarted: NetworkConfigViewModel? = null
            scenario.onActivity { restarted = it.viewModel() }
            compose.waitUntil(20_000) { names(restarted!!).size == 2 }
            assertEquals(listOf("quavatia-1", "quavatia-2"), names(restarted!!))
            compose.waitUntil(20_000) { restarted!!.configState.value.instanceName == "quavatia-1" }
        }
    }

    @Test
    fun generatedTomlHasTheStaticAddressAndThePortForward() {
        val config = ConfigData(
            instanceName = "office",
            virtualIpv4 = "10.126.126.1",
            networkLength = 24,
            portForwards = listOf(
                PortForwardItem(protocol = "udp", bindIp = "0.0.0.0", bindPort = 5353, dstIp = "10.126.126.2", dstPort = 53),
                PortForwardItem(bindPort = 80),
            ),
        )
        val toml = vm.generateToml(config)
        assertTrue(toml, toml.contains("ipv4 = \"10.126.126.1/24\""))
        assertTrue(toml, toml.contains("bind_addr = \"0.0.0.0:5353\""))
        assertTrue(toml, toml.contains("dst_addr = \"10.126.126.2:53\""))
        assertTrue(toml, toml.contains("proto = \"udp\""))
        // Only the udp forward writes a bind_addr, so the forward with just bindPort set must add
        // none.
        assertEquals(toml, 1, Regex("bind_addr").findAll(toml).count())
    }
}
