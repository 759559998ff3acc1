/*
 * Composes content inside one layout node. It builds a modifier chain that ends in a horizontal
 * alignment element and derives a measure policy from r1.c_2.a. Then, after composer.b0(), it sets
 * the node's measure policy, locals, key hash and modifier in that order before calling content.
 * When the check on p2 fails, only composer.T() runs.
 */
package app.ui

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/// Emits a single layout node with a horizontally aligned modifier and
/// composes [content] inside it.
/// 带水平对齐修饰的单节点布局，内部组合 [content]
class AlignedLayout(
    val content: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        val composer = p1 as ComposerImpl
        // Both arguments come from p2's two low bits: p2 = 2 yields (0, false), and p2 = 3 yields
        // (1, true).
        if (composer.Q(p2 and 1, p2 and 3 != 2)) {
            val modifier = androidx.compose.foundation.layout.a_2.f(r1.p_2.a, c1.o_2.f)
                .r(HorizontalAlignElement(r1.c_2.t))
            val measurePolicy = d0.n_2.c(r1.c_2.a, false)
            val compositeKeyHash = androidx.compose.runtime.l_2.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.m()
            val materialized = r1.a_2.c(composer, modifier)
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
            // With S false and N() already equal to compositeKeyHash, the setter call is skipped.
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
