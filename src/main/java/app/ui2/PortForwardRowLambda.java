package app.ui2;

import com.quavatia.app.PortForwardItem;

import androidx.compose.runtime.Composer;

/**
 * Re-invokes PortForwardRow with the captured arguments.
 */
public final class PortForwardRowLambda implements s6.n_2 {
    public final PortForwardItem item;
    public final s6.k onEdit;
    public final s6.a_2 onDelete;
    public final boolean enabled;
    public final int changed;

    public PortForwardRowLambda(PortForwardItem item, s6.k onEdit, s6.a_2 onDelete, boolean enabled, int changed) {
        this.item = item;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // OR-ing 1 sets bit 0, the bit ComposableSingletons2 reads as forceFlag; for example, 4
        // becomes 5.
        int updatedFlags = androidx.compose.runtime.c_2.k(changed | 1);
        ConfigScreens.PortForwardRow(item, onEdit, onDelete, enabled, composer, updatedFlags);
        // The row's own result is dropped, so this always returns f6.z_2.a.
        return f6.z_2.a;
    }
}
