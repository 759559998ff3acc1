/*
 * Runs one of five two-argument bodies, chosen by `which`, on three captured values that each body
 * casts to its own types. Cases 0 and 1 forward the captured values, along with the Composer and
 * Int arguments, to composable item builders. Cases 2, 4 and the default update drag or scroll
 * state that the caller holds in Ref objects, so the same instance can build up progress over many
 * calls. Case 3 launches an animation coroutine and returns at once, without waiting for it.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.quavatia.app.ConfigData
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several two-argument lambda bodies in one class; [which] selects the body.
class CaseFunction2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val which: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The parameters are reordered on purpose: the animatable goes to `first` and the scope to
     * `second`, which is the layout case 3 casts against.
     */
    constructor(scope: CoroutineScope, animatable: t.z0, target: x4.k) : this(animatable, scope, target, 3)

    override fun invoke(arg1: Any?, arg2: Any?): Any? =
        when (this.which) {
            0 -> {
                itemFactory.create(first as String, second as CoroutineScope, third as c1.nc, arg1 as Composer, arg2 as Int)
            }
            1 -> {
                ConfigItem.configTextField(first as (ConfigData) -> Unit, second as ConfigData, third as MutableState<*>, arg1 as Composer, arg2 as Int)
            }
            2 -> {
                val dragTotal = first as Ref.LongRef
                val selectionManager = second as v0.a0_2
                val dragStart = third as Ref.LongRef
                val change = arg1 as k2.s_2
                val dragAmount = arg2 as x1.b
                // dragTotal builds up across calls, and the selection is positioned from dragStart
                // combined with that total rather than from this event's delta alone.
                dragTotal.element = x1.b.f(dragTotal.element, dragAmount.a)
                val total = dragTotal.element
                selectionManager.y(k0.p1_2.Cursor, x1.b.f(dragStart.element, total))
                // The change is passed to a() only when t accepts the value from m(), so other
                // drags are left untouched.
                if (selectionManager.t(selectionManager.m())) {
                    change.a()
                    selectionManager.l?.a(9)
                }
                Unit
            }
            3 -> {
                val scope = second as CoroutineScope
                val animatable = first as t.z0
                val target = third as x4.k
                val value = arg1 as Float
                arg2 as Float
                // The second Float is ignored, and the launched coroutine can outlive this call.
                scope.launch(block = b1.p_2(value, animatable, target, null))
                Unit
            }
            4 -> {
                val node = first as z.e0_2
                val lastPosition = second as Ref.LongRef
                val tracker = third as l2.d_2
                val change = arg1 as k2.s_2
                val dragAmount = arg2 as x1.b
                val position = q2.f_2.u(node).c(0L)
                // node.D changes only when the position moved since the last call. lastPosition is
                // updated every time, so each delta is measured from the previous event.
                if (!x1.b.b(position, lastPosition.element)) {
                    val delta = x1.b.e(position, lastPosition.element)
                    node.D = x1.b.f(node.D, delta)
                }
                lastPosition.element = position
                y6.h0_2.g(tracker, change, node.D)
                node.A?.p(z.o_2(dragAmount.a))
                Unit
            }
            else -> {
                val consumed = first as Ref.FloatRef
                val scrollingLogic = second as z.x1_2
                val scrollScope = third as z.v1_2
                val dragDelta = arg1 as Float
                arg2 as Float
                // Only the part of the drag not yet consumed is dispatched; with dragDelta 10 and
                // consumed 4, the value 6 goes to d.
                val offset = scrollingLogic.h(scrollingLogic.d(dragDelta - consumed.element))
                val inner = scrollScope.a
                val applied = scrollingLogic.d(scrollingLogic.g(inner.c(inner.k, offset, 1)))
                // consumed builds up across calls, so the next call subtracts everything that has
                // already been applied.
                consumed.element += applied
                Unit
            }
        }
}
