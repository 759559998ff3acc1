package app.ui2

import com.quavatia.app.ConfigData

class SaveConfigsCoroutine(
    private val vm: NetworkConfigViewModel,
    private val configs: ArrayList<ConfigData>,
    private val variant: Int,
) {
    // Both variants persist the given list the same way.
    suspend fun invoke() {
        // The list is passed as given; in-memory view model state is not touched here.
        vm.repository.saveConfigs(configs)
    }
}
