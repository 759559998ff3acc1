package app.ui2

import app.configserver.ConfigServerClient
import app.configserver.RpcClient
import app.settings.SettingsValueFlow
import app.settings.settingsDataStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Loads saved settings, optionally connects, then collects server events. The final collect
 * suspends for as long as the events flow runs.
 */
class ConfigLoader(
    private val vm: NetworkConfigViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val searchState = this.vm.searchTextState
        val repo = this.vm.repository
        val settingsState = this.vm.serverSettingsState
        searchState.value = repo.loadSearchText()
        val client = ConfigServerClient()
        vm.configClientState.value = client
        vm.rpcClientState.value = RpcClient()
        // A null read means nothing is saved, and the default below applies.
        val savedUrl = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            val data = ((settingsDataStore(repo.context) as k0.w1_2).h as i4.f_2).j()
            o9.k0_2.j(SettingsValueFlow(data, repo, 5), cont)
        } as String?
        val savedHostname = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            val data = ((settingsDataStore(repo.context) as k0.w1_2).h as i4.f_2).j()
            o9.k0_2.j(SettingsValueFlow(data, repo, 3), cont)
        } as String?
        val secureMode = repo.loadSecureMode()
        val autoConnect = repo.loadAutoConnect()
        val newSettings = ConfigServerSettings(
            url = savedUrl ?: "https://config.quavatia.cn",
            hostname = savedHostname ?: "",
            secureMode = secureMode,
            autoConnect = autoConnect,
        )
        settingsState.value = newSettings
        // 自动连接配置服务器
        if (autoConnect && !settingsState.value.url.isBlank()) {
            val configUrl = settingsState.value.url
            val connectUrl = settingsState.value.url
            val configHost = settingsState.value.hostname
            client.connect(
                connectUrl,
                if (configHost.isBlank()) null else configHost,
                searchState.value,
                settingsState.value.secureMode,
            )
        }
        // Events are collected whether or not a connection was attempted.
        client.events.collect(InstanceEventHandler(0, vm))
    }
}
