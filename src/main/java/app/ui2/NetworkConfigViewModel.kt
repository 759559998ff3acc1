/*
 * Holds the Compose state behind the network config screens and drives the native core's
 * instances. Saved configs load into instanceListState and configState when the model is created,
 * and each edit is written back through the repository. generateToml turns a ConfigData into the
 * TOML text the core is given. Which instance is shown follows shared fields: quavaTiaInstance and
 * runInfo mark a local run, and configServerNameState marks an instance the config server started.
 * refresh reads network info and new log lines for that instance. The stop paths clear these
 * fields so the screen shows stopped.
 */
package app.ui2

import android.app.Application
import api.manage.NetworkInstanceRunningInfo
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.config.ConfigRepository
import app.configserver.ConfigServerClient
import app.configserver.InstanceRunner
import app.configserver.RpcClient
import app.config.NetworkInfoCollector
import app.config.Flags
import app.config.NetworkIdentity
import app.config.Peer
import app.config.PortForward
import app.config.ProxyNetwork
import app.config.SecureMode
import app.config.TomlConfig
import app.config.VpnPortalConfig
import app.tunnel.TunnelJob
import app.tunnel.TunnelSession
import app.tunnel.TunnelStatus
import app.tunnel.VpnSession
import app.util.nonBlankLines
import com.akuleshov7.ktoml.Toml
import com.quavatia.app.ConfigData
import com.quavatia.jni.DetailedNetworkInfo
import com.quavatia.jni.QuavaTiaJNI
import com.quavatia.jni.QuavaTiaVpnService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class NetworkConfigViewModel(application: Application) : AndroidViewModel(application) {
    
    val repository = ConfigRepository(application)
    val mutex = Mutex()

    /**
     * Non-null while a local run exists; activeInstanceName prefers it, and
     * stopConfigServerInstance skips the stop of all instances while it is set.
     */
    var quavaTiaInstance: TunnelSession? = null
    /**
     * Set by trackRun to the job of the instance just started.
     */
    var vpnInstance: TunnelJob? = null

    private val _selectedInstanceId = mutableStateOf<String?>(null)
    val selectedInstanceId: State<String?> = _selectedInstanceId

    /**
     * Set by trackRun; its active flag feeds vpnRunningState when the config server instance
     * stops, and onCleared closes it.
     */
    private val _vpnSession = mutableStateOf<VpnSession?>(null)
    val vpnSession: State<VpnSession?> = _vpnSession

    // The machine id, made once and kept.
    val machineId = mutableStateOf("")

    private val _error = mutableStateOf<String?>(null)
    val error: State<String?> = _error

    /**
     * Name of the instance the config server started, or null when there is none;
     * stopConfigServerInstance does nothing while it is null.
     */
    val configServerNameState = mutableStateOf<String?>(null)

    // The RPC debug panel's client.
    val rpcClientState = mutableStateOf<RpcClient?>(RpcClient())
    
    /**
     * Set to true by trackRun; recomputed from runInfo and the VPN session when the config server
     * instance stops.
     */
    val vpnRunningState = mutableStateOf(false)
    
    val serverSettings = mutableStateOf(ConfigServerSettings(DefaultServerUrl, "", false, false))

    val configClientState = mutableStateOf<ConfigServerClient?>(null)
    // Runs the instance the config server started.
    var configServerRunner: InstanceRunner? = null

    // One-shot messages for the user; tryEmit needs the buffer.
    val messageFlow = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /**
     * Never empty once reloadConfigs has run, because an empty repository is replaced by one
     * default ConfigData.
     */
    val instanceListState = mutableStateOf<List<ConfigData>>(emptyList())

    val configState = mutableStateOf(ConfigData())

    /**
     * Source of isRunning, so a null value reads as not running.
     */
    val runInfo = mutableStateOf<TunnelStatus?>(null)

    // The core's running info of the started instance.
    val runInfoState = mutableStateOf<NetworkInstanceRunningInfo?>(null)

    val networkInfoState = mutableStateOf<DetailedNetworkInfo?>(null)

    val peersState = mutableStateOf<List<String>>(emptyList())

    // The event log, one JSON text an entry.
    val eventLogState = mutableStateOf<List<String>>(emptyList())

    private val _currentLogs = mutableStateOf<List<String>>(emptyList())
    val currentLogs: State<List<String>> = _currentLogs

    init {
        // These two loads run as independent coroutines, with no ordering between them.
        viewModelScope.launch { reloadConfigs() }
        viewModelScope.launch(block = ConfigLoader(this))
    }

    /**
     * If the repository holds no configs, the list becomes one default ConfigData. The selected
     * config is the one whose id matches the stored selection, else the first entry. For example,
     * stored configs [A, B] with stored id B select B, and an unknown id selects A.
     */
    suspend fun reloadConfigs() {
        val allConfigs = repository.loadConfigs()
        val configs = if (allConfigs.isEmpty()) listOf(ConfigData()) else allConfigs
        instanceListState.value = configs
        // first() suspends until the selected id flow gives its first value.
        val lastId = repository.selectedId.first()
        configState.value = instanceListState.value.find { it.id == lastId } ?: instanceListState.value.first()
    }

    /**
     * configState changes at once, while the list update and the saves run in a coroutine. A
     * config whose id is not in the list leaves the list unchanged, but its id is still saved as
     * the selection.
     */
    fun updateConfig(config: ConfigData) {
        configState.value = config
        viewModelScope.launch {
            instanceListState.value = instanceListState.value.map {
                if (it.id == config.id) config else it
            }
            // The whole list is written, then the selected id, so the selection always refers to a
            // config that has just been saved.
            repository.saveConfigs(instanceListState.value)
            repository.saveSelectedId(config.id)
        }
    }

    fun stopConfigServerInstance() {
        if (configServerNameState.value == null) return
        viewModelScope.launch {
            configServerRunner?.close()
            configServerRunner = null
            configServerNameState.value = null
            // Another run or a live VPN session keeps vpnRunningState true after the config server
            // instance goes away.
            val hasLiveOrVpn = runInfo.value?.active == true || _vpnSession.value?.active == true
            vpnRunningState.value = hasLiveOrVpn
            // The core stops only every instance at once: while a local run goes on, none is stopped.
            if (quavaTiaInstance == null) {
                withContext(Dispatchers.IO) { stopAllInstances() }
                // Every instance is stopped now, so the screen shows stopped.
                runInfo.value = null
            }
        }
    }

    fun stopQuavaTia() {
        viewModelScope.launch { stopAndReset() }
    }

    // Name of the instance whose logs and info are shown: the running local one, else the config server one.
    fun activeInstanceName(): String? {
        // A local instance counts only while runInfo is active. For example, with quavaTiaInstance
        // set but runInfo null, the config server name is returned if there is one.
        if (quavaTiaInstance != null && isRunning()) {
            return configState.value.instanceName
        }
        if (configServerNameState.value != null) {
            return configServerNameState.value
        }
        return null
    }

    /**
     * With nothing running, the info is cleared and the request fails. Otherwise the info is
     * collected on IO and replaces networkInfoState, even when it is null. withEvent decides
     * whether a failure or success message is emitted.
     */
    suspend fun fetchNetworkInfo(withEvent: Boolean, instanceName: String) {
        if (!isRunning()) {
            networkInfoState.value = null
            // Emitting in a new coroutine keeps the caller from suspending on the message flow.
            if (withEvent) viewModelScope.launch { messageFlow.emit("CLI 执行失败") }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val info = withContext(Dispatchers.IO, NetworkInfoCollector(instanceName, withEvent, this, null) as suspend CoroutineScope.() -> DetailedNetworkInfo?)
        networkInfoState.value = info
        // A null result sends no success message, but it still clears the info shown.
        if (withEvent && info != null) viewModelScope.launch { messageFlow.emit("CLI 执行成功") }
    }

    /**
     * Reads the core's whole log, keeps the lines tagged for this instance, and appends only the
     * lines not yet shown to currentLogs.
     */
    private suspend fun appendNewLogs(instanceName: String) {
        if (!isRunning()) return
        val rawLogs = (if (!isRunning()) null else withContext(Dispatchers.IO) { readRawLogs() }) ?: return
        val newLines = withContext(Dispatchers.Default) { filterInstanceLogs(rawLogs, instanceName) }
        if (newLines.isEmpty()) return
        val currentLogs = _currentLogs.value
        val lastItem = currentLogs.lastOrNull()
        // Keep only the lines after the last one already shown
        val startIndex = if (lastItem != null) newLines.indexOfLast { it == lastItem }.takeIf { it != -1 }?.plus(1) ?: 0 else 0
        val toAppend = newLines.subList(startIndex, newLines.size)
        if (toAppend.isNotEmpty()) {
            _currentLogs.value = currentLogs + toAppend
        }
    }

    fun isRunning(): Boolean = runInfo.value?.active == true

    fun getContext(): Context = getApplication()

    val aidlConnector = AidlConnector()

    /**
     * The list is copied into a new ArrayList, so later changes to the caller's list do not reach
     * the save.
     */
    suspend fun saveConfigs(configs: List<ConfigData>) = SaveConfigsCoroutine(this, ArrayList(configs), 0).invoke()

    // The last config is never deleted: the user is told so instead.
    suspend fun notifyLastConfigKept() = NetInfoActionLambda(3, this).run()

    // Clears what the last run left before a new start.
    fun prepareForStart() {
        // Clearing these lets the new run's logs and info start empty instead of mixing with the
        // old ones.
        _currentLogs.value = emptyList()
        networkInfoState.value = null
        runInfoState.value = null
    }

    // Network info and new log lines of the instance shown.
    suspend fun refresh() {
        // Does nothing when no instance is shown. Network info is fetched before the logs.
        val name = activeInstanceName() ?: return
        fetchNetworkInfo(false, name)
        appendNewLogs(name)
    }

    private fun readRawLogs(): String? = QuavaTiaJNI.collectLogs()

    // The core tags each log line with its instance as "[name]".
    private fun filterInstanceLogs(rawLogs: String, instanceName: String): List<String> =
        rawLogs.lines().filter { it.contains("[$instanceName]") }

    private fun stopAllInstances() = QuavaTiaJNI.stopAllInstances()

    /**
     * Blank text becomes null, numbers that do not parse become null (mtu "1400" gives 1400, "abc"
     * gives null), and the two disable switches are inverted into enableIpv6 and enableEncryption.
     * The relay whitelist is kept only when it is enabled and not blank, and a thread count of 2
     * becomes null.
     */
    private fun buildFlags(config: ConfigData): Flags = Flags(
        defaultProtocol = config.defaultProtocol.ifBlank { null },
        devName = config.devName.ifBlank { null },
        mtu = config.mtu.toIntOrNull(),
        relayNetworkWhitelist = config.relayNetworkWhitelist.ifBlank { null }?.takeIf { config.enableRelayNetworkWhitelist },
        latencyFirst = config.latencyFirst,
        useSmoltcp = config.useSmoltcp,
        enableIpv6 = !config.disableIpv6,
        enableKcpProxy = config.enableKcpProxy,
        disableKcpInput = config.disableKcpInput,
        enableQuicProxy = config.enableQuicProxy,
        disableQuicInput = config.disableQuicInput,
        disableP2p = config.disableP2p,
        bindDevice = config.bindDevice,
        noTun = config.noTun,
        enableExitNode = config.enableExitNode,
        relayAllPeerRpc = config.relayAllPeerRpc,
        multiThread = config.multiThread,
        proxyForwardBySystem = config.proxyForwardBySystem,
        enableEncryption = !config.disableEncryption,
        disableUdpHolePunching = config.disableUdpHolePunching,
        disableSymHolePunching = config.disableSymHolePunching,
        acceptDns = config.acceptDns,
        privateMode = config.privateMode,
        p2pOnly = config.p2pOnly,
        lazyP2p = config.lazyP2p,
        needP2p = config.needP2p,
        disableTcpHolePunching = config.disableTcpHolePunching,
        disableRelayQuic = config.disableRelayQuic,
        enableRelayForeignNetworkQuic = config.enableRelayForeignNetworkQuic,
        disableUpnp = config.disableUpnp,
        disableRelayData = config.disableRelayData,
        enableUdpBroadcastRelay = config.enableUdpBroadcastRelay,
        encryptionAlgorithm = config.encryptionAlgorithm.ifBlank { null },
        disableRelayKcp = config.disableRelayKcp,
        enableRelayForeignNetworkKcp = config.enableRelayForeignNetworkKcp,
        tldDnsZone = config.tldDnsZone.ifBlank { null },
        dataCompressAlgo = config.dataCompressAlgo.ifBlank { null },
        foreignRelayBpsLimit = config.foreignRelayBpsLimit.toLongOrNull(),
        multiThreadCount = config.multiThreadCount.takeIf { it != 2 },
        instanceRecvBpsLimit = config.instanceRecvBpsLimit.toLongOrNull(),
        socketMark = config.socketMark.toIntOrNull()
    )

    fun generateToml(config: ConfigData): String {
        val tomlConfig = TomlConfig(
            netns = config.netns.ifBlank { null },
            hostname = config.hostname.ifBlank { null },
            instanceName = config.instanceName,
            instanceId = config.id,
            dhcp = config.dhcp,
            ipv4 = if (config.dhcp || config.virtualIpv4.isBlank()) null else "${config.virtualIpv4}/${config.networkLength}",
            ipv6 = config.ipv6.ifBlank { null },
            listeners = config.listenerUrls.nonBlankLines().takeIf { it.isNotEmpty() },
            mappedListeners = config.mappedListeners.nonBlankLines().takeIf { it.isNotEmpty() },
            exitNodes = config.exitNodes.nonBlankLines().takeIf { it.isNotEmpty() },
            routes = if (config.enableManualRoutes) config.routes.nonBlankLines().takeIf { it.isNotEmpty() } else null,
            socks5Proxy = if (config.enableSocks5) "socks5://0.0.0.0:${config.socks5Port}" else null,
            networkIdentity = NetworkIdentity(
                networkName = config.networkName,
                networkSecret = config.networkSecret.ifBlank { null }
            ),
            peers = config.peers.nonBlankLines().map { Peer(uri = it) },
            proxyNetworks = config.proxyNetworks.nonBlankLines().map { ProxyNetwork(cidr = it) },
            vpnPortalConfig = if (config.enableVpnPortal) VpnPortalConfig(
                clientCidr = "${config.vpnPortalClientNetworkAddr}/${config.vpnPortalClientNetworkLen}",
                wireguardListen = "0.0.0.0:${config.vpnPortalListenPort}"
            ) else null,
            portForwards = config.portForwards
                .filter { it.bindPort != null && it.dstPort != null && it.dstIp.isNotBlank() }
                .map { PortForward(bindAddr = "${it.bindIp}:${it.bindPort}", dstAddr = "${it.dstIp}:${it.dstPort}", proto = it.protocol) },
            stunServers = config.stunServers.nonBlankLines().takeIf { it.isNotEmpty() },
            stunServersV6 = config.stunServersV6.nonBlankLines().takeIf { it.isNotEmpty() },
            secureMode = if (config.secureMode) SecureMode(
                enabled = true,
                localPrivateKey = config.localPrivateKey.ifBlank { null },
                localPublicKey = config.localPublicKey.ifBlank { null }
            ) else null,
            flags = buildFlags(config),
            acl = config.acl,
            tcpWhitelist = config.tcpWhitelist.nonBlankLines().takeIf { it.isNotEmpty() },
            udpWhitelist = config.udpWhitelist.nonBlankLines().takeIf { it.isNotEmpty() },
            source = config.source,
            credentialFile = config.credentialFile.ifBlank { null },
            ipv6PublicAddrProvider = config.ipv6PublicAddrProvider.takeIf { it },
            ipv6PublicAddrAuto = config.ipv6PublicAddrAuto.takeIf { it },
            ipv6PublicAddrPrefix = config.ipv6PublicAddrPrefix.ifBlank { null }
        )
        // The ktoml encoder writes the TOML through the serializer generated for TomlConfig.
        return Toml.encodeToString(TomlConfig.serializer(), tomlConfig)
    }

    /**
     * Asks the service to stop by sending it the stop action. If sending that intent throws, the
     * service is stopped directly instead. Errors are swallowed at each step. The notification is
     * cancelled in a try of its own, so it is removed even when both stop attempts fail.
     */
    private fun stopVpnService() {
        val app = getApplication<Application>()
        try {
            val stopIntent = Intent(app, QuavaTiaVpnService::class.java).apply {
                action = QuavaTiaVpnService.ACTION_STOP
            }
            app.startService(stopIntent)
        } catch (e: Exception) {
            try {
                app.stopService(Intent(app, QuavaTiaVpnService::class.java))
            } catch (e2: Exception) {}
        }
        try {
            val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.cancel(QuavaTiaVpnService.NOTIFICATION_ID)
        } catch (e: Exception) {}
    }

    // The instance and the VPN job are stopped and the state is cleared before the blocking stop
    // of all instances runs on IO; then every run field is cleared, so the screen shows stopped.
    // Stops the run, then the VPN service and its notification.
    private suspend fun stopAndReset() {
        stopService()
        stopVpnService()
    }

    // Starts the current config; when the core refuses it, the run is undone and its error shown.
    suspend fun startInstance(activity: ComponentActivity) {
        // Only IllegalStateException is caught here; any other exception reaches the caller. A
        // missing message is shown as an empty string.
        try {
            sendTomlLog(activity)
        } catch (e: IllegalStateException) {
            stopService()
            messageFlow.tryEmit(e.message ?: "")
        }
    }

    // After a start: the VPN job and session of the instance, and its running info from the core.
    suspend fun trackRun(instanceName: String) {
        // vpnRunningState turns true before the running info arrives, so the screen shows the run
        // while the info is still being fetched on IO.
        val job = TunnelJob(getApplication(), instanceName)
        vpnInstance = job
        _vpnSession.value = VpnSession(getApplication())
        vpnRunningState.value = true
        @Suppress("UNCHECKED_CAST")
        runInfoState.value = withContext(Dispatchers.IO, BackgroundTaskCoroutine(job, null, 3) as suspend CoroutineScope.() -> NetworkInstanceRunningInfo?)
    }

    override fun onCleared() {
        // The name is cleared and the session closed before the stop is queued.
        configServerNameState.value = null
        _vpnSession.value?.close()
        // viewModelScope is cancelled by now, so the stop runs in a scope of its own.
        CoroutineScope(Dispatchers.Main).launch { stopAndReset() }
    }

    companion object {
        /**
         * Initial server URL in serverSettings.
         */
        const val DefaultServerUrl = "https://config.meshnet.example"
    }
}

/** The core's running info as JSON, for the copy action. */
class AidlConnector {
    /**
     * Calls the core on the caller's thread, and a null result is passed through.
     */
    fun getNetworkInfoJson(): String? = QuavaTiaJNI.collectNetworkInfos(10)
}
