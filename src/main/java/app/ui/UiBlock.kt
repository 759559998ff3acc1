/*
 * Acts as a one-argument function whose case is fixed by step at construction. Each case casts
 * node to its own type and reads block.value on every call. Cases 1, 4, 5 and 6 run identical
 * code. Steps 0 to 8 return Unit, and any other step returns a Float.
 */
package app.ui

import androidx.compose.runtime.i1_2
import androidx.compose.runtime.u3
import app.ui2.CaseFunction1
import app.ui2.LogEventItemLambda

/**
 * Function whose behaviour is chosen by [step]; each case reads its input from [block].
 */
class UiBlock(
    val block: u3<*>,
    val step: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(node: Any?): Any? {

        // A node or block.value of the wrong type makes the as casts throw ClassCastException.
        when (step) {
            0 -> {
                val scope = node as a2.e_2
                val color = (block.value as y1.q_2).a_3
                // The call to a2.e_2.A is skipped when y1.q_2.c reports color equal to y1.q_2.h.
                if (!y1.q_2.c(color, y1.q_2.h)) {
                    a2.e_2.A(scope, color, 0L, 0L, 126)
                }
            }

            1 -> (node as y1.l0_2).a((block.value as Number).toFloat())

            2 -> {
                (node as y1.l0_2).apply {
                    // block.value is read twice and passed to both f and g.
                    f((block.value as Number).toFloat())
                    g((block.value as Number).toFloat())
                }
            }

            3 -> {
                val scope = node as f0.l_2
                // The key lambda, the type lambda and the content all share this one items list,
                // and its size is the count given to scope.b.a.
                val items = g6.q_2.m1(block.value as List<*>)
                val keyFunction = b3.e0_2(25)
                val size = items.size
                val keyLambda = i1_2(keyFunction, 1, items)
                val typeLambda = CaseFunction1(0, items)
                val itemLambda = LogEventItemLambda(items)
                val content = n1.q_2(802480018, itemLambda, true)
                scope.b.a(size, f0.k(keyLambda, typeLambda, content))
            }

            4 -> (node as y1.l0_2).a((block.value as Number).toFloat())
            5 -> (node as y1.l0_2).a((block.value as Number).toFloat())
            6 -> (node as y1.l0_2).a((block.value as Number).toFloat())
            7 -> (block.value as (Any?) -> Any?).invoke(node as x1.b)
            // Case 8 and the else branch both invoke block.value with a Float, but only else
            // converts the result to Float and returns it.
            8 -> (block.value as (Any?) -> Any?).invoke(node as Float)
            else -> return ((block.value as (Any?) -> Any?).invoke(node as Float) as Number).toFloat()
        }

        return Unit
    }
}
