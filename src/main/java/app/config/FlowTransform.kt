package app.config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FlowTransform(
    val upstream: FlowCollector<Any?>,
    val selectors: ConfigRepository,
    val caseIndex: Int
) : FlowCollector<Any?> {
    // Maps each emitted snapshot to the entry stored under the key picked by caseIndex.
    override suspend fun emit(value: Any?) {
        // Any caseIndex outside 0..5 falls back to autoConnectKey. The index order does not follow the
        // key numbering, so keep each case paired with its key.
        when (caseIndex) {
            // The cast throws ClassCastException when an emitted value is not a Preferences.
            0 -> upstream.emit((value as Preferences)[selectors.configsKey])
            1 -> upstream.emit((value as Preferences)[selectors.selectedIdKey])
            2 -> upstream.emit((value as Preferences)[selectors.machineIdKey])
            3 -> upstream.emit((value as Preferences)[selectors.serverHostnameKey])
            4 -> upstream.emit((value as Preferences)[selectors.secureModeKey])
            5 -> upstream.emit((value as Preferences)[selectors.serverUrlKey])
            else -> upstream.emit((value as Preferences)[selectors.autoConnectKey])
        }
    }
}
