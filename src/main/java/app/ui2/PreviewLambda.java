/*
 * Replays one of three ItemFactory preview composables, chosen by variant: 0 is StatusRowPreview,
 * 1 is ConfigSwitchWithInlineHelpPreview, and any other is ConfigSwitchWithHelpPreview. Each call
 * gets the captured changed value with its low (force) bit set and passed through
 * updateChangedFlags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import core.UnitValue;

public final class PreviewLambda implements functions.Function2 {
    public final int changed;
    public final int variant;

    /**
     * The first argument is changed and the second is the variant, which is the reverse of the
     * order the fields are assigned in.
     */
    public PreviewLambda(int i, int i2) {
        this.variant = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                ItemFactory.StatusRowPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 1:
                ItemFactory.ConfigSwitchWithInlineHelpPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            default:
                ItemFactory.ConfigSwitchWithHelpPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
        }
    }
}
