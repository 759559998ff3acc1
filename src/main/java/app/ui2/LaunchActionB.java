/*
 * Turns a UI callback into a background network task. The constructor used fixes the mode. invoke
 * launches the matching NetworkBindSuspend in the stored scope and returns Unit without waiting
 * for it.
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
 * Two actions share these fields. Mode 0 launches a NetworkBindSuspend TCP connect; mode 1 a
 * NetworkBindSuspend TCP listen that also receives the scope.
 */
public final class LaunchActionB implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final DataPlaneSockets sockets;
    public final MutableState firstState;
    public final MutableState secondState;
    public final SnapshotStateList logList;
    public final MutableState thirdState;

    /**
     * Mode 0 constructor. The two states come before the list in its parameters, and the third
     * state comes last.
     */
    public LaunchActionB(CoroutineScope coroutineScope, DataPlaneSockets sockets, MutableState mutableState, MutableState mutableState2, SnapshotStateList snapshotStateList, MutableState mutableState3) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.sockets = sockets;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.logList = snapshotStateList;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Passes 1 as the last argument, with the states in the order first, second, list,
                // third.
                NetworkBindSuspend task = new NetworkBindSuspend(this.sockets, this.firstState, this.secondState, this.logList, this.thirdState, 1);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                break;
            default:
                // This NetworkBindSuspend constructor also takes the scope, and gets the list
                // before secondState, an order different from mode 0.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new NetworkBindSuspend(this.sockets, this.scope,
                                this.firstState, this.logList,
                                this.secondState, this.thirdState));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Mode 1 constructor. The list comes before the second and third states here, so each branch
     * of invoke must pass the fields in its own order.
     */
    public LaunchActionB(CoroutineScope coroutineScope, DataPlaneSockets sockets, MutableState mutableState, SnapshotStateList snapshotStateList, MutableState mutableState2, MutableState mutableState3) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.sockets = sockets;
        this.firstState = mutableState;
        this.logList = snapshotStateList;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

}
