/*
 * Works like DispatchLambda, but each instance holds two captured values used by the body that
 * kind selects. Kind 0 adds route arguments from a map of names to value lists, and kinds 1 to 3
 * forward to helper functions. Kind 4 sets a typeface span on a Spannable, and any other kind
 * feeds an event into a channel created on first use. Casts throw ClassCastException when the
 * arguments do not match the kind.
 */
package app.internal

import android.graphics.Typeface
import android.text.Spannable
import androidx.appcompat.widget.e0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui2.DetailedInfoScreens
import app.ui2.ItemListFactory
import app.ui2.PeerFactory
import b3.g0_2
import com.quavatia.jni.FinalPeerInfo
import d0.v_2
import e6.w_2
import f3.t_2
import k2.s_2
import r2.t1_2
import x4.h0_2
import z.d0_2
import z.p_2

/**
 * Variant of [DispatchLambda] for lambdas that capture two values, [first] and [second].
 */
class DispatchLambdaArgs(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
        val segmentValues = first as Map<String, List<String>>
        val addDestinationArgument = second as g_2
        val parameterIndex = p1 as Int
        val name = p2 as String
        val type = p3 as h0_2<*>
        // The map must contain the name; a missing key makes the !! throw NullPointerException.
        val str = segmentValues[name]!!
        // The local kind shadows the field only inside this branch; path versus query is decided
        // by the same test as in DispatchLambda.
        val kind = if (type !is x4.e_2<*> &&
            !(addDestinationArgument.h as aa.b<*>).descriptor.o(parameterIndex)
        ) f_2.PATH else f_2.QUERY
        when (kind) {
            f_2.PATH -> {
                // A path parameter needs exactly one value: ["7"] appends "/7" to j, while an
                // empty list or ["7", "8"] throws.
                if (str.size != 1) {
                    throw IllegalArgumentException(
                        e0_2.m("Expected one value for argument ", name, ", found ").append(str.size).append("values instead.")
                            .toString().toString(),
                    )
                }
                val value = str.first()
                addDestinationArgument.j = (addDestinationArgument.j as String) + "/" + value
            }

            f_2.QUERY -> {
                // Query parameters add one entry per value, so ["a", "b"] calls t twice and an
                // empty list adds nothing.
                for (element in str) {
                    addDestinationArgument.t(name, element)
                }
            }
        }
        Unit
    }

        1 -> {
    val items = first as SnapshotStateList<Any>
    val value = second as t1_2
    val rowScope = p1 as v_2
    val panel = p2 as Composer
    val paddingValues = p3 as Int
    ItemListFactory.itemListContent(items, value, rowScope, panel, paddingValues)
}

        2 -> {
    val config = first as w_2
    val onConfigChange = second as t1_2
    val padding = p1 as v_2
    val peers = p2 as Composer
    val index = p3 as Int
    PeerFactory.peerListContent(config, onConfigChange, padding, peers, index)
}

        3 -> {
    val minSize = first as s6.a_2
    val inner = second as FinalPeerInfo
    val paddingValues = p1 as s.z_2
    val status = p2 as Composer
    val index = p3 as Int
    DetailedInfoScreens.peerInfoContent(minSize, inner, paddingValues, status, index)
}

        4 -> {
    // Resolves the typeface for the style and sets it as a span over the given range
    val spanned = first as Spannable
    val adapter = second as b6.y_2
    val color = p1 as g0_2
    val off = p2 as Int
    val endInt = p3 as Int
    val builderVersion = 1
    val foregroundColorInt = color.f
    // Missing style parts fall back to f3.l_2.i, 0 and 65535 before the lookup.
    val backgroundColor = color.c ?: f3.l_2.i
    val fontStyle = color.d?.a ?: 0
    val fontWeight = color.e?.a ?: 65535
    val provider = adapter.h as j3.c_2
    val options = provider.k as f3.f_2
    val result = options.b(
        foregroundColorInt,
        backgroundColor,
        fontStyle,
        fontWeight,
    )
    // A t_2 result supplies the typeface directly; any other result is combined with provider.p
    // through a2.b, stored back into p, and its j is read as the typeface.
    val tf = if (result is t_2) {
        result.a as Typeface
    } else {
        val fallback = provider.p
        val alternate = a2.b(result, fallback)
        provider.p = alternate
        alternate.j as Typeface
    }
    // The span runs from off to endInt and is exclusive at both ends, so text inserted at either
    // edge does not take the typeface.
    spanned.setSpan(
        e3.b(builderVersion, tf),
        off,
        endInt,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    Unit
}

        else -> {
    val container = first as z.e0_2
    val value = second as l2.d_2
    val layoutResult = p1 as s_2
    val offset = p2 as s_2
    val container2 = p3 as x1.b

    // D is cleared on every call, even when x rejects the event.
    container.D = 0L
    val value2 = container.x.invoke(layoutResult) as Boolean
    if (value2) {
        // C records that the consumer loop has started, so later accepted events only send into
        // the existing channel A.
        if (!container.C) {
            // Create the channel on first use and start the loop that consumes it
            if (container.A == null) {
                container.A = n9.j_2.a(Int.MAX_VALUE, 6, null)
            }
            container.C = true
            l9.z_2.s(container.K0(), null, d0_2(container, null), 3)
        }
        // Each accepted event calls y6.h0_2.g and then sends a p_2 that carries x1.b.e of the
        // offset's c and the third argument's a; the send goes through ?. and is skipped if A is
        // null.
        y6.h0_2.g(value, layoutResult, 0L)
        val focusedValue = x1.b.e(offset.c, container2.a)
        container.A?.p(p_2(focusedValue))
    }
    Unit
}
    }
}
