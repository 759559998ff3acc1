/*
 * Applies one of two effects chosen by kind. Kind 0 makes the status bar transparent, sets its
 * icon appearance from isDark and returns a no-op dispose handle. Kind 1 sets a graphics layer's
 * alpha to 1 when isDark holds, otherwise to the stored action's numeric result.
 */
package app.config

import android.view.View
import android.app.Activity
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.core.view.WindowInsetsControllerCompat

class StatusBarEffect private constructor(
    val kind: Int,
    val target: Any,
    val isDark: Boolean
) : (Any?) -> Any? {
    constructor(activity: Activity, view: View, isDark: Boolean) : this(0, activity, isDark)

    constructor(action: () -> Any?, isDark: Boolean) : this(1, action, isDark)

    override fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as Activity
                activity.window.statusBarColor = 0

                val window = activity.window
                val controllerAdapter = WindowInsetsControllerCompat(window, window.decorView)
                // isDark true gives false here, so the status bar icons are drawn light.
                controllerAdapter.isAppearanceLightStatusBars = !isDark
                return (scope as DisposableEffectScope).onDispose {}
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as () -> Any?
                val layer = scope as GraphicsLayerScope
                layer.alpha = if (isDark) 1.0f else (action() as Number).toFloat()
                return Unit
            }
        }
    }
}
