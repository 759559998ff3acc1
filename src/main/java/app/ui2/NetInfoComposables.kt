package app.ui2

import androidx.compose.runtime.r_2
import androidx.compose.runtime.y_2
import app.ui.a6_2
import app.ui.kb
import app.ui.t5_2

object NetInfoComposables {
    val exportLogButton = n1.q_2(-460290948, { scope: d0.w0_2, composer: r_2, changed: Int ->
        exportLogButton(scope, composer, changed)
    }, false)

    val copyJsonButton = n1.q_2(-921754055, { scope: d0.w0_2, composer: r_2, changed: Int ->
        copyJsonButton(scope, composer, changed)
    }, false)

    val refreshIcon = n1.q_2(427051047, { composer: r_2, changed: Int ->
        refreshIcon(composer, changed)
    }, false)

    val serviceStoppedHint = n1.q_2(-1251780654, { composer: r_2, changed: Int ->
        serviceStoppedHint(composer, changed)
    }, false)

    val relayLabel = n1.q_2(1027829475, { composer: r_2, changed: Int ->
        relayLabel(composer, changed)
    }, false)

    /**
     * Drawing runs only when Q accepts; the second argument is false exactly when the masked flags
     * equal 16 (bit 0x10 set, bit 0x01 clear). The else branch then calls T() instead.
     */
    private fun exportLogButton(scope: d0.w0_2, composer: r_2, changed: Int) {
        val composer2 = composer as y_2
        if (composer2.Q(changed and 1, (changed and 0x11) != 16)) {
            // Lazily builds and caches the "Filled.Save" vector icon
            var icon = y.d_2.i
            if (icon == null) {
                // Uses a 24 by 24 size on a 24 by 24 viewport, so the path coordinates below are
                // in 0..24 units.
                val builder = e2.e_2("Filled.Save", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = e2.p0_2.a
                val solidColor = y1.q0_2(y1.q_2.b)
                val path = e2.h_2(0, false)
                path.l(17.0f, 3.0f)
                path.j(5.0f, 3.0f)
                path.g(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.p(14.0f)
                path.g(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                path.i(14.0f)
                path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.j(21.0f, 7.0f)
                path.k(-4.0f, -4.0f)
                path.e()
                path.l(12.0f, 19.0f)
                path.g(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f)
                path.n(1.34f, -3.0f, 3.0f, -3.0f)
                path.n(3.0f, 1.34f, 3.0f, 3.0f)
                path.n(-1.34f, 3.0f, -3.0f, 3.0f)
                path.e()
                path.l(15.0f, 9.0f)
                path.j(5.0f, 9.0f)
                path.j(5.0f, 5.0f)
                path.i(10.0f)
                path.p(4.0f)
                path.e()
                // The path must be complete before it is added to the builder; commands appended
                // after this line would not be part of the icon.
                e2.e_2.a(builder, path.a, solidColor)
                icon = builder.b()
                // Stored only after build, so a null field always means "not built yet".
                y.d_2.i = icon
            }
            val iconSize = c1.m1_2.f
            val modifier = r1.p_2.a
            // The size modifier is applied to the icon; the spacer below separates it from the
            // label.
            t5_2.Icon_ww6aTOc(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, iconSize), 0L, composer2, 48, 8)
            d0.z0.Spacer(androidx.compose.foundation.layout.c_2.m(modifier, c1.m1_2.g), composer2, 0)
            kb.Text_Nvy7gAk("导出日志", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, a6_2.a.getTypography(composer2, 0).m, composer2, 6, 0, 131070)
        } else {
            composer2.T()
        }
    }

    /**
     * Same layout as exportLogButton, but the icon comes from y0.m_2.g() each time rather than
     * from a cached field, and no typography is passed.
     */
    private fun copyJsonButton(scope: d0.w0_2, composer: r_2, changed: Int) {
        val composer2 = composer as y_2
        if (composer2.Q(changed and 1, (changed and 0x11) != 16)) {
            val icon = y0.m_2.g()
            val iconSize = c1.m1_2.f
            val modifier = r1.p_2.a
            t5_2.Icon_ww6aTOc(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, iconSize), 0L, composer2, 48, 8)
            d0.z0.Spacer(androidx.compose.foundation.layout.c_2.m(modifier, c1.m1_2.g), composer2, 0)
            kb.Text_Nvy7gAk("复制网络信息 (JSON)", null, 0L, null, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142)
        } else {
            composer2.T()
        }
    }

    private fun refreshIcon(composer: r_2, changed: Int) {
        val composer2 = composer as y_2
        // Mask 3 here, not 0x11, because this lambda has no scope parameter; drawing is refused
        // only when the low two bits equal 2.
        if (composer2.Q(changed and 1, (changed and 3) != 2)) {
            // Lazily builds and caches the "Filled.Refresh" vector icon
            var icon = x9.l_2.i
            if (icon == null) {
                val builder = e2.e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = e2.p0_2.a
                val solidColor = y1.q0_2(y1.q_2.b)
                val path = e2.h_2(0, false)
                path.l(17.65f, 6.35f)
                path.f(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                path.g(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                path.n(3.57f, 8.0f, 7.99f, 8.0f)
                path.g(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                path.i(-2.08f)
                path.g(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                path.g(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                path.n(2.69f, -6.0f, 6.0f, -6.0f)
                path.g(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                path.j(13.0f, 11.0f)
                path.i(7.0f)
                path.o(4.0f)
                path.k(-2.35f, 2.35f)
                path.e()
                e2.e_2.a(builder, path.a, solidColor)
                icon = builder.b()
                x9.l_2.i = icon
            }
            // Unlike the button icons, this one carries the description "刷新" and takes its tint
            // from the color scheme.
            t5_2.Icon_ww6aTOc(icon, "刷新", null, a6_2.a.getColorScheme(composer2, 0).a, composer2, 48, 4)
        } else {
            composer2.T()
        }
    }

    private fun serviceStoppedHint(composer: r_2, changed: Int) {
        val composer2 = composer as y_2
        if (composer2.Q(changed and 1, (changed and 3) != 2)) {
            // Padding of 24 around a column; the icon is 40, and a spacer of 12 sits between the
            // icon and the text.
            val modifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.a, 24f)
            val horizontalAlignment = r1.c_2.t
            val measurePolicy = d0.s_2.columnMeasurePolicy(d0.k.c, horizontalAlignment, composer2, 48)
            val compositeKeyHash = androidx.compose.runtime.l_2.getCurrentCompositeKeyHashCode(composer2, 0).hashCode()
            val localMap = composer2.m()
            val materializedModifier = r1.a_2.c(composer2, modifier)
            val nodeFactory = q2.h_2.b
            composer2.b0()
            if (composer2.S) {
                composer2.l(nodeFactory)
            } else {
                composer2.l0()
            }
            androidx.compose.runtime.c_2.i(composer2, measurePolicy, q2.h_2.e)
            androidx.compose.runtime.c_2.i(composer2, localMap, q2.h_2.d)
            val setCompositeKeyHash = q2.h_2.f
            // The key hash is written again only on the S branch or when N() differs from the
            // current hash, so an unchanged hash is not rewritten.
            if (composer2.S || composer2.N() != compositeKeyHash) {
                n0.c_2.m(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.c_2.i(composer2, materializedModifier, q2.h_2.c)
            val icon = y0.c0_2.n()
            val modifierCompanion = r1.p_2.a
            val iconModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 40f)
            val theme = a6_2.a
            t5_2.Icon_ww6aTOc(icon, null, iconModifier, theme.getColorScheme(composer2, 0).s, composer2, 432, 0)
            d0.z0.Spacer(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 12f), composer2, 6)
            val typography = theme.getTypography(composer2, 0).k
            // Uses the same scheme color as the icon above, so icon and text share one tint.
            kb.Text_Nvy7gAk("服务运行时将自动显示详细信息",
                null, theme.getColorScheme(composer2, 0).s, null, 0L, null, null, null, 0L, null, m3.k(3), 0L, 0, false,
                0, 0, null, typography, composer2, 6, 0, 130042)
            // Kept after the icon, spacer and text so that they are emitted between b0() and this
            // call.
            composer2.r(true)
        } else {
            composer2.T()
        }
    }

    private fun relayLabel(composer: r_2, changed: Int) {
        val composer2 = composer as y_2
        if (composer2.Q(changed and 1, (changed and 3) != 2)) {
            val theme = a6_2.a
            val typography = theme.getTypography(composer2, 0).o
            val colorScheme = theme.getColorScheme(composer2, 0).m
            // Padding is 6 horizontally and 2 vertically around the label text.
            kb.Text_Nvy7gAk("中转", androidx.compose.foundation.layout.a_2.h(r1.p_2.a, 6f, 2f), colorScheme, null, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, composer2, 54, 0, 131064)
        } else {
            composer2.T()
        }
    }
}
