/*
 * Packs three unrelated two-argument callbacks into one class, choosing the body by kind and
 * casting state to what that body needs: a CheckedCollector, a Composer or a VisibilityScopeImpl.
 * Kind 0 is a fold step over coroutine context elements, kind 1 a fold step over modifier
 * elements, and any other kind is a predicate on two transition phases. Each kind must be paired
 * with matching state and argument types, since a mismatch only surfaces as a cast exception at
 * run time.
 */
package flow.internal

import androidx.compose.runtime.Composer
import animation.TransitionPhase
import animation.VisibilityScopeImpl
import jobs.JobElement
import jobs.JobKeys
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import scopes.ScopeJob
import ui.ComposedModifier
import ui.Modifier
import ui.ModifierElement
import ui.ModifierMaterializer
import ui.RootModifier

// Two-argument lambda whose body is chosen by kind.
class FlowLambda(
    @JvmField val kind: Int,
    @JvmField val state: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Counts context elements; for the job element, checks that emission comes from the collecting job.
            0 -> {
                val counter = (p1 as Number).toInt()
                val h2 = p2 as CoroutineContext.Element
                val outerKey = h2.key
                // Looks up the element stored under the same key in the context captured at
                // collection, which may be null.
                val outerValue = (state as CheckedCollector).collectContext[outerKey]
                return if (outerKey === JobKeys.JOB) {
                    val co2 = outerValue as JobElement?
                    var current: JobElement? = h2 as JobElement
                    // The walk climbs only through ScopeJob parents, so it stops at the first
                    // other job; if that job is not the collector's job, the check below throws.
                    // For example, an emitting ScopeJob S whose parent is the collector's job J
                    // stops on J and passes.
                    while (current != null) {
                        if (current === co2 || current !is ScopeJob) break
                        current = current.parent
                    }
                    if (current !== co2) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of " + current + ", expected child of " + co2 + ".\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString()
                        )
                    }
                    // A job adds one only when the collecting context also had a job; if both lack
                    // one, the walk ends on null, matches the null, and the count is unchanged.
                    if (co2 != null) counter + 1 else counter
                } else {
                    // A different element under the same key sets the count to Int.MIN_VALUE to
                    // mark the mismatch, while an identical element adds one.
                    if (h2 !== outerValue) Int.MIN_VALUE else counter + 1
                }
            }
            // Folds modifiers, materializing composed ones with the composer.
            1 -> {
                val accumulator = p1 as Modifier
                var incoming: Modifier = p2 as ModifierElement
                val composer = state as Composer
                // A composed modifier is replaced by calling its factory with the root modifier,
                // the composer and 0, then materializing that output, so the chain receives the
                // result rather than the wrapper.
                if (incoming is ComposedModifier) {
                    @Suppress("UNCHECKED_CAST")
                    val factory = incoming.factory as Function3<Any?, Composer, Int, Any?>
                    incoming = ModifierMaterializer.materialize(
                        composer,
                        factory.invoke(RootModifier.INSTANCE, composer, 0) as Modifier
                    )
                }
                return accumulator.then(incoming)
            }
            // True when both phases are PostExit and the scope's transition is not active.
            else -> {
                val coll = p1 as TransitionPhase
                val elem = p2 as TransitionPhase
                return coll == TransitionPhase.PostExit && elem == TransitionPhase.PostExit &&
                        !(state as VisibilityScopeImpl).transition.isActive
            }
        }
    }
}
