/*
 * Robolectric UI tests of importing and exporting TOML configs through the options menu. The
 * document picker that the menu starts is answered with a file in the cache directory. Each
 * outcome is read from the toast and from the view model's config list.
 */
package app.ui2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.quavatia.app.FreshAppState
import com.quavatia.app.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ImportExportTest {
    @get:Rule(order = 0)
    val freshState = FreshAppState()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val vm get() = compose.activity.viewModel()

    /**
     * Writes text to a cache file, replacing any earlier contents, and returns the file for the
     * picker result.
     */
    private fun file(name: String, text: String) =
        File(compose.activity.cacheDir, name).apply { writeText(text) }

    // Picks the menu item, then answers the document picker it starts with the file's Uri.
    private fun pick(item: String, file: File): Intent {
        compose.waitUntil(20_000) { vm.instanceListState.value.isNotEmpty() }
        compose.onNodeWithContentDescription("配置选项").performClick()
        compose.onNodeWithText(item).performClick()
        // Returns the picker's intent so tests can check the extras it was started with.
        val started = shadowOf(compose.activity).nextStartedActivityForResult.intent
        shadowOf(compose.activity).receiveResult(started, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return started
    }

    // The task resumes on the main looper from an IO thread: run what it posts while waiting.
    private fun awaitToast(text: String) =
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun importedFileIsAddedAndAgainUnderANewIdAndName() {
        val toml = file("home.toml", "instance_name = \"home\"\ninstance_id = \"id-1\"\nipv4 = \"127.0.0.1/8\"\n\n[network_identity]\nnetwork_name = \"net\"\n")
        val picker = pick("导入配置", toml)
        // The picker is offered exactly these MIME types, in this order.
        assertEquals(listOf("application/toml", "text/plain", "*/*"), picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        awaitToast("配置 'home' 导入成功")
        val home = vm.instanceListState.value.last()
        // The first import keeps the file's id, name, network name and address.
        assertEquals(listOf("id-1", "home", "net", "127.0.0.1"), listOf(home.id, home.instanceName, home.networkName, home.virtualIpv4))

        pick("导入配置", toml)
        // Importing the same file again adds a second config named home_2 with a new id instead of
        // replacing the first. Counting the default config, that makes three.
        awaitToast("配置 'home_2' 导入成功")
        val again = vm.instanceListState.value.last()
        assertEquals("home_2", again.instanceName)
        assertNotEquals("id-1", again.id)
        assertEquals(3, vm.instanceListState.value.size)
    }

    @Test
    fun emptyAndMalformedFilesLeaveTheListAndSayWhy() {
        pick("导入配置", file("empty.toml", ""))
        awaitToast("导入失败：文件为空或无法读取")
        pick("导入配置", file("bad.toml", "instance_name = \n[[[ nope"))
        awaitToast("导入失败：文件格式无效")
        // Neither failure adds anything: only the default config remains.
        assertEquals(listOf("quavatia-1"), vm.instanceListState.value.map { it.instanceName })
    }

    @Test
    fun exportWritesTheCurrentConfigsToml() {
        val out = file("out.toml", "")
        val picker = pick("导出当前配置", out)
        // The suggested file name is the instance name plus .toml, and the written file must equal
        // generateToml for the current config.
        assertEquals("quavatia-1.toml", picker.getStringExtra(Intent.EXTRA_TITLE))
        awaitToast("配置 'quavatia-1' 导出成功")
        assertEquals(vm.generateToml(vm.configState.value), out.readText())
    }
}
