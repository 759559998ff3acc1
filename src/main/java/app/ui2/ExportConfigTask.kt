package app.ui2

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes the generated TOML of the current config to [uri], a document the user named, and tells
 * the user whether it was written.
 */
class ExportConfigTask(
    private val vm: NetworkConfigViewModel,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = vm.configState.value
        val toml = vm.generateToml(config)
        try {
            withContext(Dispatchers.IO) {
                vm.getContext().contentResolver.openOutputStream(uri)!!.use { it.write(toml.toByteArray()) }
            }
            vm.messageFlow.emit("配置 '" + config.instanceName + "' 导出成功")
        } catch (e: Exception) {
            vm.messageFlow.emit("导出失败：无法写入文件")
        }
    }
}
