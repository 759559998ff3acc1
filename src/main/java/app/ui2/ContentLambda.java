/*
 * Wraps one of three composable calls as a two-argument function. invoke takes the Composer as its
 * first argument and ignores the second. It forwards the stored values chosen by mode and returns
 * f6.z_2.a.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import r1.s_2;

public final class ContentLambda implements s6.n_2 {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object content;
    /**
     * Not used directly. Each branch first passes it through androidx.compose.runtime.c_2.k.
     */
    public final int changed;

    public ContentLambda(Object primary, Object secondary, Object tertiary, Object content, int changed, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                String str = (String) this.primary;
                e2.g_2 graphic = (e2.g_2) this.tertiary;
                // changed has 1 ORed in and is passed through androidx.compose.runtime.c_2.k here,
                // as in the default mode. Mode 1 ORs in 1 after that call instead of before
                // it.
                DataPlaneHelpers.sectionCard(str, graphic, (String) this.secondary, (s6.o_2) this.content, (Composer) obj, androidx.compose.runtime.c_2.k(this.changed | 1));
                break;
            case 1:
                ((n1.q_2) this.primary).h(this.secondary, this.tertiary, this.content, (Composer) obj, androidx.compose.runtime.c_2.k(this.changed) | 1);
                break;
            default:
                // Casts the four stored values to ProvideBasicTextContextMenu's parameter types,
                // so a mismatched construction throws ClassCastException only when invoked.
                r0.e_2.ProvideBasicTextContextMenu((s_2) this.primary, (androidx.compose.runtime.f2_2) this.secondary, (s6.q_2) this.tertiary, (s6.n_2) this.content, (Composer) obj, androidx.compose.runtime.c_2.k(this.changed | 1));
                break;
        }
        return f6.z_2.a;
    }

    /**
     * Fixes mode 0. It stores graphic in tertiary and str2 in secondary, which matches the order
     * sectionCard takes them in.
     */
    public ContentLambda(String str, e2.g_2 graphic, String str2, s6.o_2 content, int i) {
        this.mode = 0;
        this.primary = str;
        this.tertiary = graphic;
        this.secondary = str2;
        this.content = content;
        this.changed = i;
    }
}
