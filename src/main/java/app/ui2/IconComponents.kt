package app.ui2

import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.tunnel.DataPlaneSockets
import app.tunnel.TunnelStatus
import com.quavatia.app.ConfigData
import com.quavatia.jni.DetailedNetworkInfo
import kotlinx.coroutines.launch

object IconComponents {
    /**
     * The main screen: a pager of tabs with a bottom bar to switch between them. The control,
     * config, socket test and config server tabs (hostname is the machine id) exist so far; the
     * parameters the other tabs take are kept for them.
     */
    @JvmStatic
    @Composable
    fun MainScreen(
        navController: NavController,
        configs: List<ConfigData>,
        configData: ConfigData,
        onSelect: (ConfigData) -> Unit,
        onUpdate: (ConfigData) -> Unit,
        onAdd: () -> Unit,
        onRemove: (ConfigData) -> Unit,
        runInfo: TunnelStatus?,
        running: Boolean,
        busy: Boolean,
        onStart: () -> Unit,
        onStop: () -> Unit,
        networkInfo: DetailedNetworkInfo?,
        routes: List<*>,
        onOpenSettings: () -> Unit,
        onOpenLogs: () -> Unit,
        onOpenPeers: () -> Unit,
        onExport: (Uri) -> Unit,
        onImport: (Uri) -> Unit,
        proxyMode: Any?,
        logLevel: Any?,
        hostname: String,
        resources: Any?,
        title: String,
        serverSettings: ConfigServerSettings,
        onSaveServerSettings: (String, String, Boolean, Boolean) -> Unit,
        onTabChange: () -> Unit
    ) {
        val tabs = buildList {
            add(TabItem("控制", Icons.Filled.PlayArrow, TabType.CONTROL))
            add(TabItem("配置", Icons.Filled.Edit, TabType.CONFIG))
            add(TabItem("Socket", Icons.Filled.Build, TabType.SOCKETS))
            add(TabItem("配置服务器", Icons.Filled.Settings, TabType.CONFIG_SERVER))
        }
        val pagerState = rememberPagerState { tabs.size }
        val scope = rememberCoroutineScope()
        Scaffold(
            bottomBar = {
                NavigationBar {
                    tabs.forEachIndexed { index, tab ->
                        NavigationBarItem(
                            selected = pagerState.currentPage == index,
                            onClick = { scope.launch { PagerScrollToPageLambda(pagerState, index).invoke(this) } },
                            icon = { Icon(tab.icon, null) },
                            label = { Text(tab.title) }
                        )
                    }
                }
            }
        ) { padding ->
            mainScreenScaffoldContent(
                pagerState, tabs, configs, configData, onSelect, onAdd, onRemove, onUpdate, running, runInfo,
                busy, onStart, onStop, onExport, onImport, networkInfo, onOpenSettings, navController,
                onOpenLogs, routes, onOpenPeers, proxyMode, logLevel, hostname, serverSettings,
                onSaveServerSettings, onTabChange, resources, title, padding
            )
        }
    }

    /**
     * The Scaffold content: one pager page per tab.
     */
    @Composable
    fun mainScreenScaffoldContent(
        pagerState: PagerState,
        tabs: List<TabItem>,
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
        onImport: (Uri) -> Unit,
        networkInfo: DetailedNetworkInfo?,
        onOpenSettings: () -> Unit,
        navController: NavController,
        onOpenLogs: () -> Unit,
        routes: List<*>,
        onOpenPeers: () -> Unit,
        proxyMode: Any?,
        logLevel: Any?,
        hostname: String,
        serverSettings: ConfigServerSettings,
        onSaveServerSettings: (String, String, Boolean, Boolean) -> Unit,
        onTabChange: () -> Unit,
        resources: Any?,
        title: String,
        padding: PaddingValues
    ) {
        HorizontalPager(pagerState, Modifier.fillMaxSize().padding(padding)) { page ->
            when (tabs[page].type) {
                TabType.CONTROL -> ConfigScreens.ControlTab(
                    configs, configData, onSelect, onAdd, onRemove, onUpdate, running, runInfo, busy,
                    onStart, onStop, onExport, onImport
                )
                TabType.CONFIG -> ConfigScreens.ConfigTabs(configData)
                TabType.SOCKETS -> DebugPanelLambda(remember { DataPlaneSockets() }, !busy, 0, 0).invoke(currentComposer, 0)
                TabType.CONFIG_SERVER -> ConfigServerTab(serverSettings, hostname, onSaveServerSettings)
            }
        }
    }
}
