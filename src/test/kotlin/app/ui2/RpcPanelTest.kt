/*
 * Drives the RPC tab of MainActivity under Robolectric. Each test fills the service, method,
 * domain and payload fields, then sends or formats. It reads the outcome back from the semantics
 * tree, the clipboard or the latest toast. Replies come from QuavaTiaJNI in the same process, so
 * they depend on which instances it holds. History entries are counted by the text of their
 * fill-back button.
 */
package app.ui2

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.quavatia.app.MainActivity
import com.quavatia.jni.QuavaTiaJNI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RpcPanelTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stopInstances() {
        // The core object keeps its instances across tests; without clearing them, the instance
        // run in the first test would answer list_peer in later ones.
        QuavaTiaJNI.stopAllInstances()
    }

    private fun field(label: String) = compose.onNodeWithText(label)

    /**
     * Counts every node whose text contains the given text. The default counts history entries by
     * their fill-back label; a suffix such as "/ collect_network_info" counts the entries of one
     * method, since an entry shows "service / method".
     */
    private fun history(text: String = "回填") = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().size

    /**
     * Returns the full text of the one node containing part, so assertions can match the whole
     * line. fetchSemanticsNode fails if no node or more than one node matches.
     */
    private fun text(part: String) =
        compose.onNodeWithText(part, substring = true).fetchSemanticsNode().config[SemanticsProperties.Text].first().text

    // Sends one call from the RPC tab; the caller waits for its history entry.
    private fun send(service: String, method: String) {
        // Replacement overwrites the whole field, so values left by an earlier send or fill-back
        // do not pile up.
        field("serviceName").performTextReplacement(service)
        field("methodName (snake_case)").performTextReplacement(method)
        compose.onNodeWithText("发送").performClick()
    }

    /**
     * Matches only editable nodes whose text equals text, so a history entry showing the same
     * words does not satisfy it.
     */
    private fun formHas(text: String) = compose.onNode(hasSetTextAction() and hasText(text)).assertExists()

    @Before
    fun openPanel() {
        // The rule has already launched the activity, so every test starts on the RPC tab.
        compose.onNodeWithText("RPC").performClick()
    }

    @Test
    fun aCallToTheRunningInstanceShowsItsJsonAndDurationAndLandsInHistory() {
        // The TOML has one peer URI, so the core reports one peer whose connection carries that
        // URL, and list_peer returns the hostname as node info.
        QuavaTiaJNI.runNetworkInstance("instance_name = \"office\"\nhostname = \"desk\"\n[[peer]]\nuri = \"tcp://127.0.0.1:11010\"\n")
        send("api.instance.PeerManageRpc", "list_peer")
        // The call completes asynchronously, so the test waits up to 20 s for its history entry
        // before reading the result.
        compose.waitUntil(20_000) { history() == 1 }
        // Two spaces separate the status from the duration, and the duration must be a whole
        // number of milliseconds.
        assertTrue(text("耗时").matches(Regex("成功  耗时 \\d+ ms")))
        val json = text("\"peerInfos\"")
        assertTrue(json, json.contains("tcp://127.0.0.1:11010") && json.contains("\"hostname\":\"desk\""))
        compose.onNodeWithText("api.instance.PeerManageRpc / list_peer", substring = true).assertExists()

        // The copy button may lie below the result, so it is scrolled into view first; the
        // clipboard must then hold exactly the JSON shown.
        compose.onNodeWithContentDescription("复制").performScrollTo().performClick()
        val clipboard = compose.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(json, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun anUnknownMethodFailsWithTheCoresErrorAndTheEleventhCallPushesItOut() {
        // No instance runs here. The core returns null for any PeerManageRpc method other than
        // list_peer before looking for an instance, so the error names the method.
        send("api.instance.PeerManageRpc", "nope")
        compose.waitUntil(20_000) { history() == 1 }
        compose.onNodeWithText("失败  耗时", substring = true).assertExists()
        compose.onNodeWithText("unknown method nope of api.instance.PeerManageRpc").assertExists()

        // Calls 2 to 11 fill the history. Waiting for min(calls - 1, 10) collect_network_info
        // entries lands each call before the next is sent; with ten entries kept, call 11 pushes
        // out the oldest one, the failed nope call.
        for (calls in 2..11) {
            send("api.manage.ManageRpc", "collect_network_info")
            compose.waitUntil(20_000) { history("/ collect_network_info") == minOf(calls - 1, 10) }
        }
        assertEquals(0, history("/ nope"))
        compose.onAllNodesWithText("回填").assertCountEquals(10)
    }

    @Test
    fun fillBackRestoresTheForm() {
        // The domain is stored with the first history entry and cleared before the second call, so
        // only a fill-back can bring "web" back.
        field("domainName (可选，仅 TcpProxyRpc 用)").performTextReplacement("web")
        send("api.instance.PeerManageRpc", "list_peer")
        compose.waitUntil(20_000) { history() == 1 }
        field("domainName (可选，仅 TcpProxyRpc 用)").performTextReplacement("")
        send("api.manage.ManageRpc", "collect_network_info")
        compose.waitUntil(20_000) { history() == 2 }

        // The newest call is listed first, so index 1 is the earlier list_peer entry.
        compose.onAllNodesWithText("回填")[1].performScrollTo().performClick()
        formHas("api.instance.PeerManageRpc")
        formHas("list_peer")
        formHas("web")
        // No instance was running, so that list_peer call failed with the core's error, which is
        // still on screen.
        compose.onNodeWithText("no running instance").assertExists()
    }

    @Test
    fun formatPrettyPrintsThePayloadAndRefusesTextThatIsNotJson() {
        field("payloadJson").performTextReplacement("{\"a\":[1]}")
        compose.onNodeWithText("美化").performClick()
        // The formatter indents by four spaces and puts each array element on its own line.
        formHas("{\n    \"a\": [\n        1\n    ]\n}")

        field("payloadJson").performTextReplacement("not json")
        compose.onNodeWithText("美化").performClick()
        // Text that is not JSON is reported through a toast and left in the field unchanged.
        assertEquals("payloadJson 不是有效的 JSON", ShadowToast.getTextOfLatestToast())
        formHas("not json")
    }
}
