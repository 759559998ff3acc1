package app.config

import android.graphics.Typeface
import app.ui2.ConfigServerSettings
import app.ui2.PairedWriteSuspend
import com.quavatia.app.MainActivity

class CallbackAdapter(
    val kind: Int,
    val context: Any
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val kindValue = kind
        val contextValue = context
        when (kindValue) {
            0 -> {
                val activity = contextValue as MainActivity
                val url = p1 as String
                val hostname = p2 as String
                val secureMode = p3 as Boolean
                val autoConnect = p4 as Boolean
                val viewModel = activity.viewModel()
                // The settings state is set before the write coroutine is launched, so readers see
                // the new values without waiting for the write.
                viewModel.serverSettingsState.setValue(
                    ConfigServerSettings(
                        url = url,
                        hostname = hostname,
                        secureMode = secureMode,
                        autoConnect = autoConnect
                    )
                )
                val scope = androidx.lifecycle.k0_2.g(viewModel)
                l9.z_2.s(
                    scope,
                    null,
                    PairedWriteSuspend(viewModel, url, hostname, secureMode, autoConnect, null),
                    3
                )
                return Unit
            }
            else -> {
                // Kinds other than 0 expect a j3.c_2 context and f3 argument types. A mismatch
                // throws ClassCastException.
                val holder = contextValue as j3.c_2
                val family = p1 as f3.e_2
                val style = p2 as f3.l_2
                val weightPx = p3 as f3.j_2
                val widthPx = p4 as f3.k
                val fontProvider = holder.k as f3.f_2
                // Only the .a fields of the weight and width wrappers reach the provider.
                val result = fontProvider.b(family, style, weightPx.a, widthPx.a)
                // An f3.t_2 result holds the Typeface directly. Any other result is merged into
                // holder.p, and the Typeface is read from the updated holder.p.j.
                if (result !is f3.t_2) {
                    holder.p = a2.b(result, holder.p)
                    return holder.p.j as Typeface
                }
                return result.a as Typeface
            }
        }
    }
}
