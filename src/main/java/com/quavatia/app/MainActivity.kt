/*
 * Hosts the app's Compose UI and the two system requests it needs: VPN consent and a document to
 * write. The activity owns one NetworkConfigViewModel, obtained lazily. onCreate hands drawing to
 * MainActivityContent, renderContent adds the theme, and renderScreen builds a NavHost from
 * NavHostRoutes with the view model's state holders. mainScreen wires the main screen's callbacks
 * to the view model and polls it while an instance runs. The VPN result handler reads
 * vpnStartMode, so that field must be set before the launcher fires.
 */
package com.quavatia.app

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.config.ActivityAction
import app.config.CallbackAdapter
import app.config.FunctionAdapter
import app.config.MainActivityContent
import app.config.MainActivityProvider
import app.config.NavHostRoutes
import app.config.SwitchMapHolder
import app.config.ThunkAdapter
import app.config.UriHandler
import app.config.VpnStartMode
import app.tunnel.TunnelStatus
import app.ui2.ConfigServerSettings
import app.ui2.ExportConfigTask
import app.ui2.IconComponents
import app.ui2.NetInfoActionLambda
import app.ui2.NetworkConfigViewModel
import app.ui2.PeerScreens
import com.quavatia.jni.DetailedNetworkInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.theme.QuavaTiaTheme

