/*
 * Holds the arguments of one of two composables so the call can be replayed later with a Composer.
 * The constructor overload fixes the variant: 0 draws ItemFactory.StatusRow and 1 draws
 * ConfigScreens.CollapsibleConfigSection. invoke sets the low (force) bit of changed, passes it
 * through updateChangedFlags, and passes defaults unchanged.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import core.UnitValue;

import graphics.ContentSlot;

import modifier.Modifier;

public final class ComposableSectionLambda implements functions.Function2 {
    public final int variant;
    public final String title;
    /**
     * Holds a String in variant 0 and a ContentSlot in variant 1.
     */
    public final Object detail;
    public final boolean flag;
    /**
     * Holds a Modifier in variant 0 and a Function3 content lambda in variant 1.
     */
    public final Object extra;
    public final int changed;
    public final int defaults;

    public ComposableSectionLambda(String str, String str2, Modifier modifier, boolean z, int i, int i2) {
        this.variant = 0;
        this.title = str;
        this.detail = str2;
        this.extra = modifier;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    public ComposableSectionLambda(String str, ContentSlot contentSlot, boolean z, functions.Function3 function3, int i, int i2) {
        this.variant = 1;
        this.title = str;
        this.detail = contentSlot;
        this.flag = z;
        this.extra = function3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.title;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                ItemFactory.StatusRow(str, (String) this.detail, (Modifier) this.extra, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return UnitValue.INSTANCE;
            // Any variant other than 0 takes this branch, which matches the second constructor.
            default:
                ConfigScreens.CollapsibleConfigSection(str, (ContentSlot) this.detail, this.flag, (functions.Function3) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return UnitValue.INSTANCE;
        }
    }
}
