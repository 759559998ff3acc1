/*
 * Lays out the app's main screen as a horizontal pager of six tabs, with a navigation bar that
 * moves between them. MainScreen builds the tab list, a pager state sized to it and a remembered
 * event log, and a LaunchedEffect feeds new event strings into that log. The Scaffold's bottom bar
 * draws one item per tab, and a click scrolls the pager in a coroutine. The content maps each
 * page's tab type to its screen and passes MainScreen's callbacks through. A tab's position in the
 * list is also its page index, so reordering the tabs moves both the bar item and its page.
 */
package app.ui2

import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.tunnel.DataPlaneSockets
import app.dispatch.LambdaDispatcher
import app.tunnel.TunnelStatus
import com.quavatia.app.ConfigData
import com.quavatia.app.MainActivity
import com.quavatia.jni.DetailedNetworkInfo
import com.quavatia.jni.FinalPeerInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds only composables; the state it needs is remembered in MainScreen and passed down.
 */
object IconComponents {
    /**
     * The main screen: a pager of tabs with a bottom bar to switch between them. events are the
     * view model's JSON events; each joins the event log once.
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
        onRefresh: () -> Unit,
        onCopyJson: () -> Unit,
        onExportEvents: () -> Unit,
        onExport: (Uri) -> Unit,
        onImport: (Uri) -> Unit,
        events: List<String>,
        logs: List<String>,
        machineId: String,
        error: Any?,
        title: String,
        serverSettings: ConfigServerSettings,
        onSaveServerSettings: (String, String, Boolean, Boolean) -> Unit,
        onTabChange: () -> Unit
    ) {
        // Rebuilt on each composition; the order fixes each tab's page index, so the network tab,
        // for example, is page 3.
        val tabs = buildList {
            add(TabItem("控制", Icons.Filled.PlayArrow, TabType.CONTROL))
            add(TabItem("配置", Icons.Filled.Edit, TabType.CONFIG))
            add(TabItem("Socket", Icons.Filled.Build, TabType.SOCKETS))
            add(TabItem("网络", Icons.Filled.Info, TabType.NETWORK))
            add(TabItem("RPC", Icons.Filled.Send, TabType.RPC))
            add(TabItem("配置服务器", Icons.Filled.Settings, TabType.CONFIG_SERVER))
        }
        // The page count comes from the lambda, so it matches tabs.size, which is six here.
        val pagerState = rememberPagerState { tabs.size }
        val scope = rememberCoroutineScope()
        val eventLog = remember { mutableStateListOf<EventEntry>() }
        // A plain HashSet rather than snapshot state, so adding to it never triggers
        // recomposition; it lasts as long as MainScreen stays composed.
        val logged = remember { HashSet<String>() }
        // Restarts whenever events changes, and logged.add returns false for a string already
        // seen, so only new strings pass. Example: events ["a","b"] followed by ["a","b","c"]
        // appends only "c", and two identical event strings are logged once.
        LaunchedEffect(events) {
            events.filter { logged.add(it) }.forEach {
                // Each new event is logged at INFO, with its name as the summary and the full JSON
                // kept for copying.
                ItemListFactory.appendLog(eventLog, ItemListFactory.eventName(it), it, LogLevel.INFO)
            }
        }
        Scaffold(
            bottomBar = { bottomBar(tabs, pagerState, scope, networkInfo) }
        ) { padding ->
            mainScreenScaffoldContent(
                pagerState, tabs, configs, configData, onSelect, onAdd, onRemove, onUpdate, running, runInfo,
                busy, onStart, onStop, onExport, onImport, networkInfo, onRefresh, navController,
                onCopyJson, routes, onExportEvents, eventLog, logs, machineId, serverSettings,
                onSaveServerSettings, onTabChange, error, title, padding
            )
        }
    }

    /** The bottom bar: one item a tab. */
    @JvmStatic
    @Composable
    fun bottomBar(tabs: List<TabItem>, pagerState: PagerState, scope: CoroutineScope, networkInfo: DetailedNetworkInfo?) {
        // NavigationBar supplies the RowScope that is passed on to the items.
        NavigationBar { networkInfoRowContent(tabs, pagerState, scope, networkInfo, this) }
    }

