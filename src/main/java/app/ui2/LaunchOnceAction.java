package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import l9.x_2;

import model.RpcClient;

/**
 * Click action guarded by runningState, so at most one RpcHistoryRecorder is handed off while the
 * flag stays true. With a null client it does nothing.
 */
public final class LaunchOnceAction implements s6.a_2 {
    public final RpcClient client;
    public final x_2 scope;
    public final MutableState runningState;
    public final SnapshotStateList logList;
    public final MutableState firstFieldState;
    public final MutableState secondFieldState;
    public final MutableState thirdFieldState;
    public final MutableState fourthFieldState;
    public final MutableState fifthFieldState;

    public LaunchOnceAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, SnapshotStateList snapshotStateList, RpcClient rpcClient, x_2 coroutineScope) {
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
    public final Object a() {
        // Starts the recorder only once while the running flag is set
        if (this.client != null && !((Boolean) this.runningState.getValue()).booleanValue()) {
            // The flag is set before the recorder is created, so a second call made in between
            // already sees true. This class never clears the flag; the recorder is given
            // runningState.
            this.runningState.setValue(Boolean.TRUE);
            l9.z_2.s(this.scope, null, new RpcHistoryRecorder(this.client, this.logList, this.firstFieldState, this.secondFieldState, this.thirdFieldState, this.fourthFieldState, this.fifthFieldState, this.runningState, null), 3);
        }
        return f6.z_2.a;
    }
}
