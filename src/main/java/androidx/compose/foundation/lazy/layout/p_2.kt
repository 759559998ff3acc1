/*
 * hasMore calls a.W0 with the current value in b, cast to k, and the stored index c.
 */
package androidx.compose.foundation.lazy.layout

import app.measure.BeyondBoundsCheck

class p_2(@JvmField val a: q_2, @JvmField val b: kotlin.jvm.internal.x_2, @JvmField val c: Int) : BeyondBoundsCheck {

    override fun hasMore(): Boolean {
        val item = b.a as k
        val index = this.c
        return this.a.W0(item, index)
    }
}
