/*
 * Builds the Compose screens for managing configs: a control tab to pick, add, delete, import,
 * export, start and stop configs, and an editor whose fields each write one property of
 * ConfigData. Every edit copies the ConfigData shown in the current composition with one property
 * changed and hands the copy to the view model's updateConfig; the new config then flows back in
 * and recomposes the screen. The editor is driven by tables of (label, getter, copier) triples, so
 * one loop draws each group of similar fields. ConfigField is the text field that every editor
 * field goes through. NumberField wraps it for Int properties, and PortForwardRow edits one entry
 * of the config's port forward list. The editor and tab composables get their view model by
 * casting the local context to MainActivity, so they must be composed inside that activity.
 */
package app.ui2

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import app.serialization.ActionDispatcher
import com.quavatia.app.MainActivity
import com.quavatia.app.PortForwardItem
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tunnel.TunnelStatus
import com.quavatia.app.ConfigData

object ConfigScreens {
    // Shows or hides a menu or dialog whose flag the composable remembers.
    @JvmStatic
    fun setShown(shown: MutableState<Boolean>, value: Boolean) {
        // The composable that remembered this state recomposes on the write, so the menu or dialog
        // bound to it appears or disappears.
        shown.value = value
    }

    /**
     * The control tab: the status card with the start/stop toggle, and the options menu that lists
     * the configs to select and adds or deletes one (deleting asks first), imports a TOML file picked
     * by the user (onImport gets its Uri) and exports the current config to a document the user
     * names (onExport gets its Uri).
     */
    @JvmStatic
    @Composable
    fun ControlTab(
        configs: List<ConfigData>,
        configData: ConfigData,
        onSelect: (ConfigData) -> Unit,
        onAdd: () -> Unit,
        onRemove: (ConfigData) -> Unit,
        onUpdate: (ConfigData) -> Unit,
        running: Boolean,
        runInfo: TunnelStatus?,
        busy: Boolean,
        onStart: () -> Unit,
        onStop: () -> Unit,
        onExport: (Uri) -> Unit,
        onImport: (Uri) -> Unit
    ) {
        // Flag for the options dropdown; remembered so it survives recomposition, and it starts
        // closed.
        val menuOpen = remember { mutableStateOf(false) }
        // Flag for the delete confirmation dialog; it is set from the menu and read below the
        // Column.
        val confirmDelete = remember { mutableStateOf(false) }
        // OpenDocument yields null when the user cancels the picker, so onImport is called only
        // with a chosen Uri.
        val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { it?.let(onImport) }
        // CreateDocument is given the TOML MIME type; as with import, a cancelled save yields null
        // and onExport is not called.
        val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/toml")) { it?.let(onExport) }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                Box {
                    // Only opens the menu; each item below is handed menuOpen together with its
                    // action.
                    IconButton(onClick = { setShown(menuOpen, true) }) { configOptionsIconContent() }
                    DropdownMenu(expanded = menuOpen.value, onDismissRequest = { setShown(menuOpen, false) }) {
                        // One item per known config, labelled by instance name; choosing one
                        // passes that ConfigData to onSelect.
                        configs.forEach { config ->
                            DropdownMenuItem(
                                text = { Text(config.instanceName) },
                                onClick = ActionDispatcher({ onSelect(config) }, 6, menuOpen)::invoke
                            )
                        }
                        // Separates the config list from the add, delete, import and export
                        // actions.
                        HorizontalDivider()
                        // Adds a config through the caller's onAdd; this tab creates nothing
                        // itself.
                        DropdownMenuItem(
                            text = { addNewConfigLabel() },
                            onClick = ActionDispatcher(onAdd, 6, menuOpen)::invoke,
                            leadingIcon = { addIconContent() }
                        )
                        // This item is given the confirmDelete flag and not onRemove, so onRemove
                        // is only reached from the dialog's confirm button.
                        DropdownMenuItem(
                            text = { deleteCurrentConfigContent() },
                            onClick = ActionDispatcher(confirmDelete, 7, menuOpen)::invoke,
                            leadingIcon = { deleteIconContent() }
                        )
                        // The import launcher is passed as is; the picked Uri comes back through
                        // the callback on the launcher's registration.
                        DropdownMenuItem(
                            text = { importConfigContent() },
                            onClick = ActionDispatcher(importLauncher, 8, menuOpen)::invoke,
                            leadingIcon = { importIconContent() }
                        )
                        // The suggested file name is the instance name plus ".toml"; for an
                        // instance named "home" the save dialog offers "home.toml".
                        DropdownMenuItem(
                            text = { exportCurrentConfigContent() },
                            onClick = ActionDispatcher({ exportLauncher.launch(configData.instanceName + ".toml") }, 6, menuOpen)::invoke,
                            leadingIcon = { exportIconContent() }
                        )
                    }
                }
            }
            HeroStatusCard(
                !busy, configData.instanceName,
                if (running) "运行中 ${runInfo?.address.orEmpty()}" else "已停止 · ${configData.networkName}", running,
                if (running) onStop else onStart
            ) { serviceToggleContent(running) }
        }
        // Drawn outside the scrolling Column, and only while the flag is set. Confirming passes
        // the config shown now, not one chosen from the list, to onRemove.
        if (confirmDelete.value) {
            // Dismissing by tapping outside or by cancel only clears the flag; nothing is removed.
            AlertDialog(
                onDismissRequest = { setShown(confirmDelete, false) },
                confirmButton = {
                    TextButton(onClick = ActionDispatcher({ onRemove(configData) }, 6, confirmDelete)::invoke) { deleteButtonContent() }
                },
                dismissButton = {
                    TextButton(onClick = { setShown(confirmDelete, false) }) { cancelButtonContent() }
                },
                title = { confirmDeleteContent() },
                text = { Text(configData.instanceName) }
            )
        }
    }

    /**
     * The card at the top of the control tab: title and subtitle, and a button showing content
     * that calls onClick; its colour tells whether the instance is connected.
     */
    @JvmStatic
    @Composable
    fun HeroStatusCard(
        enabled: Boolean,
        title: String,
        subtitle: String,
        connected: Boolean,
        onClick: () -> Unit,
        content: @Composable () -> Unit
    ) {
        // Full-width card, so the title and the wide button line up with the rest of the tab.
        Card(Modifier.fillMaxWidth()) {
            // Inner padding of 20dp around the title, subtitle and button.
            Column(Modifier.padding(20.dp)) {
                // The title uses the larger headline style; the subtitle below uses body text.
                Text(title, style = MaterialTheme.typography.headlineSmall)
                Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                // Gap between the subtitle and the button.
                Spacer(Modifier.height(16.dp))
                // enabled false greys the button out and ignores clicks, which ControlTab uses
                // while busy.
                Button(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enabled,
                    colors = if (connected) {
                        // While connected, the button takes the theme's error colour, so it marks
                        // the stop action.
                        ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
                    } else {
                        // Otherwise the default button colours are used.
                        ButtonDefaults.buttonColors()
                    }
                ) { content() }
            }
        }
    }

    /**
     * The config tab: the editor of the current config, and the preview of the TOML it generates.
     */
    @JvmStatic
    @Composable
    fun ConfigTabs(configData: ConfigData): Any {
        // Throws ClassCastException unless the composition's context is a MainActivity.
        val vm = (LocalContext.current as MainActivity).viewModel()
        // Index of the selected tab: 0 is the editor, 1 is the TOML preview. It is remembered
        // across recompositions and starts on the editor.
        var tab by remember { mutableStateOf(0) }
        Column(Modifier.fillMaxSize()) {
            // The tab row highlights the tab whose index equals tab.
            TabRow(tab) {
                Tab(tab == 0, { tab = 0 }, text = { Text("编辑") })
                Tab(tab == 1, { tab = 1 }, text = { Text("预览") })
            }
            // Only the selected tab's content is composed, so the editor's scroll and section
            // states are dropped while the preview shows.
            if (tab == 0) {
                ConfigEditor(configData)
            } else {
                Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                    // The TOML is generated again from the given config on every recomposition of
                    // the preview, so it always matches the latest edit.
                    DetailedInfoScreens.ConfigPreviewCard("TOML", vm.generateToml(configData))
                }
            }
        }
        // Returns Unit explicitly to meet the declared Any return type.
        return Unit
    }

    /**
     * Every field of the config that goes into its TOML, in collapsible sections; a toggle's own
     * settings show while it is on. Each edit goes to the view model, which saves it.
     */
    @JvmStatic
    @Composable
    fun ConfigEditor(configData: ConfigData): Any {
        // Same MainActivity cast as ConfigTabs; the editor cannot be hosted elsewhere.
        val vm = (LocalContext.current as MainActivity).viewModel()
        // Every field and switch is read-only while the view model reports a running instance.
        val enabled = !vm.isRunning()
        // Every edit below copies from this snapshot. Two edits made before the config recomposes
        // both start from it, so the later one wins.
        val c = configData
        // Single path for all edits: each one hands a whole new ConfigData to the view model.
        val update: (ConfigData) -> Unit = { vm.updateConfig(it) }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // The basic section is the only one passed true, so it starts expanded.
            CollapsibleConfigSection("基本设置", Icons.Filled.Home, true) {
                // Each triple is destructured into label, getter and copier; the copier runs with
                // c as receiver and gives a copy with that one property replaced.
                basicFields.forEach { (label, get, set) -> ConfigField({ Text(label) }, get(c), enabled) { update(c.set(it)) } }
                ConfigSwitch("DHCP", c.dhcp, { update(c.copy(dhcp = it)) }, enabled)
                // The static address and prefix length are only editable while DHCP is off.
                if (!c.dhcp) {
                    ConfigField({ staticIpv4Label() }, c.virtualIpv4, enabled, placeholder = { sampleIpLabel() }) { update(c.copy(virtualIpv4 = it)) }
                    // The prefix length is an Int, so it goes through NumberField rather than a
                    // raw text field.
                    NumberField({ maskLabel() }, c.networkLength, enabled) { update(c.copy(networkLength = it)) }
                }
            }
            CollapsibleConfigSection("网络", Icons.Filled.Share) {
                // lines = true makes these fields multi-line, one entry per line.
                listFields.forEach { (label, get, set) -> ConfigField({ Text(label) }, get(c), enabled, lines = true) { update(c.set(it)) } }
                ConfigSwitch("手动路由", c.enableManualRoutes, { update(c.copy(enableManualRoutes = it)) }, enabled)
                // The route list only shows while manual routes are switched on.
                if (c.enableManualRoutes) {
                    ConfigField({ Text("路由（每行一个）") }, c.routes, enabled, lines = true) { update(c.copy(routes = it)) }
                }
                ConfigSwitch("提供 IPv6 公网地址", c.ipv6PublicAddrProvider, { update(c.copy(ipv6PublicAddrProvider = it)) }, enabled)
                // The prefix settings show only while the IPv6 public address provider is on; the
                // prefix field stays editable even when auto is on.
                if (c.ipv6PublicAddrProvider) {
                    ConfigSwitch("自动获取 IPv6 前缀", c.ipv6PublicAddrAuto, { update(c.copy(ipv6PublicAddrAuto = it)) }, enabled)
                    ConfigField({ Text("IPv6 公网地址前缀") }, c.ipv6PublicAddrPrefix, enabled) { update(c.copy(ipv6PublicAddrPrefix = it)) }
                }
            }
            CollapsibleConfigSection("功能", Icons.Filled.Build) {
                ConfigSwitch("SOCKS5 代理", c.enableSocks5, { update(c.copy(enableSocks5 = it)) }, enabled)
                // The SOCKS5 port is an Int and only shows while SOCKS5 is on.
                if (c.enableSocks5) {
                    NumberField({ socks5PortContent() }, c.socks5Port, enabled) { update(c.copy(socks5Port = it)) }
                }
                ConfigSwitch("VPN 门户", c.enableVpnPortal, { update(c.copy(enableVpnPortal = it)) }, enabled)
                // The portal's client network and listen port only show while the portal is on.
                if (c.enableVpnPortal) {
                    ConfigField({ Text("客户端网络地址") }, c.vpnPortalClientNetworkAddr, enabled) { update(c.copy(vpnPortalClientNetworkAddr = it)) }
                    NumberField({ maskLabel() }, c.vpnPortalClientNetworkLen, enabled) { update(c.copy(vpnPortalClientNetworkLen = it)) }
                    NumberField({ vpnPortLabel() }, c.vpnPortalListenPort, enabled) { update(c.copy(vpnPortalListenPort = it)) }
                }
                ConfigSwitch("安全模式", c.secureMode, { update(c.copy(secureMode = it)) }, enabled)
                // The key fields only show in secure mode and are plain single-line text fields.
                if (c.secureMode) {
                    ConfigField({ Text("本地私钥") }, c.localPrivateKey, enabled) { update(c.copy(localPrivateKey = it)) }
                    ConfigField({ Text("本地公钥") }, c.localPublicKey, enabled) { update(c.copy(localPublicKey = it)) }
                }
                ConfigSwitch("中继网络白名单", c.enableRelayNetworkWhitelist, { update(c.copy(enableRelayNetworkWhitelist = it)) }, enabled)
                // The whitelist field only shows while the whitelist is enabled.
                if (c.enableRelayNetworkWhitelist) {
                    ConfigField({ Text("白名单网络") }, c.relayNetworkWhitelist, enabled) { update(c.copy(relayNetworkWhitelist = it)) }
                }
            }
            CollapsibleConfigSection("端口转发", Icons.Filled.Place) {
                // key(item.id) ties each row's remembered state, such as its open protocol menu,
                // to its rule, so removing one rule does not shift that state onto the next rule.
                c.portForwards.forEach { item ->
                    key(item.id) {
                        // An edit replaces the rule whose id matches the edited one and leaves the
                        // order alone. Deleting uses list minus element, which drops the first
                        // entry equal to item.
                        PortForwardRow(
                            item, { edited -> update(c.copy(portForwards = c.portForwards.map { if (it.id == edited.id) edited else it })) },
                            { update(c.copy(portForwards = c.portForwards - item)) }, enabled
                        )
                    }
                }
                // The add button is handed the config snapshot and the update function.
                Button(onClick = ActionDispatcher(c, 5, update)::invoke, enabled = enabled) { addRuleButtonContent() }
            }
            CollapsibleConfigSection("高级", Icons.Filled.Settings) {
                // Plain single-line text fields for string settings.
                flagFields.forEach { (label, get, set) -> ConfigField({ Text(label) }, get(c), enabled) { update(c.set(it)) } }
                // These properties are stored as strings and edited with digits only. Unlike
                // NumberField, clearing the field saves an empty string.
                numberFlagFields.forEach { (label, get, set) -> ConfigField({ Text(label) }, get(c), enabled, digits = true) { update(c.set(it)) } }
                // Each switch is built from the same triple shape, with Boolean getters and
                // copiers.
                flagSwitches.forEach { (label, get, set) -> ConfigSwitch(label, get(c), { update(c.set(it)) }, enabled) }
                // The thread count only shows while the multi-thread switch from the table above
                // is on.
                if (c.multiThread) {
                    NumberField({ Text("线程数") }, c.multiThreadCount, enabled) { update(c.copy(multiThreadCount = it)) }
                }
            }
        }
        return Unit
    }

    /** A switch with its title; the whole row toggles it. */
    @JvmStatic
    @Composable
    fun ConfigSwitch(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean) {
        // toggleable puts the click and the Switch role on the whole row, so tapping the title
        // also flips the value; enabled false blocks it.
        Row(
            Modifier.fillMaxWidth().toggleable(checked, enabled, Role.Switch, onValueChange = onCheckedChange).padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take the free width and pushes the switch to the end of
            // the row.
            Text(title, Modifier.weight(1f))
            // A null onCheckedChange leaves the switch display-only, so each tap reaches the row's
            // toggleable once and is not handled twice.
            Switch(checked, null, enabled = enabled)
        }
    }

    /** A card with an icon and a title that opens and closes the content below it. */
    @JvmStatic
    @Composable
    fun CollapsibleConfigSection(title: String, icon: ImageVector, expanded: Boolean = false, content: @Composable ColumnScope.() -> Unit) {
        // expanded only sets the starting state; later changes to the argument are ignored because
        // remember has no key.
        var open by remember { mutableStateOf(expanded) }
        // Sections are separated by 6dp above and below each card.
        Card(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            // The whole header row flips the section open or closed.
            Row(Modifier.fillMaxWidth().clickable { open = !open }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, null)
                Spacer(Modifier.width(12.dp))
                Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                // The arrow points up while open and down while closed.
                Icon(if (open) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null)
            }
            // Closed sections do not compose their content at all, so their fields hold no state
            // while hidden.
            if (open) {
                // Padding of 16dp on the left, right and bottom with none on top, so the content
                // sits right under the header.
                Column(Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp), content = content)
            }
        }
    }

    /**
     * One port forward rule: its protocol menu, delete button, bind address and port, and
     * destination address and port. Ports take digits only.
     */
    @JvmStatic
    @Composable
    fun PortForwardRow(item: PortForwardItem, onEdit: (PortForwardItem) -> Unit, onDelete: () -> Unit, enabled: Boolean) {
        // Open flag of this row's protocol menu; thanks to key(item.id) it stays with this rule.
        val menuOpen = remember { mutableStateOf(false) }
        Column(Modifier.fillMaxWidth().padding(bottom = 12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box {
                    // Shows the stored protocol upper-cased, for example "tcp" as "TCP"; the menu
                    // only opens while editing is enabled.
                    TextButton(onClick = { menuOpen.value = true }, enabled = enabled) { Text(item.protocol.uppercase()) }
                    DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
                        // The two protocol choices are told apart by the last argument, 0 or 1,
                        // together with the item, the edit callback and the menu flag.
                        DropdownMenuItem(text = { tcpLabel() }, onClick = ProtocolSubmitAction(onEdit, item, menuOpen, 0))
                        DropdownMenuItem(text = { udpLabel() }, onClick = ProtocolSubmitAction(onEdit, item, menuOpen, 1))
                    }
                }
                Spacer(Modifier.weight(1f))
                // Deletion happens at once, without a confirmation.
                IconButton(onClick = onDelete, enabled = enabled) { deleteIconContent() }
            }
            Row {
                // Each field has its own updater index; the address fields take twice the width of
                // the port fields.
                ConfigField({ localIpContent() }, item.bindIp, enabled, Modifier.weight(2f), onChange = PortForwardItemUpdater(onEdit, item, 0))
                // A null port shows as an empty field; digits = true strips non-digits before the
                // updater sees the text.
                ConfigField({ localPortLabel() }, item.bindPort?.toString() ?: "", enabled, Modifier.weight(1f), digits = true, onChange = PortForwardItemUpdater(onEdit, item, 1))
            }
            Row {
                ConfigField({ targetIpLabel() }, item.dstIp, enabled, Modifier.weight(2f), onChange = PortForwardItemUpdater(onEdit, item, 2))
                // The destination port is shown the same way: empty while null, digits only when
                // typed.
                ConfigField({ portFieldLabel() }, item.dstPort?.toString() ?: "", enabled, Modifier.weight(1f), digits = true, onChange = PortForwardItemUpdater(onEdit, item, 3))
            }
        }
    }

    /** A text field of the editor: lines for a list (one item a line), digits keeps only digits. */
    @Composable
    private fun ConfigField(
        label: @Composable () -> Unit,
        value: String,
        enabled: Boolean,
        modifier: Modifier = Modifier.fillMaxWidth(),
        lines: Boolean = false,
        digits: Boolean = false,
        placeholder: (@Composable () -> Unit)? = null,
        onChange: (String) -> Unit
    ) {
        // With digits set, every change is filtered before onChange, so "80a8" arrives as "808".
        // singleLine is turned off only for list fields.
        OutlinedTextField(
            value, { onChange(if (digits) it.filter { ch -> ch.isDigit() } else it) }, modifier,
            enabled = enabled, label = label, placeholder = placeholder, singleLine = !lines,
            keyboardOptions = KeyboardOptions(keyboardType = if (digits) KeyboardType.Number else KeyboardType.Text)
        )
    }

    /** A field of a number that the config always has: while the field is empty the config keeps its last number. */
    @Composable
    private fun NumberField(label: @Composable () -> Unit, value: Int, enabled: Boolean, onChange: (Int) -> Unit) {
        // remember is keyed on value, so the text is reset whenever the config's number changes.
        // Typing "08" saves 8, value becomes 8, and the field then reads "8".
        var text by remember(value) { mutableStateOf(value.toString()) }
        // toIntOrNull gives null for "" and for text beyond Int range, such as "99999999999". Then
        // only the shown text changes and the config keeps its last number.
        ConfigField(label, text, enabled, digits = true) { text = it; it.toIntOrNull()?.let(onChange) }
    }

    /**
     * Builds the (label, getter, copier) triple that the editor loops destructure; the copier is
     * an extension lambda so its body can call copy directly.
     */
    private fun <T> field(label: String, get: (ConfigData) -> T, set: ConfigData.(T) -> ConfigData) = Triple(label, get, set)

    /**
     * Single-line string fields of the basic section.
     */
    private val basicFields = listOf(
        field("实例名称", ConfigData::instanceName) { copy(instanceName = it) },
        field("主机名", ConfigData::hostname) { copy(hostname = it) },
        field("网络名称", ConfigData::networkName) { copy(networkName = it) },
        field("网络密钥", ConfigData::networkSecret) { copy(networkSecret = it) },
        field("IPv6 地址", ConfigData::ipv6) { copy(ipv6 = it) },
        field("网络命名空间", ConfigData::netns) { copy(netns = it) },
        field("凭据文件", ConfigData::credentialFile) { copy(credentialFile = it) },
    )

    /**
     * Multi-line string fields of the network section, one entry per line.
     */
    private val listFields = listOf(
        field("对等节点（每行一个）", ConfigData::peers) { copy(peers = it) },
        field("监听地址（每行一个）", ConfigData::listenerUrls) { copy(listenerUrls = it) },
        field("映射监听地址（每行一个）", ConfigData::mappedListeners) { copy(mappedListeners = it) },
        field("出口节点（每行一个）", ConfigData::exitNodes) { copy(exitNodes = it) },
        field("代理子网（每行一个）", ConfigData::proxyNetworks) { copy(proxyNetworks = it) },
        field("STUN 服务器（每行一个）", ConfigData::stunServers) { copy(stunServers = it) },
        field("IPv6 STUN 服务器（每行一个）", ConfigData::stunServersV6) { copy(stunServersV6 = it) },
        field("TCP 白名单（每行一个）", ConfigData::tcpWhitelist) { copy(tcpWhitelist = it) },
        field("UDP 白名单（每行一个）", ConfigData::udpWhitelist) { copy(udpWhitelist = it) },
    )

    /**
     * Free-text string settings of the advanced section.
     */
    private val flagFields = listOf(
        field("默认协议", ConfigData::defaultProtocol) { copy(defaultProtocol = it) },
        field("网卡名称", ConfigData::devName) { copy(devName = it) },
        field("加密算法", ConfigData::encryptionAlgorithm) { copy(encryptionAlgorithm = it) },
        field("TLD DNS 区域", ConfigData::tldDnsZone) { copy(tldDnsZone = it) },
        field("压缩算法", ConfigData::dataCompressAlgo) { copy(dataCompressAlgo = it) },
    )

    /**
     * String settings edited with digits only; an empty value is kept as empty.
     */
    private val numberFlagFields = listOf(
        field("MTU", ConfigData::mtu) { copy(mtu = it) },
        field("外部网络中继限速 (bps)", ConfigData::foreignRelayBpsLimit) { copy(foreignRelayBpsLimit = it) },
        field("实例接收限速 (bps)", ConfigData::instanceRecvBpsLimit) { copy(instanceRecvBpsLimit = it) },
        field("Socket Mark", ConfigData::socketMark) { copy(socketMark = it) },
    )

    /**
     * Boolean settings drawn as switches in the advanced section; the multi-thread switch also
     * shows the thread count field.
     */
    private val flagSwitches = listOf(
        field("延迟优先", ConfigData::latencyFirst) { copy(latencyFirst = it) },
        field("使用 smoltcp", ConfigData::useSmoltcp) { copy(useSmoltcp = it) },
        field("禁用 IPv6", ConfigData::disableIpv6) { copy(disableIpv6 = it) },
        field("启用 KCP 代理", ConfigData::enableKcpProxy) { copy(enableKcpProxy = it) },
        field("禁用 KCP 输入", ConfigData::disableKcpInput) { copy(disableKcpInput = it) },
        field("启用 QUIC 代理", ConfigData::enableQuicProxy) { copy(enableQuicProxy = it) },
        field("禁用 QUIC 输入", ConfigData::disableQuicInput) { copy(disableQuicInput = it) },
        field("禁用 P2P", ConfigData::disableP2p) { copy(disableP2p = it) },
        field("绑定物理网卡", ConfigData::bindDevice) { copy(bindDevice = it) },
        field("不创建 TUN", ConfigData::noTun) { copy(noTun = it) },
        field("作为出口节点", ConfigData::enableExitNode) { copy(enableExitNode = it) },
        field("转发所有对等节点 RPC", ConfigData::relayAllPeerRpc) { copy(relayAllPeerRpc = it) },
        field("多线程", ConfigData::multiThread) { copy(multiThread = it) },
        field("系统转发代理", ConfigData::proxyForwardBySystem) { copy(proxyForwardBySystem = it) },
        field("禁用加密", ConfigData::disableEncryption) { copy(disableEncryption = it) },
        field("禁用 UDP 打洞", ConfigData::disableUdpHolePunching) { copy(disableUdpHolePunching = it) },
        field("禁用对称 NAT 打洞", ConfigData::disableSymHolePunching) { copy(disableSymHolePunching = it) },
        field("接受 DNS", ConfigData::acceptDns) { copy(acceptDns = it) },
        field("私有模式", ConfigData::privateMode) { copy(privateMode = it) },
        field("仅 P2P", ConfigData::p2pOnly) { copy(p2pOnly = it) },
        field("延迟 P2P", ConfigData::lazyP2p) { copy(lazyP2p = it) },
        field("需要 P2P", ConfigData::needP2p) { copy(needP2p = it) },
        field("禁用 TCP 打洞", ConfigData::disableTcpHolePunching) { copy(disableTcpHolePunching = it) },
        field("禁用 QUIC 中继", ConfigData::disableRelayQuic) { copy(disableRelayQuic = it) },
        field("为外部网络启用 QUIC 中继", ConfigData::enableRelayForeignNetworkQuic) { copy(enableRelayForeignNetworkQuic = it) },
        field("禁用 UPnP", ConfigData::disableUpnp) { copy(disableUpnp = it) },
        field("禁用数据中继", ConfigData::disableRelayData) { copy(disableRelayData = it) },
        field("启用 UDP 广播中继", ConfigData::enableUdpBroadcastRelay) { copy(enableUdpBroadcastRelay = it) },
        field("禁用 KCP 中继", ConfigData::disableRelayKcp) { copy(disableRelayKcp = it) },
        field("为外部网络启用 KCP 中继", ConfigData::enableRelayForeignNetworkKcp) { copy(enableRelayForeignNetworkKcp = it) },
    )
}
