/*
 * Pairs a shader brush with an alpha as a style source that has no intrinsic color, with equality
 * and hashing over both fields.
 */
package graphics.brush

import paint.Colors
import paint.ShaderBrush

internal class BrushStyle(
    override val value: ShaderBrush,
    override val alpha: Float
) : StyleSource {
    override val intrinsicKey: Long
        get() = Colors.UNSPECIFIED

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BrushStyle) return false

        if (value != other.value) return false
        // compareTo follows Float.compare, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Float.hashCode below.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }
}
