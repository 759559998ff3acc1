/*
 * Builds the data-plane socket test panel and the small helpers its socket steps share. Every
 * field and socket handle is a remembered MutableState<Any?>: text fields hold a String, and
 * handle states hold a Long where 0L means none, which tcpHandle reads back. Each button wraps an
 * action object that the panel builds with the states it reads or writes. The connect, disconnect,
 * send and receive buttons therefore all see the same tcp state, and the UDP buttons all see the
 * same udp state. Every step reports through appendLog into one SnapshotStateList, which logPanel
 * draws below the three sections.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.tunnel.DataPlaneSockets
import app.ui2.PortForwardComposables.renderBindButton
import app.ui2.PortForwardComposables.renderClearButton
import app.ui2.PortForwardComposables.renderCloseButton
import app.ui2.PortForwardComposables.renderConnectButton
import app.ui2.PortForwardComposables.renderDisconnectButton
import app.ui2.PortForwardComposables.renderListenButton
import app.ui2.PortForwardComposables.renderListenPortLabel
import app.ui2.PortForwardComposables.renderLocalPortLabel
import app.ui2.PortForwardComposables.renderPortLabel
import app.ui2.PortForwardComposables.renderReceiveAction
import app.ui2.PortForwardComposables.renderReceiveButton
import app.ui2.PortForwardComposables.renderRemoteIpLabel
import app.ui2.PortForwardComposables.renderSendButton
import app.ui2.PortForwardComposables.renderSendDataCaption
import app.ui2.PortForwardComposables.renderSendDataLabel
import app.ui2.PortForwardComposables.renderSendPacketButton
import app.ui2.PortForwardComposables.renderStopButton
import app.ui2.PortForwardComposables.renderTargetIpLabel
import app.ui2.PortForwardComposables.renderTargetPortLabel
import kotlinx.coroutines.CoroutineScope

/** The handle a panel state holds (0 is none). */
fun tcpHandle(state: MutableState<Any?>): Long = (state.value as Number).toLong()

/**
 * Reads a UDP handle exactly as tcpHandle does; the state must hold a Number, so a state that
 * still holds a String throws ClassCastException.
 */
fun udpHandle(state: MutableState<Any?>): Long = tcpHandle(state)

/**
 * Appends with no cap on the number of lines; because the list is snapshot state, each append
 * recomposes logPanel's forEach, which reads it.
 */
fun appendLog(log: SnapshotStateList<String>, line: String) {
    log.add(line)
}

/**
 * Holds only composables and keeps no state of its own; DataPlaneDebugTab remembers every state
 * and passes it down.
 */
