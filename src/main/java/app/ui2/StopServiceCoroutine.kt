package app.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun ConfigViewModel.stopService() {
    mutex.withLock {
        // Unlike resetState, every run field here is cleared unconditionally after stopping both
        // the instance and the VPN.
        quavaTiaInstance?.stop()
        quavaTiaInstance = null
        vpnConnection?.stop()
        vpnConnection = null
        vpnSessionState.value = false
        withContext(Dispatchers.IO, BackgroundCall(2, null, 2))
        configServerNameState.value = null
        reloadConfigs()
        runInfoState.value = null
        networkInfoState.value = null
        peersState.value = emptyList()
        connectedPeersState.value = emptyList()
        selectedItemIndex.value = null
    }
}
