/*
 * Holds the arguments of DetailedInfoScreens.ConfigRow and replays that call with the Composer it
 * receives, returning Unit. The captured changed and defaults values are passed through unchanged.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;

public final class ConfigRowAction implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    /**
     * Despite its name, this is the ImageVector that ConfigRow takes as its second argument.
     */
    public final ImageVector contentSlot;
    public final String label;
    public final String value;
    /**
     * Passed as ConfigRow's fifth argument, right after the value string.
     */
    public final long longValue;
    public final int changed;
    public final int defaults;

    public ConfigRowAction(Modifier modifier, ImageVector contentSlot, String str, String str2, long j, int i, int i2) {
        this.modifier = modifier;
        this.contentSlot = contentSlot;
        this.label = str;
        this.value = str2;
        this.longValue = j;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        ((Integer) obj2).intValue();
        // The unboxed Integer is ignored, and changed is not adjusted before the call.
        DetailedInfoScreens.ConfigRow(modifier, this.contentSlot, this.label, this.value, this.longValue, (Composer) obj, this.changed, this.defaults);
        return Unit.INSTANCE;
    }
}
