package app.config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FlowTransform(
    val downstream: FlowCollector<Any?>,
    val repository: ConfigRepository,
    val caseIndex: Int
) : FlowCollector<Any?> {
    // Maps each emitted snapshot to the entry stored under the key picked by caseIndex.
    override suspend fun emit(value: Any?) {
        // Any caseIndex outside 0..5 falls back to autoConnectKey. The index order differs from the
        // order of the keys in ConfigRepository, so keep each case paired with its key.
        when (caseIndex) {
            // The cast throws ClassCastException when an emitted value is not a Preferences.
            0 -> downstream.emit((value as Preferences)[repository.configsKey])
            1 -> downstream.emit((value as Preferences)[repository.selectedIdKey])
            2 -> downstream.emit((value as Preferences)[repository.machineIdKey])
            3 -> downstream.emit((value as Preferences)[repository.serverHostnameKey])
            4 -> downstream.emit((value as Preferences)[repository.secureModeKey])
            5 -> downstream.emit((value as Preferences)[repository.serverUrlKey])
            else -> downstream.emit((value as Preferences)[repository.autoConnectKey])
        }
    }
}
