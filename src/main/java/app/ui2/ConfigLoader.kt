/*
 * Loads the view model's startup state on a coroutine. It reads the machine ID, stores fresh
 * config-server and RPC clients in the view model, and publishes ConfigServerSettings built from
 * stored values, falling back to the default URL and an empty hostname. If auto-connect is on and
 * a URL is set, it connects first. It then collects the client's events with an
 * InstanceEventHandler, so invoke stays suspended while that collection runs.
 */
package app.ui2

import app.configserver.ConfigServerClient
import app.configserver.RpcClient
import app.config.FlowMapper
import app.settings.settingsDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ConfigLoader(
    private val vm: NetworkConfigViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val machineIdState = this.vm.machineId
        val repo = this.vm.repository
        val settingsState = this.vm.serverSettings
        machineIdState.value = repo.loadMachineId()
        val client = ConfigServerClient()
        vm.configClientState.value = client
        vm.rpcClientState.value = RpcClient()
        // Each read takes only the first value the settings store emits; a null result falls back
        // to the defaults below.
        val savedUrl = FlowMapper(repo.context.settingsDataStore.data, repo, 5).first() as String?
        val savedHostname = FlowMapper(repo.context.settingsDataStore.data, repo, 3).first() as String?
        val secureMode = repo.loadSecureMode()
        val autoConnect = repo.loadAutoConnect()
        val newSettings = ConfigServerSettings(
            url = savedUrl ?: NetworkConfigViewModel.DefaultServerUrl,
            hostname = savedHostname ?: "",
            secureMode = secureMode,
            autoConnect = autoConnect,
        )
        settingsState.value = newSettings
        // 自动连接配置服务器
        if (autoConnect && !settingsState.value.url.isBlank()) {
            val connectUrl = settingsState.value.url
            val configHost = settingsState.value.hostname
            // A blank hostname is sent as null rather than as an empty string.
            client.connect(
                connectUrl,
                if (configHost.isBlank()) null else configHost,
                machineIdState.value,
                settingsState.value.secureMode,
            )
        }
        client.events.collect(InstanceEventHandler(0, vm))
    }
}
