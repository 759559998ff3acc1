package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.quavatia.jni.QuavaTiaJNI;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.rpc.RpcResult;
import model.ServerConnectionState;

/**
 * Coroutine body with two modes. Mode 0 turns a connection state change into a log line and mode 1
 * runs one JSON-RPC call. (The shrinker merged a library task in as mode 2; the library holds it.)
 * The untyped fields are cast per mode, so each mode must be built with the matching types.
 */
public final class ConfigRpcCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public Object subject;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ConfigRpcCoroutine(Object subject, Object primary, Object secondary, Object tertiary, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.subject = subject;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (mode) {
            case 0:
                {
                    ConfigRpcCoroutine coroutine = (ConfigRpcCoroutine) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                // Only mode 1 returns what invokeSuspend produced, the RpcResult.
                return ((ConfigRpcCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.mode) {
            case 0:
                return new ConfigRpcCoroutine((State) this.subject, (MutableState) this.primary, (MutableState) this.secondary,
                        (SnapshotStateList) this.tertiary, completion, 0);
            default:
                return new ConfigRpcCoroutine((String) this.subject, (String) this.primary, (String) this.secondary, (String) this.tertiary, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        String noError = null;
        switch (mode) {
            case 0:
                {
                    // Logs a line whenever the config server connection state changes
                    SnapshotStateList logList = (SnapshotStateList) tertiary;
                    ResultKt.throwOnFailure(obj);
                    State statusState = (State) this.subject;
                    ServerConnectionState value = (ServerConnectionState) statusState.getValue();
                    MutableState lastStatus = (MutableState) primary;
                    // Nothing is logged while the state equals the last one recorded, and
                    // lastStatus is updated only inside this block.
                    if (value != (ServerConnectionState) lastStatus.getValue()) {
                        int ordinal = ((ServerConnectionState) statusState.getValue()).ordinal();
                        // Ordinals 1 and 2 always log. Ordinal 0 logs an error line only when the
                        // last recorded state was not DISCONNECTED.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // Any state with an ordinal above 2 throws here, so a new enum
                                    // constant needs its own branch.
                                    throw new NoWhenBranchMatchedException();
                                }
                                ItemListFactory.appendLog(logList, "\u2713 \u5df2\u8fde\u63a5\u5230\u914d\u7f6e\u670d\u52a1\u5668", null,
                                        LogLevel.SUCCESS);
                            } else {
                                // The line includes the current text held in secondary.
                                ItemListFactory.appendLog(logList,
                                        "\u27f3 \u6b63\u5728\u8fde\u63a5\u914d\u7f6e\u670d\u52a1\u5668 " +
                                        (String) ((MutableState) secondary).getValue() + " ...", null,
                                        LogLevel.CONNECTING);
                            }
                        } else if ((ServerConnectionState) lastStatus.getValue() != ServerConnectionState.DISCONNECTED) {
                            ItemListFactory.appendLog(logList, "\u2717 \u5df2\u65ad\u5f00\u8fde\u63a5", null, LogLevel.ERROR);
                        }
                        // Recorded even when no line was logged, so the same state is not reported
                        // again on the next run.
                        lastStatus.setValue((ServerConnectionState) statusState.getValue());
                    }
                    return unit;
                }
            default:
                {
                    // Runs one JSON-RPC call and measures how long it took
                    ResultKt.throwOnFailure(obj);
                    // Wall-clock time, so a clock change during the call can skew the duration or
                    // make it negative.
                    long startTime = System.currentTimeMillis();
                    RpcResult rpcResult;
                    try {
                        String response = QuavaTiaJNI.callJsonRpc((String) this.subject, (String) primary, (String) secondary, (String) tertiary);
                        // A null response counts as failure and takes its message from
                        // QuavaTiaJNI.getLastError(). The end time is read after that call, so its
                        // cost is included: a start at 1000 ms and an end at 1250 ms give 250.
                        rpcResult = new RpcResult(response != null, response, response == null ? QuavaTiaJNI.getLastError() : noError,
                                System.currentTimeMillis() - startTime);
                    } catch (Exception exception) {
                        // Only Exception is caught, and its message may be null. Errors still
                        // propagate out of invokeSuspend.
                        rpcResult = new RpcResult(false, null, exception.getMessage(), System.currentTimeMillis() - startTime);
                    }
                    return rpcResult;
                }
        }
    }
}
