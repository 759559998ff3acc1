package app.ui2;

import androidx.compose.runtime.Composer;

/**
 * Re-invokes ConfigSwitch with the captured state and always returns f6.z_2.a.
 */
public final class ConfigSwitchLambda2 implements s6.n_2 {
    public final String title;
    public final boolean checked;
    public final s6.k onCheckedChange;
    public final boolean enabled;
    public final int changed;

    public ConfigSwitchLambda2(String title, boolean checked, s6.k onCheckedChange, boolean enabled, int changed) {
        this.title = title;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is forced on, the bit ComposableSingletons2 reads as forceFlag. All other bits of
        // the captured flags are kept.
        int updatedFlags = androidx.compose.runtime.c_2.k(changed | 1);
        ConfigScreens.ConfigSwitch(title, checked, onCheckedChange, enabled, composer, updatedFlags);
        return f6.z_2.a;
    }
}
