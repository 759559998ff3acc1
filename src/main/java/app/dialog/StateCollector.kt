/*
 * Implements three pointer handlers within an AwaitPointerEventScope, chosen by kind and by what
 * target holds. Kind 0 waits for a release in a given pass. Kind 1 follows one pressed pointer and
 * records its id and position on a PointerTracker until every pointer is up. Any other kind runs
 * without end, setting a visibility flag from whether each event is idle.
 */
package app.dialog

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import app.events.isIdle
import app.input.PointerTracker
import app.state.VisibilityHolder

import java.util.ArrayList

class StateCollector(
        val target: Any?,
        val kind: Int,
) : suspend AwaitPointerEventScope.() -> Any? {

    override suspend fun invoke(scope: AwaitPointerEventScope): Any? {
        when (kind) {
            // The return value is the release change, or null if the gesture was cancelled.
            0 -> return scope.waitForUpOrCancellation(pass = target as PointerEventPass)

            1 -> {
                val node = target as PointerTracker
                // The down event is accepted even if another handler has already consumed it, so
                // tracking starts on every press.
                val first = scope.awaitFirstDown(requireUnconsumed = false)
                node.pointerId = first.id
                node.position = first.position
                while (true) {
                    val changes = scope.awaitPointerEvent(PointerEventPass.Main).changes
                    val states = ArrayList<PointerInputChange>(changes.size)
                    for (i in 0 until changes.size) {
                        val change = changes[i]
                        if (change.pressed) {
                            states.add(change)
                        }
                    }

                    // Keep following the tracked pointer, else fall back to the first pressed one
                    var selected: PointerInputChange? = null
                    for (i in 0 until states.size) {
                        if (states[i].id == node.pointerId) {
                            selected = states[i]
                            break
                        }
                    }

                    if (selected == null) {
                        // For example, if pointers A and B are down and the tracked A lifts, only
                        // B remains pressed and tracking switches to B.
                        selected = states.firstOrNull()
                    }

                    if (selected != null) {
                        node.pointerId = selected.id
                        node.position = selected.position
                    }

                    if (states.isEmpty()) {
                        // An id of -1 marks that no pointer is being tracked once all fingers are
                        // up.
                        node.pointerId = PointerId(-1L)
                        break
                    }
                }
                return Unit
            }

            else -> {
                val holder = target as VisibilityHolder
                // This loop has no exit and ends only when the coroutine that runs it is
                // cancelled.
                while (true) {
                    val event = scope.awaitPointerEvent(PointerEventPass.Initial)
                    val show = !isIdle(event)
                    holder.visible.value = show
                }
            }
        }
    }
}
