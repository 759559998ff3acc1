/*
 * Starts an RpcHistoryRecorder coroutine when invoked, guarded by a shared Boolean state. invoke
 * sets runningState to true before launching and hands that same state to the recorder. Further
 * calls are ignored while it stays true. With a null client, invoke does nothing.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.configserver.RpcClient;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchOnceAction implements Function0<Unit> {
    public final RpcClient client;
    public final CoroutineScope scope;
    public final MutableState runningState;
    public final SnapshotStateList logList;
    public final MutableState firstFieldState;
    public final MutableState secondFieldState;
    public final MutableState thirdFieldState;
    public final MutableState fourthFieldState;
    public final MutableState fifthFieldState;

    /**
     * runningState is the first parameter. The five field states follow, and invoke passes them to
     * the recorder in that same order.
     */
    public LaunchOnceAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, SnapshotStateList snapshotStateList, RpcClient rpcClient, CoroutineScope coroutineScope) {
        this.client = rpcClient;
        this.scope = coroutineScope;
        this.runningState = mutableState;
        this.logList = snapshotStateList;
        this.firstFieldState = mutableState2;
        this.secondFieldState = mutableState3;
        this.thirdFieldState = mutableState4;
        this.fourthFieldState = mutableState5;
        this.fifthFieldState = mutableState6;
    }

    @Override
    public final Unit invoke() {
        // Starts the recorder only once while the running flag is set
        if (this.client != null && !((Boolean) this.runningState.getValue()).booleanValue()) {
            // The flag is set before launch, so the recorder already sees true when it starts. A
            // second call made before it resets the flag is skipped.
            this.runningState.setValue(Boolean.TRUE);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RpcHistoryRecorder(this.client, this.logList, this.firstFieldState, this.secondFieldState, this.thirdFieldState, this.fourthFieldState, this.fifthFieldState, this.runningState));
        }
        return Unit.INSTANCE;
    }
}
