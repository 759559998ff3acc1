/*
 * Dismisses the dialog or awaits it under a dispatch mode, chosen by variant.
 */
package app.ui2

import app.priority.DispatchMode
import app.ui.Dialog

class DialogDismissCoroutine(
    private val variant: Int,
    private val dialog: Dialog,
) {
    suspend fun run() {
        when (variant) {
            // A visible dialog is dismissed; a hidden one is awaited as in variant 1.
            0 -> if (dialog.isVisible) dialog.dismiss() else dialog.awaitOn(DispatchMode.Default)
            1 -> dialog.awaitOn(DispatchMode.Default)
            else -> dialog.awaitOn(DispatchMode.UserInput)
        }
    }
}
