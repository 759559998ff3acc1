/*
 * Adapts a two-argument function into an m0_2. Each call wraps the raw constraints long in
 * PackedConstraints and casts the function's result to MeasureOutcome.
 */
package androidx.compose.foundation.lazy.layout

import app.core.CallableRef
import app.function.PairFunction
import app.measure.MeasureOutcome
import app.unit.PackedConstraints

class k0_2(@JvmField val a: PairFunction) : m0_2, kotlin.jvm.internal.g_2 {
    override fun a(scope: n0_2, constraints: Long): MeasureOutcome {
        val packed = PackedConstraints(constraints)
        return a.invoke(scope, packed) as MeasureOutcome
    }

    override fun b(): CallableRef = a

    /**
     * Two adapters are equal when they wrap equal functions, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other is m0_2 && other is kotlin.jvm.internal.g_2) {
            val delegate = (other as kotlin.jvm.internal.g_2).b()
            return a == delegate
        }
        return false
    }

    override fun hashCode(): Int = a.hashCode()
}
