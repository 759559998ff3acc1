package app.ui2

import kotlinx.coroutines.CoroutineScope

/** Saves the config server settings the panel's save handler (CallbackAdapter kind 0) was given. */
class PairedWriteSuspend(
    private val vm: NetworkConfigViewModel,
    private val url: String,
    private val hostname: String,
    private val secureMode: Boolean,
    private val autoConnect: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.repository.saveServerSettings(url, hostname, secureMode, autoConnect)
}
