/*
 * Builds a DataPlaneCloseLambda from the sockets, state and log list, and launches it in the
 * stored scope with an empty context and default start. invoke returns Unit at once.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.tunnel.DataPlaneSockets;

/**
 * Launches a DataPlaneCloseLambda. The mode decides only the number given as its last
 * argument.
 */
public final class LaunchActionC implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final DataPlaneSockets sockets;
    public final MutableState state;
    public final SnapshotStateList logList;

    /**
     * The caller chooses the mode. Only 0 and 1 are told apart, and any other value, including a
     * negative one, passes 2.
     */
    public LaunchActionC(CoroutineScope coroutineScope, DataPlaneSockets sockets, MutableState mutableState, SnapshotStateList snapshotStateList, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.sockets = sockets;
        this.state = mutableState;
        this.logList = snapshotStateList;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                DataPlaneCloseLambda task0 = new DataPlaneCloseLambda(this.sockets, this.state, this.logList, 0);
                // The returned Job is discarded, so repeated calls start separate coroutines over
                // the same sockets and state.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task0);
                break;
            case 1:
                DataPlaneCloseLambda task1 = new DataPlaneCloseLambda(this.sockets, this.state, this.logList, 1);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task1);
                break;
            default:
                DataPlaneCloseLambda task2 = new DataPlaneCloseLambda(this.sockets, this.state, this.logList, 2);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task2);
                break;
        }
        return Unit.INSTANCE;
    }
}
