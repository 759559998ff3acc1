package app.config

import android.net.Uri
import androidx.lifecycle.viewModelScope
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
                // Kind 0 passes the Uri to p3_2 with selector 6. Every other kind imports it as a
                // config through ImportConfigCoroutine.
                val viewModel = activityValue.viewModel()
                val scope = androidx.lifecycle.k0_2.g(viewModel)
                l9.z_2.s(
                    scope,
                    null,
                    androidx.compose.runtime.p3_2(viewModel, uri, null, 6),
                    3
                )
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
