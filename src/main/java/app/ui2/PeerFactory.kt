/*
 * Compose UI for sending one RPC by hand and reviewing earlier calls. rpcPanel keeps all form and
 * result state in remembered holders and passes those same holders to LaunchOnceAction for sending
 * and to a StateUpdateFunction per history entry for refilling, so all of them share one set of
 * states. historyItemContent only draws an entry and forwards its button to the callback it is
 * given.
 */
package app.ui2

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.configserver.RpcClient
import app.rpc.RpcResult
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

object PeerFactory {
    /**
     * Used only to re-encode the payload with indentation; parsing goes through the default Json
     * instance.
     */
    private val prettyJson = Json { prettyPrint = true }

    /**
     * The RPC debug panel: a call's form, its result with the duration, and the last 10 calls,
     * each of which can fill the form back.
     */
    @JvmStatic
    @Composable
    fun rpcPanel(rpcClient: RpcClient?) {
        // remember keeps these values across recompositions, but they start over when the panel
        // leaves the composition; the payload starts as an empty JSON object.
        val serviceName = remember { mutableStateOf("") }
        val methodName = remember { mutableStateOf("") }
        val domainName = remember { mutableStateOf("") }
        val payload = remember { mutableStateOf("{}") }
        val result = remember { mutableStateOf<RpcResult?>(null) }
        val loading = remember { mutableStateOf(false) }
        // A snapshot state list, so adding or clearing entries recomposes the history section
        // below.
        val history = remember { mutableStateListOf<RpcHistoryItem>() }
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            OutlinedTextField(serviceName.value, { serviceName.value = it }, Modifier.fillMaxWidth(), label = serviceNameContent)
            OutlinedTextField(methodName.value, { methodName.value = it }, Modifier.fillMaxWidth(), label = methodNameContent)
            OutlinedTextField(domainName.value, { domainName.value = it }, Modifier.fillMaxWidth(), label = domainNameContent)
            OutlinedTextField(payload.value, { payload.value = it }, Modifier.fillMaxWidth(), label = payloadJsonContent, minLines = 3)
            Row {
                OutlinedButton(onClick = {
                    try {
                        // Parses and then re-encodes, so a one-line payload such as
                        // {"a":1,"b":[2]} comes back spread over indented lines; any valid JSON is
                        // accepted, not only objects.
                        payload.value = prettyJson.encodeToString(JsonElement.serializer(), Json.parseToJsonElement(payload.value))
                    } catch (e: Exception) {
                        // Any parse failure leaves the payload text as it was and only shows a
                        // short toast.
                        Toast.makeText(context, "payloadJson 不是有效的 JSON", Toast.LENGTH_SHORT).show()
                    }
                }, content = formatButtonContent)
                // Disabled while loading is true, so this button cannot start a second call until
                // that flag is cleared.
                Button(
                    onClick = LaunchOnceAction(loading, serviceName, methodName, domainName, payload, result, history, rpcClient, scope),
                    Modifier.padding(start = 8.dp),
                    enabled = !loading.value,
                ) { Text("发送") }
            }
            // Nothing is drawn until the first result exists; the shown text is the response if
            // there is one, else the error, else an empty string.
            result.value?.let { r ->
                val text = r.response ?: r.error ?: ""
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text((if (r.success) "成功" else "失败") + "  耗时 ${r.durationMs} ms", Modifier.weight(1f))
                    // Copies exactly the text shown below the status line; the clipboard manager
                    // is read during composition, as CompositionLocals must be.
                    IconButton(onClick = LogRequestLambda(LocalClipboardManager.current, text, 0), content = copyIconContent)
                }
                Text(text)
            }
            spacerContent()
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("历史记录", Modifier.weight(1f))
                // Clearing empties only the history; the form fields and the last result stay.
                TextButton(onClick = { history.clear() }, content = clearButtonContent)
            }
            // Each entry gets its own StateUpdateFunction bound to that item and to the form's
            // state holders, and this is how 回填 reaches the form.
            history.forEach { item ->
                historyItemContent(item, StateUpdateFunction(item, serviceName, methodName, domainName, payload, result, 0))
            }
        }
    }

    /** One recorded call, with 回填 to put it back into the form. */
    @JvmStatic
    @Composable
    fun historyItemContent(item: RpcHistoryItem, onClick: () -> Unit) {
        Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text("${item.timestamp}  ${item.serviceName} / ${item.methodName}")
                    // An entry counts as successful when its response is non-null, whatever its
                    // error holds.
                    Text((if (item.response != null) "成功" else "失败: ${item.error}") + "  ${item.durationMs} ms")
                }
                TextButton(onClick = onClick, content = fillButtonContent)
            }
        }
    }
}
