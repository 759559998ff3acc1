/*
 * Robolectric UI tests of the config editor. Each test waits for the saved configs, opens the
 * editor and types into fields found by label. It then waits until the repository holds the edited
 * config before checking the preview and the TOML from generateToml.
 */
package app.ui2

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.edit
import com.quavatia.app.FreshAppState
import com.quavatia.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigEditorTest {
    @get:Rule(order = 0)
    val freshState = FreshAppState()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val vm get() = compose.activity.viewModel()

    // Edits are made once the saved configs are loaded, the selected one among them.
    private fun openEditor() {
        compose.waitUntil(20_000) { vm.configState.value in vm.instanceListState.value }
        compose.onNodeWithText("配置").performClick()
    }

    /**
     * Several nodes can share a label. index picks one of them, which is scrolled into view before
     * the click.
     */
    private fun click(text: String, index: Int = 0) =
        compose.onAllNodesWithText(text)[index].performScrollTo().performClick()

    private fun type(label: String, text: String, index: Int = 0) =
        compose.onAllNodesWithText(label)[index].performTextReplacement(text)

    // The TOML once the edit is saved, and the preview shows the line.
    private fun savedToml(previewValue: String): String {
        val config = vm.configState.value
        // The edit counts as saved only once the repository holds exactly this config, as a
        // one-item list.
        compose.waitUntil(20_000) { runBlocking { vm.repository.loadConfigs() == listOf(config) } }
        compose.onNodeWithText("预览").performClick()
        compose.onNodeWithText(previewValue).assertExists()
        // The TOML is generated by the view model from the in-memory config, not read back from
        // storage.
        return vm.generateToml(config)
    }

    @Test
    fun networkNameAndStaticAddressReachTheSavedConfigAndToml() {
        openEditor()
        type("网络名称", "office")
        // The first DHCP click hides the static address field and the second brings it back. The
        // resulting dhcp = false is checked in the TOML.
        click("DHCP")
        compose.onNodeWithText("静态IPv4地址").assertDoesNotExist()
        click("DHCP")
        type("静态IPv4地址", "127.0.0.1")
        type("掩码", "16")
        val toml = savedToml("\"127.0.0.1/16\"")
        assertTrue(toml, toml.contains("network_name = \"office\""))
        assertTrue(toml, toml.contains("dhcp = false"))
        assertTrue(toml, toml.contains("ipv4 = \"127.0.0.1/16\""))
    }

    @Test
    fun aClearedNumberFieldShowsEmptyThenTakesJustTheTypedNumber() {
        openEditor()
        type("静态IPv4地址", "127.0.0.1")
        val mask = compose.onNodeWithText("掩码")
        mask.performTextClearance()
        // assertTextEquals checks the field's text and its label together, so a cleared field
        // leaves only the label.
        mask.assertTextEquals("", "掩码")
        // While the field is empty the config keeps its last number.
        assertEquals(24, vm.configState.value.networkLength)
        mask.performTextInput("16")
        mask.assertTextEquals("16", "掩码")
        val toml = savedToml("\"127.0.0.1/16\"")
        assertTrue(toml, toml.contains("ipv4 = \"127.0.0.1/16\""))
    }

    @Test
    fun portForwardRulesAreAddedEditedAndLeftOutWhenIncomplete() {
        openEditor()
        click("端口转发")
        click("添加转发规则")
        // With two rules, "端口" index 0 and 1 are the first rule's bind and destination ports, and
        // index 2 is the second rule's bind port.
        click("添加转发规则")
        type("本地IP", "127.0.0.1")
        // A port field refuses letters.
        type("端口", "80a")
        assertEquals(80, vm.configState.value.portForwards[0].bindPort)
        type("目标IP", "127.0.0.1")
        type("端口", "8080", 1)
        click("TCP")
        // Clicking TCP and then UDP leaves the first rule on udp, as the TOML check below
        // confirms.
        click("UDP")
        // The second rule has no destination: it stays out of the TOML.
        type("端口", "81", 2)
        val toml = savedToml("\"127.0.0.1:8080\"")
        assertTrue(toml, toml.contains("bind_addr = \"127.0.0.1:80\""))
        assertTrue(toml, toml.contains("proto = \"udp\""))
        assertEquals(toml, 1, Regex("bind_addr").findAll(toml).count())
    }
}
