/*
 * Starts a network test from a UI callback. invoke maps its stored mode to a NetworkTestCoroutine
 * variant and launches that coroutine in the stored scope, with an empty context and default
 * start. It returns Unit at once without waiting. The sockets, both states and the log list go
 * through unchanged, so the coroutine shares them with whoever built this action.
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
 * Each mode builds a NetworkTestCoroutine from the same sockets and states and launches it. The
 * mode picks only its variant.
 */
public final class LaunchAction implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final DataPlaneSockets sockets;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final SnapshotStateList logList;

    /**
     * General constructor, where the caller picks the mode. Its parameters put the list before the
     * second state.
     */
    public LaunchAction(CoroutineScope coroutineScope, DataPlaneSockets sockets, MutableState mutableState, SnapshotStateList snapshotStateList, MutableState mutableState2, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.sockets = sockets;
        this.primaryState = mutableState;
        this.logList = snapshotStateList;
        this.secondaryState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Variant per mode: mode 0 gives 3, mode 1 gives 0, mode 2 gives 1, and any value
                // other than 0, 1 or 2 gives 2.
                NetworkTestCoroutine task0 = new NetworkTestCoroutine(this.sockets, this.primaryState, this.logList, this.secondaryState, 3);
                // The Job that launch returns is dropped, so nothing here can cancel or await the
                // test. Each call starts another coroutine over the same sockets and states.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task0);
                break;
            case 1:
                NetworkTestCoroutine task1 = new NetworkTestCoroutine(this.sockets, this.primaryState, this.logList, this.secondaryState, 0);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task1);
                break;
            case 2:
                NetworkTestCoroutine task2 = new NetworkTestCoroutine(this.sockets, this.primaryState, this.logList, this.secondaryState, 1);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task2);
                break;
            default:
                NetworkTestCoroutine task3 = new NetworkTestCoroutine(this.sockets, this.primaryState, this.logList, this.secondaryState, 2);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixed to mode 1, which launches variant 0. Both states come before the list in the
     * parameters, but the fields end up the same as with the general constructor.
     */
    public LaunchAction(CoroutineScope coroutineScope, DataPlaneSockets sockets, MutableState mutableState, MutableState mutableState2, SnapshotStateList snapshotStateList) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.sockets = sockets;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.logList = snapshotStateList;
    }

}
