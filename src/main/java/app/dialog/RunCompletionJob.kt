/*
 * Handles one press gesture and starts a dialog task when the press is held for the long-press
 * timeout. A touch or stylus press is detected in the Initial pass, and its release is then
 * awaited with that timeout. If the pointer lifts or is cancelled before the time runs out,
 * nothing happens.
 */
package app.dialog

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import app.runtime.DialogFlowTask
import app.ui.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RunCompletionJob(val scope: CoroutineScope, val dialog: Dialog) : suspend AwaitPointerEventScope.() -> Unit {

    override suspend fun invoke(current: AwaitPointerEventScope) {
        val pollFrame = MutableStateFlow(false)
        val time = current.viewConfiguration.longPressTimeoutMillis
        val phase = PointerEventPass.Initial
        val type = current.awaitFirstDown(pass = phase).type
        // Only touch and stylus presses are handled
        if (type != PointerType.Touch && type != PointerType.Stylus) {
            return
        }
        try {
            try {
                // Kind 0 of StateCollector waits in the same Initial pass for the release or
                // cancellation.
                current.withTimeout(time, StateCollector(phase, 0))
            } catch (e: PointerEventTimeoutCancellationException) {
                // The press outlasted the timeout
                scope.launch(start = CoroutineStart.DEFAULT, block = DialogFlowTask(pollFrame, dialog, 6))
                // After a long press, the eventual release is consumed so that later handlers do
                // not also treat it as a tap.
                current.waitForUpOrCancellation(pass = phase)?.consume()
            }
        } finally {
            // The flag is cleared however the gesture ends, including on cancellation, so a task
            // watching it does not stay active.
            pollFrame.value = false
        }
    }
}
