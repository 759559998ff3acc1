/*
 * Provides two shared, stateless draw callbacks chosen by kind. Kind 0 ignores the scope, and any
 * other kind calls a2.e_2.A with q_2.g and fixed arguments. Both always return Unit.
 */
package app.lambda

import kotlin.jvm.internal.Lambda

import y1.q_2

class PairLambda(arity: Int, val kind: Int) :
        Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = value as a2.e_2
            }
            else -> {
                a2.e_2.A(value as a2.e_2, q_2.g, 0L, 0L, 126)
            }
        }
        return Unit
    }

    companion object {
        /** Draws nothing. */
        @JvmField
        val NO_OP = PairLambda(1, 0)

        /** Fills the scope with a fixed color. */
        @JvmField
        val DRAW_DEFAULT = PairLambda(1, 1)
    }
}
