/*
 * Chooses one of three log panel composables by mode. It passes each the same list, Composer and
 * changed value, and returns what that call returns.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class StateListAdder implements s6.n_2 {
    public final int mode;
    public final SnapshotStateList logList;

    public StateListAdder(SnapshotStateList snapshotStateList, int i) {
        this.mode = i;
        this.logList = snapshotStateList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer, because unboxing null throws.
        int changed = (Integer) obj2;
        switch (mode) {
            case 0:
                return ItemListFactory.logPanel(this.logList, composer, changed);
            case 1:
                return DataPlaneHelpers.logPanel(this.logList, composer, changed);
            // Any mode other than 0 and 1 renders PeerFactory.logPanel.
            default:
                return PeerFactory.logPanel(this.logList, composer, changed);
        }
    }
}
