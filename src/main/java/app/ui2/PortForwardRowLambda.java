/*
 * Re-invokes ConfigScreens.PortForwardRow with the captured item, edit and delete callbacks and
 * enabled flag, using flags derived from the captured change word.
 */
package app.ui2;

import com.quavatia.app.PortForwardItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PortForwardRowLambda implements Function2 {
    public final PortForwardItem item;
    public final Function1 onEdit;
    public final Function0 onDelete;
    public final boolean enabled;
    public final int changed;

    public PortForwardRowLambda(PortForwardItem item, Function1 onEdit, Function0 onDelete, boolean enabled, int changed) {
        this.item = item;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The incoming Integer argument is ignored. Bit 0 is set on the captured word before
        // conversion, so 0 becomes 1.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ConfigScreens.PortForwardRow(item, onEdit, onDelete, enabled, composer, updatedFlags);
        // The row's own result is dropped, so this always returns Unit.
        return Unit.INSTANCE;
    }
}
