/*
 * Acts as a suspending callback that does one of two jobs, chosen by which constructor was used.
 * Built from a dialog, it dismisses that dialog when it receives false. Built from a callback, it
 * ignores its argument, writes the stored flag into the callback's enabled state and then notifies
 * onEnabledChanged.
 */
package app.dialog

import app.callback.EnabledCallback
import app.ui.Dialog

class DialogDismissJob : suspend (Any?) -> Unit {
    val kind: Int
    val target: Any?
    var visibleFlag = false

    constructor(dialog: Dialog) {
        kind = 0
        target = dialog
    }

    constructor(callback: EnabledCallback, enabled: Boolean) {
        kind = 1
        target = callback
        visibleFlag = enabled
    }

    override suspend fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val visible = p1 as Boolean
                if (!visible) {
                    (target as Dialog).dismiss()
                }
            }

            else -> {
                val callback = target as EnabledCallback
                val flag = visibleFlag
                // Cancel the listener when an enabled, inactive callback gets disabled
                if (!flag && !callback.active && callback.enabled) {
                    callback.listener?.cancel()
                }
                // The listener that fires is told after enabled is updated, and it fires even if
                // the value did not change.
                callback.enabled = flag
                callback.onEnabledChanged?.invoke()
            }
        }
    }
}
