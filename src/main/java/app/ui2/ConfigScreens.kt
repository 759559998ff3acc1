package app.ui2

import android.net.Uri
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tunnel.TunnelStatus
import com.quavatia.app.ConfigData

object ConfigScreens {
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
        var menuOpen by remember { mutableStateOf(false) }
        var confirmDelete by remember { mutableStateOf(false) }
        val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { it?.let(onImport) }
        val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/toml")) { it?.let(onExport) }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                Box {
                    IconButton(onClick = { menuOpen = true }) { configOptionsIconContent() }
                    DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                        configs.forEach { config ->
                            DropdownMenuItem(
                                text = { Text(config.instanceName) },
                                onClick = {
                                    menuOpen = false
                                    onSelect(config)
                                }
                            )
                        }
                        HorizontalDivider()
                        DropdownMenuItem(
                            text = { addNewConfigLabel() },
                            onClick = {
                                menuOpen = false
                                onAdd()
                            },
                            leadingIcon = { addIconContent() }
                        )
                        DropdownMenuItem(
                            text = { deleteCurrentConfigContent() },
                            onClick = {
                                menuOpen = false
                                confirmDelete = true
                            },
                            leadingIcon = { deleteIconContent() }
                        )
                        DropdownMenuItem(
                            text = { importConfigContent() },
                            onClick = {
                                menuOpen = false
                                importLauncher.launch(arrayOf("application/toml", "text/plain", "*/*"))
                            },
                            leadingIcon = { importIconContent() }
                        )
                        DropdownMenuItem(
                            text = { exportCurrentConfigContent() },
                            onClick = {
                                menuOpen = false
                                exportLauncher.launch(configData.instanceName + ".toml")
                            },
                            leadingIcon = { exportIconContent() }
                        )
                    }
                }
            }
            HeroStatusCard(
                !busy, configData.instanceName, configData.networkName, running,
                if (running) onStop else onStart
            ) { serviceToggleContent(running) }
        }
        if (confirmDelete) {
            AlertDialog(
                onDismissRequest = { confirmDelete = false },
                confirmButton = {
                    TextButton(onClick = {
                        confirmDelete = false
                        onRemove(configData)
                    }) { deleteButtonContent() }
                },
                dismissButton = {
                    TextButton(onClick = { confirmDelete = false }) { cancelButtonContent() }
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
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(20.dp)) {
                Text(title, style = MaterialTheme.typography.headlineSmall)
                Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(16.dp))
                Button(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enabled,
                    colors = if (connected) {
                        ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
                    } else {
                        ButtonDefaults.buttonColors()
                    }
                ) { content() }
            }
        }
    }
}
