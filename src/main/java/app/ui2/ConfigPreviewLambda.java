/*
 * Holds the arguments of DetailedInfoScreens.ConfigPreviewCard and replays that call with the
 * Composer it is given, returning Unit.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ConfigPreviewLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ConfigPreviewLambda(String str, String str2, boolean z, boolean z2, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.checked = z;
        this.enabled = z2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.title;
        String str2 = this.subtitle;
        ((Integer) obj2).intValue();
        // changed is passed on exactly as captured: no force bit is set and updateChangedFlags is
        // not called.
        DetailedInfoScreens.ConfigPreviewCard(str, str2, this.checked, this.enabled, (Composer) obj, this.changed, this.defaults);
        return Unit.INSTANCE;
    }
}
