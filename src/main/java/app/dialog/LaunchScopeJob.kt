/*
 * Runs pointer input handling on the owner's input scope. Kind 0 repeats RunCompletionJob for each
 * gesture, while other kinds run one PointerWatchJob in a single pointer event scope.
 */
package app.dialog

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.Dialog
import kotlinx.coroutines.CoroutineScope

class LaunchScopeJob(
    val owner: PointerInputScope,
    val dialog: Dialog,
    val kind: Int,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.awaitEachGesture(RunCompletionJob(scope, dialog))
            else -> owner.awaitPointerEventScope(PointerWatchJob(scope, dialog, 0))
        }
    }
}
