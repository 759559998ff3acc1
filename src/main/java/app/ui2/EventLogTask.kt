package app.ui2

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The view model's event-log tasks: variant 6 exports the event log to [arg], a document Uri;
 * variant 7 tells the user of [arg], a failure.
 */
@Suppress("UNCHECKED_CAST")
class EventLogTask(
    private val vm: NetworkConfigViewModel,
    private val arg: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (variant != 6) {
            vm.messageFlow.emit((arg as Throwable).message ?: arg.toString())
            return
        }
        val events = vm.eventLogState.value
        val json = withContext(Dispatchers.Default, BackgroundTaskCoroutine(events, null, 0) as suspend CoroutineScope.() -> String)
        withContext(Dispatchers.IO) {
            vm.getContext().contentResolver.openOutputStream(arg as Uri)?.use { it.write(json.toByteArray()) }
        }
        BackgroundTaskCoroutine(vm, null, 1).invoke(scope, null)
    }
}
