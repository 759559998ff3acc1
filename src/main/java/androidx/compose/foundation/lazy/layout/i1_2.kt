/*
 * Semantics node for a scrollable container: R writes the scroll range, actions and a value from v
 * into the config, using providers that W0 rebuilds from the current fields.
 */
package androidx.compose.foundation.lazy.layout

class i1_2(
    @JvmField var u: s6.a_2,
    @JvmField var v: d1_2,
    @JvmField var w: z.w0_2,
    @JvmField var x: Boolean,
    @JvmField var y: Boolean
) : r1.r_2(), q2.x1_2 {
    @JvmField
    var B: f1_2? = null
    /**
     * Assigned only in W0; init calls W0 so R never sees it uninitialized.
     */
    lateinit var scrollAxisRange: y2.i_2
    @JvmField
    val A = f1_2(this, 0)

    init {
        W0()
    }

    override fun L0(): Boolean = false

    // 语义属性应用
    override fun R(semantics: y2.k) {
        y2.w_2.d(semantics)
        semantics.j(y2.u_2.L, A)

        if (w == z.w0_2.Vertical) {
            y2.u_2.u.a(semantics, scrollAxisRange)
        } else {
            y2.u_2.t.a(semantics, scrollAxisRange)
        }

        B?.let { action ->
            semantics.j(y2.j_2.f, y2.a_2(null, action))
        }

        semantics.j(y2.j_2.B, y2.a_2(null, t8.a_2(15, g1_2(this, 2))))

        y2.u_2.f.a(semantics, v.d())
    }

    fun W0() {
        val offsetProvider = g1_2(this, 0)
        val maxOffsetProvider = g1_2(this, 1)

        scrollAxisRange = y2.i_2(
            offsetProvider,
            maxOffsetProvider,
            y
        )

        // B follows x, so R registers the y2.j_2.f action only if x was true at the last W0 call;
        // after changing x or y, W0 must run again.
        B = if (x) {
            f1_2(this, 1)
        } else {
            null
        }
    }
}