/**
 * Many adapters below are cast to function types, so these casts are unchecked and the warning is
 * silenced for the whole class.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
class MainActivity : ComponentActivity() {
    // Why the VPN permission is being asked for.
    var vpnStartMode = VpnStartMode.NONE

    /**
     * The view model is created on first access and then kept by the activity's ViewModelStore;
     * its store, factory and creation extras come from the three adapters cast to those function
     * types.
     */
    private val viewModelLazy = ViewModelLazy(
        NetworkConfigViewModel::class,
        MainActivityProvider(this, 0) as () -> ViewModelStore,
        ActivityAction(this, 4) as () -> ViewModelProvider.Factory,
        MainActivityProvider(this, 1) as () -> CreationExtras,
    )

    /**
     * Each call returns the same instance for as long as the activity lives, so composables may
     * call it on every recomposition.
     */
    fun viewModel(): NetworkConfigViewModel = viewModelLazy.value

    /**
     * Registered while the activity is constructed, because activity result launchers must be
     * registered before the activity reaches STARTED.
     */
    val vpnPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val mode = vpnStartMode
        // Cleared before the result is checked, so a denied or cancelled request also drops the
        // pending mode, and a later result cannot reuse it.
        vpnStartMode = VpnStartMode.NONE
        // Case 1 of the switch map is NONE: nothing was waiting for the permission.
        if (result.resultCode != RESULT_OK || SwitchMapHolder.`$SwitchMap$app$config$VpnStartMode`[mode.ordinal] == 1) {
            return@registerForActivityResult
        }
        val vm = viewModel()
        // The start runs in viewModelScope, so it is tied to the view model rather than to this
        // callback, and it gets the activity as its argument.
        vm.viewModelScope.launch { vm.startInstance(this@MainActivity) }
    }

    /**
     * A null uri means the user left the picker without choosing a file, and then nothing is
     * written.
     */
    val exportEventsLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        uri?.let { UriHandler(this, 0).invoke(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All drawing is delegated to MainActivityContent kind 0 with the current composer.
        setContent { MainActivityContent(this, 0).invoke(currentComposer, 0) }
    }

    companion object {
        @JvmStatic
        @Composable
        fun renderContent(activity: MainActivity): Any {
            // Wraps MainActivityContent kind 1 in the app theme; the Unit return only satisfies
            // the Any result type.
            QuavaTiaTheme { MainActivityContent(activity, 1).invoke(currentComposer, 0) }
            return Unit
        }

        @JvmStatic
        @Composable
        fun renderScreen(activity: MainActivity): Any {
            val vm = activity.viewModel()
            // Keyed on vm, so one collector runs while the screen stays composed with the same
            // view model, and each message is shown as a short toast.
            LaunchedEffect(vm) {
                vm.messageFlow.collect { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
            }
            val navController = rememberNavController()
            val routes = NavHostRoutes(
                navController, activity, vm.isRunning(),
                vm.instanceListState, vm.configState, vm.runInfo, vm.networkInfoState,
                vm.eventLogState, vm.currentLogs, vm.peersState, vm.error,
                vm.vpnRunningState, vm.serverSettings,
            )
            // The graph starts at the "main" route; the routes object is cast to the builder
            // function type that NavHost expects.
            NavHost(navController, startDestination = "main", builder = routes as NavGraphBuilder.() -> Unit)
            return Unit
        }

        @JvmStatic
        @Composable
        fun mainScreen(
            navController: NavHostController,
            activity: MainActivity,
            isRunning: Boolean,
            configListState: State<*>,
            selectedConfigState: State<*>,
            statusState: State<*>,
            networkState: State<*>,
            eventsState: State<*>,
            logState: State<*>,
            routeState: State<*>,
            errorState: State<*>,
            vpnState: State<*>,
            settingsState: State<*>,
            scope: AnimatedContentScope,
            entry: NavBackStackEntry,
        ) {
            val vm = activity.viewModel()
            val owner = NetworkConfigViewModel::class.java
            // While the instance runs, its network info and new log lines are fetched every few seconds.
            LaunchedEffect(isRunning) {
                while (isRunning) {
                    vm.refresh()
                    delay(3000)
                }
            }
            // Each State value is cast to the type MainScreen expects, so a holder whose value has
            // another type throws a ClassCastException here during composition.
            IconComponents.MainScreen(
                navController = navController,
                configs = configListState.value as List<ConfigData>,
                configData = selectedConfigState.value as ConfigData,
                onSelect = FunctionAdapter(1, vm, owner, "updateConfig", "updateConfig(Lcom/quavatia/app/ConfigData;)V", 0, 0) as (ConfigData) -> Unit,
                onUpdate = FunctionAdapter(1, vm, owner, "updateConfigInList", "updateConfigInList(Lcom/quavatia/app/ConfigData;)V", 0, 1) as (ConfigData) -> Unit,
                onAdd = ThunkAdapter(0, vm, owner, "addConfig", "addConfig()V", 0, 0) as () -> Unit,
                onRemove = FunctionAdapter(1, vm, owner, "removeConfig", "removeConfig(Lcom/quavatia/app/ConfigData;)V", 0, 2) as (ConfigData) -> Unit,
                runInfo = statusState.value as TunnelStatus?,
                running = isRunning,
                busy = false,
                onStart = ActivityAction(activity, 0) as () -> Unit,
                onStop = ActivityAction(activity, 0) as () -> Unit,
                networkInfo = networkState.value as DetailedNetworkInfo?,
                routes = routeState.value as List<*>,
                onRefresh = {
                    vm.viewModelScope.launch {
                        // Reads the view model's own running flag at click time rather than the
                        // isRunning parameter. The chosen NetInfoActionLambda kinds then run one
                        // after another in the same coroutine: kind 5 when stopped, and kinds 0
                        // and then 6 when running.
                        if (!vm.isRunning()) {
                            NetInfoActionLambda(5, vm).run()
                        } else {
                            NetInfoActionLambda(0, vm).run()
                            NetInfoActionLambda(6, vm).run()
                        }
                    }
                },
                onCopyJson = { vm.viewModelScope.launch { NetInfoActionLambda(2, vm).run() } },
                onExportEvents = ThunkAdapter(0, activity, MainActivity::class.java, "exportEvents", "exportEvents()V", 0, 2) as () -> Unit,
                onExport = { uri: Uri -> vm.viewModelScope.launch(block = ExportConfigTask(vm, uri)) },
                onImport = UriHandler(activity, 1) as (Uri) -> Unit,
                events = eventsState.value as List<String>,
                logs = logState.value as List<String>,
                machineId = vm.machineId.value,
                error = errorState.value,
                title = "",
                serverSettings = settingsState.value as ConfigServerSettings,
                onSaveServerSettings = CallbackAdapter(0, activity) as (String, String, Boolean, Boolean) -> Unit,
                onTabChange = {},
            )
        }

        @JvmStatic
        @Composable
        fun peerDetailScreen(
            navController: NavHostController,
            networkState: State<*>,
            scope: AnimatedContentScope,
            entry: NavBackStackEntry,
        ) {
            // The route argument is compared with the peer id as text, so "42" matches a peer
            // whose id is 42L.
            val peerId = entry.arguments?.getString("peerId")
            // With no argument, no network info or no matching peer, peer is null and the screen
            // body stays empty.
            val peer = (networkState.value as DetailedNetworkInfo?)?.peers?.find { it.peerId.toString() == peerId }
            // Inside setContent the activity provides this owner; without one, the !! throws.
            val dispatcher = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
            // The back arrow calls the dispatcher's onBackPressed, so it takes the same path as
            // the system back gesture.
            val onBack = ThunkAdapter(0, dispatcher, OnBackPressedDispatcher::class.java, "onBackPressed", "onBackPressed()V", 0, 3)
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text("节点详情") },
                        navigationIcon = {
                            IconButton(onClick = onBack as () -> Unit) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") }
                        }
                    )
                }
            ) { padding ->
                Column(Modifier.padding(padding).padding(16.dp)) { peer?.let { PeerScreens.peerInfoContent(it) } }
            }
        }
    }
}
