/*
 * Stops and clears both instances, runs StopInstancesCoroutine on the IO dispatcher, reloads the
 * configs and then clears all run, network, peer and event state. It does all of this while
 * holding the mutex. Unlike resetState, it clears the run info every time.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun NetworkConfigViewModel.stopService() {
    mutex.withLock {
        quavaTiaInstance?.stop()
        quavaTiaInstance = null
        vpnInstance?.stop()
        vpnInstance = null
        vpnRunningState.value = false
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, StopInstancesCoroutine(2, null, 2) as suspend CoroutineScope.() -> Any?)
        configServerNameState.value = null
        reloadConfigs()
        runInfoState.value = null
        networkInfoState.value = null
        peersState.value = emptyList()
        eventLogState.value = emptyList()
        runInfo.value = null
    }
}
