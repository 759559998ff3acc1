/*
 * Clears the given snapshot list each time it is invoked and returns Unit, whatever mode it was
 * built with.
 */
package app.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearListAction implements Function0 {
    public final int mode;
    public final SnapshotStateList logList;

    public ClearListAction(SnapshotStateList snapshotStateList, int i) {
        this.mode = i;
        this.logList = snapshotStateList;
    }

    @Override
    public final Object invoke() {
        // Modes 0, 1 and every other value all do the same thing: clear the list and return Unit.
        switch (this.mode) {
            case 0:
                this.logList.clear();
                return Unit.INSTANCE;
            case 1:
                this.logList.clear();
                return Unit.INSTANCE;
            default:
                this.logList.clear();
                return Unit.INSTANCE;
        }
    }
}
