/*
 * Runs one of several actions on the network-config screen, picked by an integer case index,
 * against a shared NetworkConfigViewModel. The actions are: reload, save the instance list through
 * the repository, copy the network-info JSON to the clipboard, fetch info for the active instance,
 * or post a fixed message to messageFlow. run suspends because case 2 moves the connector call
 * onto the IO dispatcher.
 */
package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetInfoActionLambda(
    val caseIndex: Int,
    val viewModel: NetworkConfigViewModel,
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                viewModel.refresh()
            }
            // Saves a snapshot of whatever list instanceListState holds at this moment.
            1 -> {
                viewModel.repository.saveConfigs(
                    viewModel.instanceListState.value
                )
            }
            2 -> {
                // The JSON is fetched only while the service runs; otherwise json stays null
                // and the failure message is shown.
                val json = viewModel.isRunning()
                    .takeIf { it }
                    ?.let {
                        // Only the connector call runs on Dispatchers.IO. The coroutine then
                        // resumes on the caller's dispatcher before the clipboard is touched.
                        withContext(Dispatchers.IO) {
                            viewModel.aidlConnector.getNetworkInfoJson()
                        }
                    }
                // A blank result is treated the same as null, so nothing is copied.
                if (
                    json == null ||
                    json.isBlank()
                ) {
                    viewModel.messageFlow.tryEmit("获取信息失败")
                    return
                }

                val clipboard = (viewModel.getContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                )
                val clip = ClipData.newPlainText(
                    "Network Info JSON",
                    json,
                )
                clipboard.setPrimaryClip(clip)
                viewModel.messageFlow.tryEmit("JSON 已复制到剪贴板")
            }
            3 -> {
                viewModel.messageFlow.tryEmit("无法删除最后一个配置")
            }
            4 -> {
                // Nothing happens when activeInstanceName gives null.
                viewModel.activeInstanceName()?.let { instance ->
                    viewModel.fetchNetworkInfo(
                        true,
                        instance,
                    )
                }
            }
            5 -> {
                viewModel.messageFlow.tryEmit("服务未运行")
            }
            else -> {
                // Any index outside 0 to 5, including a negative one, falls through to this
                // message.
                viewModel.messageFlow.tryEmit("详细信息已刷新")
            }
        }
    }
}
