package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tunnel.DataPlaneSockets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The variant fixes the target type: 0 is DataPlaneSockets (variant 1, DetailedInfoScreens'
 * status panel, is left out, as no caller shape is left for it; variant 2 is a copy of library
 * text field code). A mismatched target throws at the cast in invoke.
 */
public final class DebugPanelLambda implements Function2 {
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
            default:
                Object obj3 = this.target;
                boolean z = this.enabled;
                ((Integer) obj2).intValue();
                // The force bit is set and the flags adjusted.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DataPlaneHelpers.DataPlaneDebugTab((DataPlaneSockets) obj3, z, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
