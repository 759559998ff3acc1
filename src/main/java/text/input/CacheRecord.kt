/*
 * Holds one snapshot of the inputs used for a text layout together with the layout result, as a
 * subclass of b0_2. Override a copies every field from another record, and override b makes a new
 * record with default values.
 */
package text.input

import b3.m0_2
import b3.o0_2
import b3.p0_2
import f3.d_2
import app.textutil.q_2
import p1.b0_2
import p1.n_2

/**
 * A snapshot of the text layout inputs and the layout result.
 */
internal class CacheRecord : b0_2(n_2.k().g()) {
    var visualText: CharSequence? = null
    var annotations: List<*>? = null
    var composition: o0_2? = null
    var textStyle: p0_2? = null
    var singleLine: Boolean = false
    var softWrap: Boolean = false
    /**
     * Density and font scale start as NaN, and since NaN never equals any float, including NaN, an
     * unset value cannot match a real one in an == comparison.
     */
    var densityValue: Float = Float.NaN
    var fontScale: Float = Float.NaN
    var layoutDirection: q_2? = null
    var fontFamilyResolver: d_2? = null
    var constraints: Long = n3.c_2.b(0, 0, 15)
    var layoutResult: m0_2? = null

    override fun a(value: b0_2) {
        // The cast throws ClassCastException if a record of another b0_2 subclass is passed; after
        // it, value is smart-cast so its fields can be read.
        value as CacheRecord

        visualText = value.visualText
        annotations = value.annotations
        composition = value.composition
        textStyle = value.textStyle
        singleLine = value.singleLine
        softWrap = value.softWrap
        densityValue = value.densityValue
        fontScale = value.fontScale
        layoutDirection = value.layoutDirection
        fontFamilyResolver = value.fontFamilyResolver
        constraints = value.constraints
        layoutResult = value.layoutResult
    }

    override fun b(): b0_2 = CacheRecord()

    override fun toString(): String {
        return "CacheRecord(" +
                "visualText=$visualText, " +
                "annotations=$annotations, " +
                "composition=$composition, " +
                "textStyle=$textStyle, " +
                "singleLine=$singleLine, " +
                "softWrap=$softWrap, " +
                "densityValue=$densityValue, " +
                "fontScale=$fontScale, " +
                "layoutDirection=$layoutDirection, " +
                "fontFamilyResolver=$fontFamilyResolver, " +
                "constraints=${n3.b.k(constraints)}, " +
                "layoutResult=$layoutResult" +
                ")"
    }
}
