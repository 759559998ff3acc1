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
        val kindValue = kind
        val activityValue = activity
        // The cast runs before the branch, so every kind requires a Uri. Any other argument throws
        // ClassCastException.
        val uri = p1 as Uri
        when (kindValue) {
            0 -> {
                // Kind 0 exports the event log to the Uri. Every other kind imports it as a
                // config through ImportConfigCoroutine.
                val viewModel = activityValue.viewModel()
                val scope = viewModel.viewModelScope
                scope.launch(block = EventLogTask(viewModel, uri, 6))
                return Unit
            }
            else -> {
                val viewModel2 = activityValue.viewModel()
                val scope2 = viewModel2.viewModelScope
                scope2.launch { ImportConfigCoroutine(viewModel2, uri).invoke() }
                return Unit
            }
        }
    }
}
