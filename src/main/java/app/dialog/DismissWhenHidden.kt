/*
 * Handles two unrelated jobs, chosen by kind, and reuses its four untyped fields with a different
 * meaning for each. For kind 0 it handles a dismiss request: a supplied callback takes precedence,
 * otherwise a visible dialog is hidden in the background and the visibility state is cleared. For
 * any other kind, first and scope are the animation's new start and end values, and the animation
 * data is restarted only when one of them differs from what it already holds.
 */
package app.dialog

import androidx.compose.runtime.MutableState
import app.animation.AnimationConfig
import app.animation.AnimationData
import app.animation.TargetAnimation
import app.ui.Dialog
import app.ui2.BackgroundTaskCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DismissWhenHidden(
        val first: Any?,
        val dialog: Any?,
        val scope: Any?,
        val visibleState: Any?,
        val kind: Int,
) : () -> Unit {
        override fun invoke() {
                when (kind) {
                        0 -> {
                                val onDismissRequest = first as (() -> Unit)?
                                val innerDialog = dialog as Dialog
                                val scope = scope as CoroutineScope
                                val visibleState = visibleState as MutableState<Boolean>
                                // Without a caller callback the dialog hides itself, and only
                                // while it is still visible, so repeated requests do nothing once
                                // it is hidden.
                                if (onDismissRequest == null) {
                                        if (innerDialog.isVisible()) {
                                                scope.launch(block = BackgroundTaskCoroutine(innerDialog, 2))
                                                // The state is cleared right after the launch and
                                                // does not wait for the background task to finish.
                                                visibleState.value = false
                                        }
                                } else {
                                        onDismissRequest.invoke()
                                }
                        }

                        else -> {
                                val node = dialog as AnimationData
                                val state = visibleState as AnimationConfig
                                // Restart the animation when the initial or the target value changed
                                if (first != node.initialValue || scope != node.targetValue) {
                                        node.initialValue = first
                                        node.targetValue = scope
                                        // The new animation runs from first to scope with the
                                        // node's converter; setting runningState, finished and
                                        // started together marks the animation as active again for
                                        // its owner.
                                        node.animation = TargetAnimation(state, node.typeConverter, first, scope, null)
                                        node.owner.runningState.value = true
                                        node.finished = false
                                        node.started = true
                                }
                        }
                }
        }
}
