package app.config

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.ui2.EventLogTask
import app.ui2.ImportConfigCoroutine
import com.quavatia.app.MainActivity
import kotlinx.coroutines.launch

class UriHandler(
    val activity: MainActivity,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The cast runs before the branch, so every kind requires a Uri. Any other argument throws
        // ClassCastException.
        val uri = p1 as Uri
        when (kind) {
            0 -> {
                // Kind 0 exports the event log to the Uri. Every other kind imports it as a
                // config through ImportConfigCoroutine.
                val viewModel = activity.viewModel()
                viewModel.viewModelScope.launch(block = EventLogTask(viewModel, uri, 6))
                return Unit
            }
            else -> {
                val viewModel = activity.viewModel()
                viewModel.viewModelScope.launch { ImportConfigCoroutine(viewModel, uri).invoke() }
                return Unit
            }
        }
    }
}
