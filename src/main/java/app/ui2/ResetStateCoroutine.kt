package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun NetworkConfigViewModel.resetState() {
    mutex.withLock {
        // This IO call runs while the mutex is held, before any state is cleared.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, StopInstancesCoroutine(2, null, 1) as suspend CoroutineScope.() -> Any?)
        configServerNameState.value = null
        vpnInstance?.stop()
        vpnInstance = null
        vpnRunningState.value = false
        reloadConfigs()
        // Run info and selection survive while an instance exists; peers and the event log are cleared
        // regardless.
        if (quavaTiaInstance == null) {
            runInfoState.value = null
            networkInfoState.value = null
            runInfo.value = null
        }
        peersState.value = emptyList()
        eventLogState.value = emptyList()
    }
}
