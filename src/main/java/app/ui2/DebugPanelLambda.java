package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import core.UnitValue;

import fields.TextFieldContent;

import textinput.TextFieldState;

import tunnel.ColorScheme;
import tunnel.TunnelStatus;

/**
 * The variant fixes the target type: 0 is TunnelStatus, 1 is ColorScheme and anything else is
 * TextFieldState. A mismatched target throws at the cast in invoke.
 */
public final class DebugPanelLambda implements functions.Function2 {
    public final int variant;
    public final Object target;
    public final boolean enabled;
    public final int changed;

    public DebugPanelLambda(Object obj, boolean z, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.enabled = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                Object obj3 = this.target;
                boolean z = this.enabled;
                ((Integer) obj2).intValue();
                // Only variant 0 sets the force bit and adjusts the flags. Variants 1 and 2 pass
                // changed on as stored.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DataPlaneHelpers.DataPlaneDebugTab((TunnelStatus) obj3, z, composer, flags);
                return UnitValue.INSTANCE;
            case 1:
                Object obj4 = this.target;
                boolean z2 = this.enabled;
                ((Integer) obj2).intValue();
                DetailedInfoScreens.colorSchemePanel((ColorScheme) obj4, z2, composer, this.changed);
                return UnitValue.INSTANCE;
            default:
                Object obj5 = this.target;
                boolean z3 = this.enabled;
                ((Integer) obj2).intValue();
                TextFieldContent.render((TextFieldState) obj5, z3, composer, this.changed);
                return UnitValue.INSTANCE;
        }
    }
}
