/*
 * Draws the network-info tab and a preview card for the generated config. NetworkInfoTab puts a
 * refresh header on top, then either a stopped hint when info is null or NetworkInfoSection, then
 * the export button and the shared event log from ItemListFactory. NetworkInfoSection lists the
 * peers through PeerInfoRow and builds each row's click action from onPeerClick and that row's
 * peer. ConfigPreviewCard splits TOML text into lines, hands each line to ConfigRow, and keeps its
 * own fold state.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.serialization.ActionDispatcher
import com.quavatia.jni.DetailedNetworkInfo
import com.quavatia.jni.FinalPeerInfo

/**
 * Covers the cast of each ActionDispatcher to () -> Unit.
 */
@Suppress("UNCHECKED_CAST")
object DetailedInfoScreens {
    /**
     * The network-info tab: refresh, the running instance's info (or a hint while it is stopped),
     * export of the event log, and the event log.
     */
    @JvmStatic
    @Composable
    fun NetworkInfoTab(
        info: DetailedNetworkInfo?,
        running: Boolean,
        logs: List<String>,
        eventLog: SnapshotStateList<EventEntry>,
        onPeerClick: (FinalPeerInfo) -> Unit,
        onRefresh: () -> Unit,
        onCopyJson: () -> Unit,
        onExportEvents: () -> Unit
    ) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            Arrangement.spacedBy(12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("网络信息", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                IconButton(onClick = onRefresh) { NetInfoComposables.refreshIcon() }
            }
            // Only a null info selects the stopped hint; the running flag plays no part in this
            // choice.
            if (info == null) {
                NetInfoComposables.serviceStoppedHint()
            } else {
                NetworkInfoSection(info, onPeerClick, logs, onCopyJson, running, this)
            }
            // The export button and the event log are shown whether or not info is present.
            OutlinedButton(onClick = onExportEvents) { NetInfoComposables.exportLogButton(this) }
            ItemListFactory.logPanel(eventLog)
        }
    }

    /** The instance's address, the copy of its JSON, its peers (a tap opens one) and its log lines. */
    @JvmStatic
    @Composable
    fun NetworkInfoSection(
        info: DetailedNetworkInfo,
        onPeerClick: (FinalPeerInfo) -> Unit,
        logs: List<String>,
        onCopyJson: () -> Unit,
        running: Boolean,
        scope: ColumnScope
    ) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text("虚拟 IPv4: ${info.virtualIpv4}")
                Text("主机名: ${info.hostname}")
                Text("设备: ${info.devName}")
                // The error line appears only when errorMsg is non-null, in the theme's error
                // colour.
                info.errorMsg?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        }
        // Copy is enabled only while running, although info can still be drawn when it is not.
        OutlinedButton(onClick = onCopyJson, enabled = running) { NetInfoComposables.copyJsonButton(this) }
        Text("节点 (${info.peers.size})", style = MaterialTheme.typography.titleMedium)
        // The index lets PeerInfoRow draw a divider before every row but the first; each row gets
        // its own dispatcher bound to its own peer.
        info.peers.forEachIndexed { index, peer ->
            PeerInfoRow(peer, ActionDispatcher(onPeerClick, 9, peer) as () -> Unit, index)
        }
        Text("日志", style = MaterialTheme.typography.titleMedium)
        // Log lines are drawn in full and in order, all composed at once.
        logs.forEach { Text(it, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall) }
    }

    /** One peer: its name, its remote address, and 中转 when it is reached through a relay. */
    @JvmStatic
    @Composable
    fun PeerInfoRow(peer: FinalPeerInfo, onClick: () -> Unit, index: Int = 0) {
        if (index > 0) HorizontalDivider()
        // The trailing label shows only when cost exceeds 1: cost 1 gives no label, while cost 2
        // or more gives 中转.
        ListItem(
            headlineContent = { peerDetailsContent(peer) },
            modifier = Modifier.clickable(onClick = onClick),
            supportingContent = { Text(peer.remoteAddr) },
            trailingContent = if (peer.cost > 1) { { NetInfoComposables.relayLabel() } } else null
        )
    }

    @JvmStatic
    @Composable
    fun peerDetailsContent(peer: FinalPeerInfo) {
        Text((peer.hostname.ifBlank { "节点 ${peer.peerId}" } + "  " + peer.ipv4).trim())
    }

    /**
     * A card with the generated config, one row a line: a table header, or a key and its value.
     * A click on the title folds the rows when enabled.
     */
    @JvmStatic
    @Composable
    fun ConfigPreviewCard(title: String, toml: String, expanded: Boolean = true, enabled: Boolean = true) {
        // remember has no key, so expanded sets only the first state; later changes to that
        // argument leave the card as the user left it.
        var open by remember { mutableStateOf(expanded) }
        Card(Modifier.fillMaxWidth()) {
            // clickable(enabled) makes the title inert when enabled is false, so the card keeps
            // its current fold.
            Text(title, Modifier.fillMaxWidth().clickable(enabled) { open = !open }.padding(16.dp), style = MaterialTheme.typography.titleMedium)
            if (open) {
                Column(Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp)) {
                    // Blank lines are dropped, and a line starting with [ gets the Info icon. The
                    // split is on the first " = ": "port = 11010" gives label "port" and value
                    // "11010", "a = b = c" gives "a" and "b = c", and "[network]" has no " = ", so
                    // the whole line becomes the label and the value is empty.
                    toml.lines().filter { it.isNotBlank() }.forEach { line ->
                        ConfigRow(
                            Modifier, if (line.startsWith("[")) Icons.Filled.Info else Icons.Filled.KeyboardArrowRight,
                            line.substringBefore(" = "), line.substringAfter(" = ", ""), MaterialTheme.colorScheme.primary
                        )
                    }
                }
            }
        }
    }

    /** One row: an icon, the label, and the value in the given colour. */
    @JvmStatic
    @JvmName("ConfigRow")
    @Composable
    fun ConfigRow(modifier: Modifier = Modifier, icon: ImageVector, label: String, value: String, valueColor: Color = Color.Unspecified) {
        // Rows get 2dp of vertical padding, and label and value are set in monospace like the TOML
        // text they come from.
        Row(modifier.fillMaxWidth().padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(16.dp))
            Spacer(Modifier.width(8.dp))
            Text(label, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
            Spacer(Modifier.width(8.dp))
            Text(value, color = valueColor, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
        }
    }
}
