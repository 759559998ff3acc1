/*
 * Saves config server settings from four untyped callback arguments: url, hostname, secure-mode
 * flag and auto-connect flag, in that order.
 */
package app.config

import androidx.lifecycle.viewModelScope
import app.ui2.ConfigServerSettings
import app.ui2.PairedWriteSuspend
import com.quavatia.app.MainActivity
import kotlinx.coroutines.launch

/** Kind 0 saves the config server settings. (Library kinds the shrinker merged in are left to the libraries.) */
class CallbackAdapter(
    val kind: Int,
    val context: Any
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            else -> {
                // Every kind reaches this branch. The context must be a MainActivity and the
                // arguments String, String, Boolean, Boolean, or these casts throw
                // ClassCastException.
                val activity = context as MainActivity
                val url = p1 as String
                val hostname = p2 as String
                val secureMode = p3 as Boolean
                val autoConnect = p4 as Boolean
                val viewModel = activity.viewModel()
                // The settings state is replaced synchronously, so observers see the new values
                // before the launched PairedWriteSuspend coroutine runs with the same four values.
                viewModel.serverSettings.value =
                    ConfigServerSettings(
                        url = url,
                        hostname = hostname,
                        secureMode = secureMode,
                        autoConnect = autoConnect
                    )
                viewModel.viewModelScope.launch(block = PairedWriteSuspend(viewModel, url, hostname, secureMode, autoConnect))
                return Unit
            }
        }
    }
}
