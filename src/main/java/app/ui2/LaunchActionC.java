package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import l9.x_2;

import model.TunnelStatus;

/**
 * Passes a DataPlaneCloseLambda to l9.z_2.s. The mode decides only the number given as its last
 * argument.
 */
public final class LaunchActionC implements s6.a_2 {
    public final int mode;
    public final x_2 scope;
    public final TunnelStatus status;
    public final MutableState state;
    public final SnapshotStateList logList;

    public LaunchActionC(x_2 coroutineScope, TunnelStatus tunnelStatus, MutableState mutableState, SnapshotStateList snapshotStateList, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.status = tunnelStatus;
        this.state = mutableState;
        this.logList = snapshotStateList;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                DataPlaneCloseLambda task0 = new DataPlaneCloseLambda(this.status, this.state, this.logList, null, 0);
                l9.z_2.s(this.scope, null, task0, 3);
                break;
            case 1:
                DataPlaneCloseLambda task1 = new DataPlaneCloseLambda(this.status, this.state, this.logList, null, 1);
                l9.z_2.s(this.scope, null, task1, 3);
                break;
            // Any mode other than 0 or 1, negative values included, is passed on as 2.
            default:
                DataPlaneCloseLambda task2 = new DataPlaneCloseLambda(this.status, this.state, this.logList, null, 2);
                l9.z_2.s(this.scope, null, task2, 3);
                break;
        }
        return f6.z_2.a;
    }
}
