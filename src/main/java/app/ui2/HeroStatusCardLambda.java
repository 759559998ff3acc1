/*
 * Re-invokes ConfigScreens.HeroStatusCard with the six captured values, the supplied Composer and
 * flags built from the captured change word. The incoming Integer argument is ignored.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeroStatusCardLambda implements Function2 {
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final boolean connected;
    public final Function0 onClick;
    public final Function2 content;
    public final int changed;

    /**
     * The two booleans and the two strings alternate by position. Swapping enabled with connected,
     * or title with subtitle, compiles but changes what the card shows.
     */
    public HeroStatusCardLambda(boolean enabled, String title, String subtitle, boolean connected, Function0 onClick,
            Function2 content, int changed) {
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
        // Unit.INSTANCE.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ConfigScreens.HeroStatusCard(enabled, title, subtitle, connected, onClick, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
