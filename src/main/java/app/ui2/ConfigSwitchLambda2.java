/*
 * Re-invokes ConfigScreens.ConfigSwitch with the four captured values and a Composer, using flags
 * derived from the captured change word.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ConfigSwitch with the captured state and always returns Unit.
 */
public final class ConfigSwitchLambda2 implements Function2 {
    public final String title;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final boolean enabled;
    public final int changed;

    public ConfigSwitchLambda2(String title, boolean checked, Function1 onCheckedChange, boolean enabled, int changed) {
        this.title = title;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The incoming Integer argument is ignored. The flags come only from the captured changed,
        // with bit 0 set first, so 0 becomes 1 and 4 becomes 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ConfigScreens.ConfigSwitch(title, checked, onCheckedChange, enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
