/*
 * Builds the tab that edits the config server settings, connects and disconnects the client, and
 * shows its connection log. The URL, hostname and both switches are kept in local state seeded
 * from serverSettings, and they reach storage only when Connect runs onSave and then the client's
 * connect. A LaunchedEffect keyed on the client's connection state restarts whenever that state
 * changes; it is given the state, the last status, the URL and the log list. While the view model
 * holds a config server name, a card offers to stop it.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.config.ActivityAction
import com.quavatia.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import model.ServerConnectionState

/**
 * The config server tab: the settings, connect and disconnect with the connection log, and the
 * remote-controlled notice with its stop while the server runs an instance here.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ConfigServerTab(
    serverSettings: ConfigServerSettings,
    machineId: String,
    onSave: (String, String, Boolean, Boolean) -> Unit,
) {
    // The tab must be composed inside MainActivity or this cast throws.
    val activity = LocalContext.current as MainActivity
    val vm = activity.viewModel()
    // The tab draws nothing until the view model has a config client.
    val client = vm.configClientState.value ?: return
    // The fields start from the settings and again each time these are loaded or saved.
    val url = remember(serverSettings) { mutableStateOf(serverSettings.url) }
    val hostname = remember(serverSettings) { mutableStateOf(serverSettings.hostname) }
    val secureMode = remember(serverSettings) { mutableStateOf(serverSettings.secureMode) }
    val autoConnect = remember(serverSettings) { mutableStateOf(serverSettings.autoConnect) }
    // The log list is not keyed on the settings, so it outlives a save; it is only emptied by the
    // clear button.
    val logs = remember { mutableStateListOf<EventEntry>() }
    // Starts as DISCONNECTED and is handed to the coroutine along with the live state.
    val lastStatus = remember { mutableStateOf(ServerConnectionState.DISCONNECTED) }
    // Handed to the copy action together with the clipboard and the machine id.
    val copied = remember { mutableStateOf(false) }
    // Reading the state here makes the tab recompose on each connection change, which also
    // switches the buttons' enabled flags.
    val status = client.state.value
    // Each new status cancels the coroutine started for the previous one and starts a fresh one.
    LaunchedEffect(status) {
        (ConfigRpcCoroutine(client.state, lastStatus, url, logs, null, 0) as suspend CoroutineScope.() -> Unit)(this)
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The remote-control card only shows while the view model holds a config server name.
        vm.configServerNameState.value?.let { name ->
            Card(Modifier.fillMaxWidth()) {
                Button(ActivityAction(activity, 1) as () -> Unit, Modifier.padding(16.dp)) { Text("停止 $name") }
                remoteControlSection()
            }
        }
        OutlinedTextField(url.value, { url.value = it }, Modifier.fillMaxWidth(), label = { ComposableSingletons.serverUrlLabel() })
        OutlinedTextField(hostname.value, { hostname.value = it }, Modifier.fillMaxWidth(), label = { ComposableSingletons.hostnameLabel() })
        // The machine id cannot be edited; its change callback does nothing, and the trailing
        // button copies it.
        OutlinedTextField(
            machineId, {}, Modifier.fillMaxWidth(), readOnly = true, label = { ComposableSingletons.machineIdLabel() },
            trailingIcon = {
                IconButton(CopyToClipboardAction(LocalClipboardManager.current, machineId, activity, copied, 0) as () -> Unit) {
                    ComposableSingletons.copyMachineIdIcon()
                }
            }
        )
        // These switches change only local state; the values are saved when Connect runs.
        switchRow("安全模式", secureMode)
        switchRow("自动连接", autoConnect)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Saves the settings, then connects.
            val connect = ConnectAction(onSave, ConfigSaveCallback(client::connect), machineId, url, hostname, secureMode, autoConnect)
            // Connect is only enabled while disconnected, and disconnect in every other state, so
            // at most one of them is active.
            Button(connect as () -> Unit, enabled = status == ServerConnectionState.DISCONNECTED) {
                with(ComposableSingletons) { connectButton() }
            }
            OutlinedButton(client::disconnect, enabled = status != ServerConnectionState.DISCONNECTED) {
                with(ComposableSingletons) { disconnectButton() }
            }
            // Only clears the on-screen log; the connection is left alone.
            TextButton(logs::clear) { with(ComposableSingletons) { clearButton() } }
        }
        // The client's last error shows in the error colour while it is not null.
        client.error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        ItemListFactory.logPanel(logs)
    }
}

/**
 * Unlike ConfigSwitch, only the Switch itself reacts to taps; the label is plain text.
 */
@Composable
private fun switchRow(label: String, checked: MutableState<Boolean>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Switch(checked.value, { checked.value = it })
        Text(label, Modifier.padding(start = 8.dp))
    }
}
