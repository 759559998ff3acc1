package ui.theme;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Stores one QuavaTiaTheme call's arguments so it can be invoked again later with a new Composer.
 */
public final class ThemedContent implements Function2 {
    public final boolean $darkTheme;
    public final boolean $dynamicColor;
    public final Function2 $content;
    public final int $$changed;
    public final int $$default;

    public ThemedContent(
        final boolean darkTheme,
        final boolean dynamicColor,
        final Function2 content,
        final int changedBits,
        final int defaultBits
    ) {
        this.$darkTheme = darkTheme;
        this.$dynamicColor = dynamicColor;
        this.$content = content;
        this.$$changed = changedBits;
        this.$$default = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object arg2) {
        // Throws ClassCastException if the first argument is not a Composer or the second is not an
        // Integer.
        Composer composer = (Composer) composerArg;
        ((Integer) arg2).intValue();
        // Bit 0 is always set on the stored bits before updateChangedFlags. The result goes in as the fifth
        // argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AppTheme.QuavaTiaTheme(
            this.$darkTheme,
            this.$dynamicColor,
            this.$content,
            composer,
            changed,
            this.$$default
        );
        return Unit.INSTANCE;
    }
}
