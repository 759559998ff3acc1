/*
 * Picks one of thirteen lambda bodies by the integer kind, casting the captured value and the
 * three call arguments to the types that body expects. Kinds 2 through 7 forward straight to a
 * helper function with the captured value first. Kinds 0, 1, 8 and 9 build route strings or
 * measure a child and report its size. Kinds 10 and 11 apply a new range to captured state and
 * return whether it was accepted, and any other kind passes a value built from the second argument
 * to a captured callback. A cast throws ClassCastException when a kind is paired with the wrong
 * argument types.
 */
package app.internal

import androidx.compose.foundation.lazy.layout.n_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui2.ConfigScreens
import app.ui2.DataPlaneHelpers
import app.ui2.IconComponents
import app.ui2.IconEntry
import app.ui2.ItemFactory
import b3.f0_2
import app.ui.d5_2
import app.ui.h1_2
import app.ui.k1_2
import com.quavatia.app.PortForwardItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.wire.MessageJsonAdapter
import d0.r_2 as d0r
import d0.v_2
import d0.w0_2
import app.support.d3_2
import app.support.q1_2
import o2.m0_2
import o2.p0_2
import r1.s_2
import text.input.p_2
import text.input.y0_2
import v0.d0_2
import x4.h0_2

/** Merged lambda that runs the body selected by [kind] on the single captured value [captured]. */
class DispatchLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch yields the lambda result; branches that only have side effects end in Unit so
     * the Function3 still returns a value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
        val addDestinationArgument = captured as g_2
        val parameterIndex = p1 as Int
        val name = p2 as String
        val type = p3 as h0_2<*>
        // A parameter becomes a path segment only when its type is not an x4.e_2 and the
        // descriptor's o check on its index is false; otherwise it is treated as a query
        // parameter.
        val paramType = if (type !is x4.e_2<*> &&
            !(addDestinationArgument.h as aa.b<*>).descriptor.o(parameterIndex)
        ) f_2.PATH else f_2.QUERY
        when (paramType) {
            f_2.PATH -> {
                val segment = n0.c_2.f('}', "{", name)
                // The field j must already hold a String or this cast fails; each path parameter
                // appends "/" plus its segment.
                addDestinationArgument.j = (addDestinationArgument.j as String) + "/" + segment
            }

            // Query parameters are recorded under their name with the literal "{name}" as the
            // value.
            f_2.QUERY -> addDestinationArgument.t(name, "{" + name + "}")
        }
        Unit
    }

        1 -> {
    val controller = captured as h1_2?
    val inner = p1 as p0_2
    val placeable = (p2 as m0_2).e((p3 as n3.b).a)
    // The controller's state is given the negated placeable height first, and the offset is read
    // back only after that call.
    if (controller != null) {
        val state = (controller as d5_2).a
        if (state != null) {
            (state as k1_2).b.g(-placeable.h.toFloat())
        }
    }
    val current = if (controller != null) (controller as d5_2).a else null
    val offset = if (current != null) (current as k1_2).b() else 0.0f
    // Worked example: a 100-pixel placeable with offset -30 gives 70, while offset -120 gives -20,
    // which the clamp turns into 0; a NaN sum is kept because the test is written as
    // not-less-than-zero.
    val height = placeable.h + offset
    // Clamp the adjusted height at zero
    val clamped = if (!(height < 0.0f)) height else 0.0f
    inner.u(
        placeable.a_3,
        u6.a_2.R0(clamped),
        emptyMap(),
        n_2(placeable, 1),
    )
}

        // Kinds 2 to 6 differ only in the types cast and the helper called; the Composer and Int
        // arguments pass through unchanged.
        2 -> {
    val rowScope = captured as b0.n_2
    val panel = p1 as s_2
    val paddingValues = p2 as Composer
    val onSelect = p3 as Int
    ItemFactory.itemContent(rowScope, panel, paddingValues, onSelect)
}

        3 -> {
    val rowScope = captured as Function3<*, *, *, *>
    val panel = p1 as s.z_2
    val paddingValues = p2 as Composer
    val onSelect = p3 as Int
    ConfigScreens.animatedContent(rowScope, panel, paddingValues, onSelect)
}

        4 -> {
    val rowScope = captured as PortForwardItem
    val panel = p1 as w0_2
    val paddingValues = p2 as Composer
    val onSelect = p3 as Int
    ConfigScreens.portForwardContent(rowScope, panel, paddingValues, onSelect)
}

        5 -> {
    val rowScope = captured as SnapshotStateList<Any>
    val panel = p1 as v_2
    val paddingValues = p2 as Composer
    val onSelect = p3 as Int
    DataPlaneHelpers.listContent(rowScope, panel, paddingValues, onSelect)
}

        6 -> {
    val rowScope = captured as IconEntry
    val panel = p1 as d0r
    val paddingValues = p2 as Composer
    val onSelect = p3 as Int
    IconComponents.iconContent(rowScope, panel, paddingValues, onSelect)
}

        7 -> {
    val rowScope = captured as JsonWriter
    val panel = p1 as String
    // The value argument is not cast, so any type reaches the adapter call.
    val paddingValues = p2
    val onSelect = p3 as JsonAdapter<*>
    MessageJsonAdapter.a(rowScope, panel, paddingValues, onSelect)
}

        8 -> {
    val minHeight = captured as s6.a_2
    val inner = p1 as p0_2
    val measurable = p2 as m0_2
    val constraints = p3 as n3.b
    val value = (minHeight.a() as n3.h_2).a
    val packed = constraints.a
    // When n3.h_2.a matches the value against NaN, 0 is used instead of inner.Y(value) before
    // n3.c_2.f combines it with the packed constraints.
    val height = n3.c_2.f(if (!n3.h_2.a(value, Float.NaN)) inner.Y(value) else 0, packed)
    val placeable = measurable.e(n3.b.a(constraints.a, 0, 0, height, 0, 11))
    inner.u(placeable.a_3, placeable.h, emptyMap(), n_2(placeable, 8))
}

        9 -> {
    val scrollController = captured as d3_2
    val inner = p1 as p0_2
    val measurable = p2 as m0_2
    val constraints = p3 as n3.b
    // size packs two Ints in one Long: the high 32 bits go into the first n3.n_2.n call with
    // minWidth and the h bound, and the low 32 bits go into the second with the i and g bounds.
    val size = scrollController.f
    val packed = constraints.a
    val minWidth = n3.b.j(packed)
    val placeable = measurable.e(
        n3.b.a(
            packed,
            n3.n_2.n(
                (size shr 32).toInt(),
                minWidth,
                n3.b.h(constraints.a),
            ),
            0,
            n3.n_2.n(
                (size and 4294967295L).toInt(),
                n3.b.i(constraints.a),
                n3.b.g(constraints.a),
            ),
            0,
            10,
        ),
    )
    inner.u(placeable.a_3, placeable.h, emptyMap(), n_2(placeable, 9))
}

        10 -> {
    val items = captured as p_2
    val text = p1 as Int
    val message = p2 as Int
    val send = p3 as Boolean
    // When send is false, both Int arguments are mapped through items.B.a; when it is true, they
    // are used as given.
    val map = if (send) text else items.B.a(text)
    val indexToOffset = if (send) message else items.B.a(message)

    when {
        !items.A -> false

        // If positions haven't changed, nothing to do
        map == (items.x.b shr 32).toInt() &&
                indexToOffset == (items.x.b and 4294967295L).toInt() -> false

        // Offsets outside the text
        minOf(map, indexToOffset) < 0 ||
                maxOf(map, indexToOffset) > items.x.a.h.length -> {
            // Bounds may equal the text length: for "abc", (0, 3) passes, while (0, 4) or (-1, 2)
            // resets C and returns false.
            items.C.u(false)
            items.C.r(q1_2.None)
            false
        }

        // Valid selection change
        else -> {
            // A collapsed range such as (2, 2), or any call with send true, resets C; a real range
            // such as (1, 3) calls j(true) instead.
            if (send || map == indexToOffset) {
                items.C.u(false)
                items.C.r(q1_2.None)
            } else {
                items.C.j(true)
            }

            // Report the value with the new selection
            items.y.v.invoke(
                g3.y_2(
                    items.x.a,
                    f0_2.b(map, indexToOffset),
                    null
                )
            )
            true
        }
    }
}

        11 -> {
    val map = captured as y0_2
    val render = p1 as Int
    val keepPrevious = p2 as Int
    val send = p3 as Boolean
    // Kind 11 reads from w.a.b() when send is true and from w.d() otherwise, and writes back
    // through k or j under the same flag.
    val text = if (send) map.w.a.b() else map.w.d()

    // Current selection
    val message = text.j

    // New selection bounds
    val items = render
    val canEdit = keepPrevious

    when {
        !map.z -> false

        // Invalid selection range (out of bounds)
        minOf(items, canEdit) < 0 ||
                maxOf(items, canEdit) > text.i.length -> false

        // Selection position unchanged
        items == (message shr 32).toInt() &&
                canEdit == (message and 4294967295L).toInt() -> true

        else -> {
            val selection = f0_2.b(
                items,
                canEdit,
            )

            // y.v gets d0_2.None for a send call or a collapsed range, and d0_2.Selection
            // otherwise, before the selection is applied.
            if (send || items == canEdit) {
                map.y.v(d0_2.None)
            } else {
                map.y.v(d0_2.Selection)
            }

            // Apply the selection
            if (send) {
                map.w.k(selection)
            } else {
                map.w.j(selection)
            }

            true
        }
    }
}

        else -> {
    // Reached for every kind outside 0 to 11, including negative ones; the first and third
    // arguments must still have the cast types.
    val on = captured as Function1<Any?, Any?>
    val previous = p1 as k2.s_2
    val layoutResult = p2 as k2.s_2
    val inner = p3 as x1.b
    on.invoke(x1.b(layoutResult.c))
    Unit
}
    }
}
