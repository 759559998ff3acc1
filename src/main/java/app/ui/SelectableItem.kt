/*
 * Composes content inside one layout node whose modifier is built step by step. A minimum
 * interactive size is added to the caller's modifier, and a container color is derived from color
 * and tonalElevation. The shape, border and pixel shadow are applied next, and the selectable
 * behaviour with a ripple indication is layered last. The node is then emitted as in
 * AlignedLayout, except that the measure policy is built with true instead of false; when the p2
 * check fails, only composer.T() runs.
 */
package app.ui

import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/// Selectable container: minimum interactive size, elevation-adjusted
/// container color, shape, border and shadow, a ripple indication and the
/// selectable behaviour, then a single layout node around [content].
/// 可选中容器的组合实现（含涟漪指示与可选中修饰）
class SelectableItem(
    val modifier: r1.s_2,
    val shape: y1.o0_2,
    val color: Long,
    val tonalElevation: Float,
    val border: v.p_2,
    val selected: Boolean,
    val interactionSource: b0.n_2,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val shadowElevation: Float,
    val content: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        val composer = p1 as ComposerImpl
        if (composer.Q(p2 and 1, p2 and 3 != 2)) {
            val sized = modifier.r(MinimumInteractiveModifier.a)
            val containerColor = c1.ha_2.b(color, tonalElevation, composer)
            // The value read here as n3.d_2 is what turns shadowElevation into pixels just below.
            val density = composer.k(r2.y1_2.h) as n3.d_2
            // Shadow elevation converted to pixels.
            val shadowPx = density.D(shadowElevation)
            val surfaced = c1.ha_2.a(sized, shape, containerColor, border, shadowPx)
            val indication = c1.j9_2.a(0.0F, 7, false)
            // Selection is added after size, color, shape and shadow, so it wraps the finished
            // surface rather than the bare caller modifier.
            val selectable = d1.v_2.a(
                androidx.compose.foundation.selection.b.a(
                    surfaced, selected, interactionSource, indication, enabled, null, onClick,
                ),
            )
            val measurePolicy = d0.n_2.c(r1.c_2.a, true)
            val compositeKeyHash = androidx.compose.runtime.l_2.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.m()
            // The chain materialized here is the full selectable one, not the modifier parameter
            // as passed in.
            val materialized = r1.a_2.c(composer, selectable)
            val constructor = q2.h_2.b
            composer.b0()
            // Create the node while inserting, otherwise reuse the existing one.
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.c_2.i(composer, measurePolicy, q2.h_2.e)
            androidx.compose.runtime.c_2.i(composer, localMap, q2.h_2.d)
            val setCompositeKeyHash = q2.h_2.f
            if (composer.S || composer.N() != compositeKeyHash) {
                n0.c_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.c_2.i(composer, materialized, q2.h_2.c)
            n0.c_2.n(0, content, composer, true)
            return
        }
        composer.T()
    }
}