    @JvmStatic
    @Composable
    fun networkInfoRowContent(
        tabs: List<TabItem>,
        pagerState: PagerState,
        scope: CoroutineScope,
        networkInfo: DetailedNetworkInfo?,
        rowScope: RowScope
    ) {
        with(rowScope) {
            // selected compares each index with currentPage, so the highlight follows swipes as
            // well as clicks. onClick is not a suspending function, so the page change runs in a
            // coroutine launched on the remembered scope.
            tabs.forEachIndexed { index, tab ->
                NavigationBarItem(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { PagerScrollToPageLambda(pagerState, index).invoke(this) } },
                    icon = { networkInfoIcon(tab, networkInfo) },
                    label = { Text(tab.title) }
                )
            }
        }
    }

    /** A tab's icon; the network tab's carries the number of peers while there are any. */
    @JvmStatic
    @Composable
    fun networkInfoIcon(tab: TabItem, networkInfo: DetailedNetworkInfo?) {
        // A null info counts as zero peers, so no badge shows while there is no network info.
        val peers = networkInfo?.peers?.size ?: 0
        // Only the network tab carries a badge, and only while its peer count is above zero.
        if (tab.type == TabType.NETWORK && peers > 0) {
            BadgedBox(badge = { Badge { Text(peers.toString()) } }) { Icon(tab.icon, null) }
        } else {
            Icon(tab.icon, null)
        }
    }

    /**
     * The Scaffold content: one pager page per tab.
     */
    @Suppress("UNCHECKED_CAST")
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
        onRefresh: () -> Unit,
        navController: NavController,
        onCopyJson: () -> Unit,
        routes: List<*>,
        onExportEvents: () -> Unit,
        eventLog: SnapshotStateList<EventEntry>,
        logs: List<String>,
        machineId: String,
        serverSettings: ConfigServerSettings,
        onSaveServerSettings: (String, String, Boolean, Boolean) -> Unit,
        onTabChange: () -> Unit,
        error: Any?,
        title: String,
        padding: PaddingValues
    ) {
        // The Scaffold's padding keeps pages clear of the bottom bar.
        HorizontalPager(pagerState, Modifier.fillMaxSize().padding(padding)) { page ->
            when (tabs[page].type) {
                TabType.CONTROL -> ConfigScreens.ControlTab(
                    configs, configData, onSelect, onAdd, onRemove, onUpdate, running, runInfo, busy,
                    onStart, onStop, onExport, onImport
                )
                TabType.CONFIG -> ConfigScreens.ConfigTabs(configData)
                // The socket object is remembered inside the page, so a new DataPlaneSockets is
                // made whenever the page is composed anew; the panel is enabled only while busy is
                // false.
                TabType.SOCKETS -> DebugPanelLambda(remember { DataPlaneSockets() }, !busy, 0, 0).invoke(currentComposer, 0)
                // Peer clicks go to a dispatcher holding the NavController, cast to the
                // (FinalPeerInfo) -> Unit type that NetworkInfoTab expects.
                TabType.NETWORK -> DetailedInfoScreens.NetworkInfoTab(
                    networkInfo, running, logs, eventLog, LambdaDispatcher(16, navController) as (FinalPeerInfo) -> Unit,
                    onRefresh, onCopyJson, onExportEvents
                )
                // Casts the current activity to MainActivity, so any other host activity, or none
                // at all, makes the cast throw.
                TabType.RPC -> PeerFactory.rpcPanel((LocalActivity.current as MainActivity).viewModel().rpcClientState.value)
                TabType.CONFIG_SERVER -> ConfigServerTab(serverSettings, machineId, onSaveServerSettings)
            }
        }
    }
}
