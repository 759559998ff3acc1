package app.config

import android.os.Build
import android.view.View
import com.quavatia.app.MainActivity

class StatusBarEffect private constructor(
    val kind: Int,
    val target: Any,
    val isDark: Boolean
) : (Any?) -> Any? {
    constructor(activity: MainActivity, view: View, isDark: Boolean) : this(0, activity, isDark)

    constructor(action: () -> Any?, isDark: Boolean) : this(1, action, isDark)

    override fun invoke(scope: Any?): Any? {
        val kindValue = kind
        val targetValue = target
        val isDarkValue = isDark
        when (kindValue) {
            0 -> {
                val activity = targetValue as MainActivity
                // Colour value 0 is fully transparent, so content drawn behind the status bar
                // shows through.
                activity.window.statusBarColor = 0

                val window = activity.window
                // Levels are checked from highest to lowest, so each device gets the newest
                // adapter its API level allows.
                val controllerAdapter = when {
                    Build.VERSION.SDK_INT >= 35 -> d4.i1_2(window)
                    Build.VERSION.SDK_INT >= 30 -> d4.h1_2(window)
                    Build.VERSION.SDK_INT >= 26 -> d4.g1_2(window)
                    else -> d4.f1_2(window)
                }
                // The flag is inverted, so a dark theme passes false.
                controllerAdapter.H(!isDarkValue)
                return EffectDisposer(0)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val action = targetValue as () -> Any?
                val layer = scope as y1.l0_2
                // When dark, the value is fixed at 1.0f and action is never called. Otherwise
                // action must return a Number.
                layer.a(if (isDarkValue) 1.0f else (action() as Number).toFloat())
                return Unit
            }
        }
    }
}