object DataPlaneHelpers {
    /**
     * The data-plane socket test panel: a TCP client, a TCP echo server, a UDP socket, and the log
     * of every step. Its fields and the log live as long as the panel.
     */
    @JvmStatic
    @Composable
    fun DataPlaneDebugTab(sockets: DataPlaneSockets, enabled: Boolean) {
        val scope = rememberCoroutineScope()
        // remember keeps the log and every state below across recompositions; they start over only
        // when the panel leaves composition.
        val log = remember { mutableStateListOf<String>() }
        // Typed Any? so text fields and handles share one state type; field casts the text states
        // to String, and tcpHandle casts the handle states to Number.
        val ip = remember { mutableStateOf<Any?>("127.0.0.1") }
        val port = remember { mutableStateOf<Any?>("") }
        // Handle states start at 0L, the value that DataPlaneCloseLambda and the UDP send both
        // treat as no socket, so they return without acting.
        val tcp = remember { mutableStateOf<Any?>(0L) }
        val text = remember { mutableStateOf<Any?>("hello") }
        // The listen port starts at "0", which per the server section lets a port be picked.
        val listenPort = remember { mutableStateOf<Any?>("0") }
        val server = remember { mutableStateOf<Any?>(0L) }
        val accepted = remember { mutableStateOf<Any?>(0L) }
        val localPort = remember { mutableStateOf<Any?>("0") }
        val udp = remember { mutableStateOf<Any?>(0L) }
        val remoteIp = remember { mutableStateOf<Any?>("127.0.0.1") }
        val remotePort = remember { mutableStateOf<Any?>("") }
        val packet = remember { mutableStateOf<Any?>("hello") }
        // verticalScroll lets the three cards and a growing log run past the screen height.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            sectionCard("TCP 客户端", Icons.Filled.Send, "连接目标，发送并接收数据") {
                field(ip) { renderTargetIpLabel() }
                field(port) { renderPortLabel() }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The same tcp state goes to connect, disconnect, send and receive, so a
                    // handle stored by one step is the one the others use.
                    button(enabled, LaunchActionB(scope, sockets, ip, port, log, tcp)) { renderConnectButton() }
                    button(enabled, LaunchActionC(scope, sockets, tcp, log, 0)) { renderDisconnectButton() }
                }
                field(text) { renderSendDataLabel() }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    button(enabled, LaunchAction(scope, sockets, tcp, text, log)) { renderSendButton() }
                    button(enabled, LaunchAction(scope, sockets, tcp, log, text, 2)) { renderReceiveButton() }
                }
            }
            // The server section's states are created here rather than inside it, so listenPort,
            // server and accepted live as long as the panel.
            sectionCard("TCP 服务端", Icons.Filled.Refresh, "监听端口，回显收到的数据") {
                NetworkInfoLambda(enabled, scope, sockets, listenPort, server, log, accepted)
                    .invoke(this, currentComposer, 0)
            }
            sectionCard("UDP", Icons.Filled.Share, "绑定本地端口，发送并接收数据包") {
                field(localPort) { renderLocalPortLabel() }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Bind takes localPort and writes into udp, which close, send and receive then
                    // read.
                    button(enabled, LaunchAction(scope, sockets, localPort, log, udp, 3)) { renderBindButton() }
                    button(enabled, LaunchActionC(scope, sockets, udp, log, 2)) { renderCloseButton() }
                }
                field(remoteIp) { renderRemoteIpLabel() }
                field(remotePort) { renderTargetPortLabel() }
                field(packet) { renderSendDataCaption() }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Send holds the states rather than their values, so it uses the udp handle
                    // and the remote address, port and packet text as they are at click time.
                    val send = ConnectAction(scope, sockets, udp, remoteIp, remotePort, packet, log)
                    button(enabled, send) { renderSendPacketButton() }
                    button(enabled, LaunchAction(scope, sockets, udp, log, packet, 0)) { renderReceiveAction() }
                }
            }
            // The log card sits last, below all three sections, in the same scrolling column.
            logPanel(log)
        }
    }

    /** The TCP server section: the port to listen on (0 picks one), listen and stop. */
    @JvmStatic
    @Composable
    fun TcpServerSection(
        enabled: Boolean,
        scope: CoroutineScope,
        sockets: DataPlaneSockets,
        port: MutableState<Any?>,
        server: MutableState<Any?>,
        log: SnapshotStateList<String>,
        accepted: MutableState<Any?>,
        columnScope: ColumnScope,
    ) {
        field(port) { renderListenPortLabel() }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Listen and stop share the server state; only listen is given the accepted state.
            button(enabled, LaunchActionB(scope, sockets, port, log, server, accepted)) { renderListenButton() }
            button(enabled, LaunchActionC(scope, sockets, server, log, 1)) { renderStopButton() }
        }
    }

    /** A card with an icon, a title and a subtitle over its content. */
    @JvmStatic
    @Composable
    fun sectionCard(
        title: String,
        icon: ImageVector,
        subtitle: String,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Card(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Column(Modifier.padding(16.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Icon(icon, null)
                    Text(title, style = MaterialTheme.typography.titleMedium)
                }
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
                // content runs in the inner Column's scope, below the subtitle.
                content()
            }
        }
    }

    /** The log, one line a step, with 清空 to clear it. */
    @JvmStatic
    @Composable
    fun logPanel(log: SnapshotStateList<String>) {
        Card(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Column(Modifier.padding(16.dp)) {
                // The clear button comes first, so it stays at the top however long the log grows.
                TextButton(onClick = { ClearListAction(log, 1).invoke() }) { renderClearButton() }
                // Every line is composed at once in a plain Column rather than a lazy list, so the
                // cost grows with the length of the log.
                log.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }

    @Composable
    private fun field(state: MutableState<Any?>, label: @Composable () -> Unit) {
        // Casts the state to String, so passing a handle state throws ClassCastException; each
        // keystroke writes the whole new text back into the state.
        OutlinedTextField(state.value as String, { state.value = it }, Modifier.fillMaxWidth(), label = label)
    }

    @Composable
    private fun button(enabled: Boolean, action: () -> Any?, label: @Composable () -> Unit) {
        // Whatever the action returns is discarded; a disabled button ignores clicks, so enabled
        // gates every socket step.
        Button(onClick = { action() }, enabled = enabled) { label() }
    }
}
