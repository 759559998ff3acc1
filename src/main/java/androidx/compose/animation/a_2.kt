/*
 * Holds an r1_2 and an f_2, together with two values set up at construction, and satisfies n1_2 by
 * forwarding b() and c() to a.e(). createSizeAnimationModifier keeps a remembered boolean keyed on
 * this instance and updates it from spec.d and a comparison on a's fields. While that boolean is
 * true, it builds a deferred animation and a remembered modifier, and it always ends by chaining a
 * SizeModifierElement that receives the deferred animation, the updated spec state and this
 * instance.
 */
package androidx.compose.animation

import androidx.compose.runtime.i3_2
import androidx.compose.runtime.k3
import androidx.compose.runtime.q1_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.y_2

import app.textutil.p_2

import q.g0_2

import r1.f_2
import r1.s_2

import s.d0_2
import s.f1_2

import app.dispatch2.d2_2
import app.dispatch2.d_2
import app.dispatch2.m1_2
import app.dispatch2.n1_2
import app.dispatch2.r1_2

class a_2(@JvmField val a: r1_2, @JvmField var b: f_2) : n1_2 {
    @JvmField
    val c: q1_2 = k3.e(p_2(0L))

    @JvmField
    val d: g0_2 = g0_2()

    override fun b(): Any? = a.e().b()

    override fun c(): Any? = a.e().c()

    /**
     * The composer is cast to y_2, so passing any other r_2 implementation throws
     * ClassCastException.
     */
    internal fun createSizeAnimationModifier(spec: d0_2, composer: r_2, flags: Int): s_2 {
        val comp = composer as y_2
        val changed = comp.g(this)
        var remembered = comp.N()
        val emptyMarker = q_2.a
        // The boolean holder is rebuilt with false whenever comp.g(this) returns true or the slot
        // holds the q_2.a marker.
        if (changed || remembered === emptyMarker) {
            remembered = k3.e(false)
            comp.i0(remembered)
        }
        val flagState = remembered as q1_2
        val updatedState = k3.rememberUpdatedState(spec.d, comp, 0)
        val stateHolder = a
        // Reset once the current state matches the target; enable while a size spec is present.
        if (stateHolder.a.a() == (stateHolder.d as i3_2).value) {
            flagState.value = false
        } else if (updatedState.value != null) {
            flagState.value = true
        }
        // When neither branch above applies, the flag keeps its earlier value, so once set it
        // stays true until the compared values match.
        val enabled = flagState.value as Boolean
        var result: s_2 = r1.p_2.a
        val deferredAnimation: m1_2?
        if (enabled) {
            // Each branch pairs its own Y key with r(false), so both paths call the same sequence
            // whichever way the flag goes.
            comp.Y(1353180665)
            val converter = d_2.q
            deferredAnimation = d2_2.createDeferredAnimation(a, converter, null, comp, 0, 2)
            val changedDeferred = comp.g(deferredAnimation)
            var rememberedModifier = comp.N()
            // The modifier is rebuilt only when the deferred animation changes or the slot holds
            // the marker, so a later change of spec.d alone does not re-pick clipping.
            if (changedDeferred || rememberedModifier === emptyMarker) {
                val transform = updatedState.value as f1_2?
                // A size transform that asks for no clipping keeps the plain modifier.
                rememberedModifier = if (transform?.clip == false) result else n3.a_2.o(result)
                comp.i0(rememberedModifier)
            }
            result = rememberedModifier as s_2
            comp.r(false)
        } else {
            comp.Y(1353446707)
            comp.r(false)
            deferredAnimation = null
        }
        // When disabled, the chain starts from r1.p_2.a and the element gets a null deferred
        // animation.
        return result.r(AnimatedContentTransitionScopeImpl.SizeModifierElement(deferredAnimation, updatedState, this))
    }
}
