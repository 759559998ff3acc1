package app.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Empties the shared log list.
 */
public final class ClearListAction implements s6.a_2 {
    public final int mode;
    public final SnapshotStateList logList;

    public ClearListAction(SnapshotStateList snapshotStateList, int i) {
        this.mode = i;
        this.logList = snapshotStateList;
    }

    @Override
    public final Object a() {
        // Every mode does the same thing: the whole list is cleared, whatever value mode has.
        switch (this.mode) {
            case 0:
                this.logList.clear();
                return f6.z_2.a;
            case 1:
                this.logList.clear();
                return f6.z_2.a;
            default:
                this.logList.clear();
                return f6.z_2.a;
        }
    }
}
