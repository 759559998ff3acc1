package app.ui2;

import androidx.compose.runtime.Composer;

/**
 * Re-invokes HeroStatusCard with the captured arguments. The nested content lambda is passed
 * through as is and never invoked here.
 */
public final class HeroStatusCardLambda implements s6.n_2 {
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final boolean connected;
    public final s6.a_2 onClick;
    public final s6.n_2 content;
    public final int changed;

    public HeroStatusCardLambda(boolean enabled, String title, String subtitle, boolean connected, s6.a_2 onClick,
            s6.n_2 content, int changed) {
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.connected = connected;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is set on the captured flags, for example 4 becomes 5; the result is always
        // f6.z_2.a.
        int updatedFlags = androidx.compose.runtime.c_2.k(changed | 1);
        ConfigScreens.HeroStatusCard(enabled, title, subtitle, connected, onClick, content, composer, updatedFlags);
        return f6.z_2.a;
    }
}
