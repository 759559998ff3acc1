package app.config

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.viewModelScope
import app.ui2.NetworkConfigViewModel
import com.quavatia.app.ConfigData
import com.quavatia.app.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound function reference taking no arguments; [kind] selects the referenced function.
 */
class ThunkAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val vm = receiver as NetworkConfigViewModel
                val currentList = vm.instanceListState.value
                val existingNames = currentList.map { it.instanceName }
                // The first candidate uses size + 1, then numbers from 2 upward until unused.
                // Example: ["quavatia-1","quavatia-3"] rejects quavatia-3 and takes quavatia-2.
                // The loop ends because the list is finite.
                var newInstanceName = "quavatia-${currentList.size + 1}"
                var nextNameNumber = 2
                while (newInstanceName in existingNames) {
                    newInstanceName = "quavatia-$nextNameNumber"
                    nextNameNumber++
                }
                val createdConfig = ConfigData(instanceName = newInstanceName)
                val updatedList = currentList + createdConfig
                // The list holds the new config before updateConfig selects it.
                vm.instanceListState.value = updatedList
                vm.updateConfig(createdConfig)
                // The coroutine reads instanceListState when it runs, so later changes are saved
                // as well.
                vm.viewModelScope.launch { vm.saveConfigs(vm.instanceListState.value) }
                Unit
            }

            1 -> {
                val vm = receiver as NetworkConfigViewModel
                // Only the stored configs are emptied; instanceListState is left as it is.
                vm.viewModelScope.launch { vm.saveConfigs(emptyList()) }
                Unit
            }

            2 -> {
                val activity = receiver as MainActivity
                val timestamp =
                    SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                        .format(Date())
                // The name has the form quavatia_events_<yyyyMMdd_HHmmss>.json in the default
                // locale.
                val defaultFileName = "quavatia_events_$timestamp.json"
                activity.exportEventsLauncher.launch(defaultFileName)
                Unit
            }

            3 -> {
                (receiver as OnBackPressedDispatcher).onBackPressed()
                Unit
            }

            // Kinds 3 and 4 do the same thing.
            4 -> {
                (receiver as OnBackPressedDispatcher).onBackPressed()
                Unit
            }

            // Kinds 5 to 8 were library code merged into this class; the libraries hold them.
            else -> throw IllegalArgumentException("ThunkAdapter kind $kind")
        }
}
