/*
 * Exposes a float reference as a FloatSource by reading its value and converting it to Float. Two
 * adapters count as equal when they wrap the same reference.
 */
package app.dialog

import app.ui.FloatReference
import kotlin.jvm.internal.FunctionAdapter

class FloatStateAdapter(val state: FloatReference) :
    FloatSource, FunctionAdapter {
    override fun invoke(): Float {
        // The stored value is read as a Number, so a whole number such as 3 comes back as 3.0f.
        return (state.get() as Number).toFloat()
    }

    override fun getFunctionDelegate(): Function<*> = state

    override fun equals(other: Any?): Boolean =
        other is FloatSource && other is FunctionAdapter && state == other.getFunctionDelegate()

    override fun hashCode(): Int = state.hashCode()
}
