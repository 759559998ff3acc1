package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import l9.x_2;

import model.TunnelStatus;

/**
 * Two actions share these fields. Mode 0 passes an androidx.compose.runtime.n2_2 task to l9.z_2.s;
 * mode 1 passes a NetworkBindSuspend that also receives the scope.
 */
public final class LaunchActionB implements s6.a_2 {
    public final int mode;
    public final x_2 scope;
    public final TunnelStatus status;
    public final MutableState firstState;
    public final MutableState secondState;
    public final SnapshotStateList logList;
    public final MutableState thirdState;

    public LaunchActionB(x_2 coroutineScope, TunnelStatus tunnelStatus, MutableState mutableState, MutableState mutableState2, SnapshotStateList snapshotStateList, MutableState mutableState3) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.status = tunnelStatus;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.logList = snapshotStateList;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.n2_2 task = new androidx.compose.runtime.n2_2(this.status, this.firstState, this.secondState, this.logList, this.thirdState, null, 1);
                l9.z_2.s(this.scope, null, task, 3);
                break;
            default:
                // The bind task gets the states in the order first, list, second, third, unlike
                // the mode 0 task.
                l9.z_2.s(this.scope, null,
                        new NetworkBindSuspend(this.status, this.scope,
                                this.firstState, this.logList,
                                this.secondState, this.thirdState, null), 3);
                break;
        }
        return f6.z_2.a;
    }

    /**
     * Sets mode 1. Its parameters come in another order than the first constructor's, so
     * mutableState2 lands in secondState and mutableState3 in thirdState.
     */
    public LaunchActionB(x_2 coroutineScope, TunnelStatus tunnelStatus, MutableState mutableState, SnapshotStateList snapshotStateList, MutableState mutableState2, MutableState mutableState3) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.status = tunnelStatus;
        this.firstState = mutableState;
        this.logList = snapshotStateList;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

}
