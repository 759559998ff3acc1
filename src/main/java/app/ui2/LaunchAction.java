package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import l9.x_2;

import model.TunnelStatus;

/**
 * Each mode builds a NetworkTestCoroutine from the same status and states and passes it to
 * l9.z_2.s. The mode picks only the constructor and its trailing number.
 */
public final class LaunchAction implements s6.a_2 {
    public final int mode;
    public final x_2 scope;
    public final TunnelStatus status;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final SnapshotStateList logList;

    public LaunchAction(x_2 coroutineScope, TunnelStatus tunnelStatus, MutableState mutableState, SnapshotStateList snapshotStateList, MutableState mutableState2, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.status = tunnelStatus;
        this.primaryState = mutableState;
        this.logList = snapshotStateList;
        this.secondaryState = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                // Trailing number per mode: mode 0 gives 3, mode 2 gives 1, and any value other
                // than 0, 1 or 2 gives 2.
                NetworkTestCoroutine task0 = new NetworkTestCoroutine(this.status, this.primaryState, this.logList, this.secondaryState, null, 3);
                l9.z_2.s(this.scope, null, task0, 3);
                break;
            case 1:
                // Mode 1 uses the five-argument constructor, which takes the second state before
                // the list.
                NetworkTestCoroutine task1 = new NetworkTestCoroutine(this.status, this.primaryState, this.secondaryState, this.logList, null);
                l9.z_2.s(this.scope, null, task1, 3);
                break;
            case 2:
                NetworkTestCoroutine task2 = new NetworkTestCoroutine(this.status, this.primaryState, this.logList, this.secondaryState, null, 1);
                l9.z_2.s(this.scope, null, task2, 3);
                break;
            default:
                NetworkTestCoroutine task3 = new NetworkTestCoroutine(this.status, this.primaryState, this.logList, this.secondaryState, null, 2);
                l9.z_2.s(this.scope, null, task3, 3);
                break;
        }
        return f6.z_2.a;
    }

    /**
     * Fixed to mode 1. It stores the same fields as the other constructor, with the parameters in
     * another order.
     */
    public LaunchAction(x_2 coroutineScope, TunnelStatus tunnelStatus, MutableState mutableState, MutableState mutableState2, SnapshotStateList snapshotStateList) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.status = tunnelStatus;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.logList = snapshotStateList;
    }

}
