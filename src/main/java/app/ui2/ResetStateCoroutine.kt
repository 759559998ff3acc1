package app.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun ConfigViewModel.resetState() {
    mutex.withLock {
        // This IO call runs while the mutex is held, before any state is cleared.
        withContext(Dispatchers.IO, BackgroundCall(2, null, 1))
        configServerNameState.value = null
        vpnConnection?.stop()
        vpnConnection = null
        vpnSessionState.value = false
        reloadConfigs()
        // Run info and selection survive while an instance exists; the peer lists are cleared
        // regardless.
        if (quavaTiaInstance == null) {
            runInfoState.value = null
            networkInfoState.value = null
            selectedItemIndex.value = null
        }
        peersState.value = emptyList()
        connectedPeersState.value = emptyList()
    }
}
