package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.p3_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.quavatia.jni.QuavaTiaJNI;

import app.support.l1_2;

import l9.x_2;

import model.RpcResult;
import model.ServerConnectionState;

import y6.h0_2;

/**
 * Coroutine body with three modes. Mode 0 turns a connection state change into a log line, mode 1
 * runs one JSON-RPC call, and mode 2 passes two tasks over the same scope to l9.z_2.s. The untyped
 * fields are cast per mode, so each mode must be built with the matching types.
 */
public final class ConfigRpcCoroutine extends l6.i_2 implements s6.n_2 {
    public final int mode;
    public Object subject;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ConfigRpcCoroutine(Object subject, Object primary, Object secondary, Object tertiary, j6.d_2 completion, int mode) {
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
        x_2 scope = (x_2) obj;
        j6.d_2 completion = (j6.d_2) obj2;
        switch (mode) {
            case 0:
                {
                    ConfigRpcCoroutine coroutine = (ConfigRpcCoroutine) j(completion, scope);
                    f6.z_2 unit = f6.z_2.a;
                    coroutine.m(unit);
                    return unit;
                }
            case 1:
                // Only mode 1 returns what m produced, the RpcResult. The other modes always
                // return unit.
                return ((ConfigRpcCoroutine) j(completion, scope)).m(f6.z_2.a);
            default:
                {
                    ConfigRpcCoroutine coroutine = (ConfigRpcCoroutine) j(completion, scope);
                    f6.z_2 unit = f6.z_2.a;
                    coroutine.m(unit);
                    return unit;
                }
        }
    }

    @Override
    public final j6.d_2 j(j6.d_2 completion, Object value) {
        switch (this.mode) {
            case 0:
                return new ConfigRpcCoroutine((State) this.subject, (MutableState) this.primary, (MutableState) this.secondary,
                        (SnapshotStateList) this.tertiary, completion, 0);
            case 1:
                return new ConfigRpcCoroutine((String) this.subject, (String) this.primary, (String) this.secondary, (String) this.tertiary, completion, 1);
            default:
                {
                    // The mode 2 constructor leaves subject unset. It is filled here with the
                    // value passed to j, which m then uses as the scope.
                    ConfigRpcCoroutine coroutine = new ConfigRpcCoroutine((k2.w_2) this.primary, (k0.n2_2) this.secondary, (y0.e1_2) this.tertiary, completion);
                    coroutine.subject = value;
                    return coroutine;
                }
        }
    }

    @Override
    public final Object m(Object obj) {
        int mode = this.mode;
        f6.z_2 unit = f6.z_2.a;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        String noError = null;
        switch (mode) {
            case 0:
                {
                    // Logs a line whenever the config server connection state changes
                    SnapshotStateList logList = (SnapshotStateList) tertiary;
                    k6.a_2 suspended = k6.a_2.COROUTINE_SUSPENDED;
                    h0_2.S(obj);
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
                                    throw new f6.e_2(0);
                                }
                                ItemListFactory.appendLog(logList, "\u2713 \u5df2\u8fde\u63a5\u5230\u914d\u7f6e\u670d\u52a1\u5668", null,
                                        LogLevel.SUCCESS);
                            } else {
                                // The line includes the current text held in secondary.
                                ItemListFactory.appendLog(logList,
                                        androidx.appcompat.widget.e0_2.l(new StringBuilder("\u27f3 \u6b63\u5728\u8fde\u63a5\u914d\u7f6e\u670d\u52a1\u5668 "),
                                        (String) ((MutableState) secondary).getValue(), " ..."), null,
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
            case 1:
                {
                    // Runs one JSON-RPC call and measures how long it took
                    k6.a_2 suspended = k6.a_2.COROUTINE_SUSPENDED;
                    h0_2.S(obj);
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
                        // propagate out of m.
                        rpcResult = new RpcResult(false, null, exception.getMessage(), System.currentTimeMillis() - startTime);
                    }
                    return rpcResult;
                }
            default:
                {
                    k6.a_2 suspended = k6.a_2.COROUTINE_SUSPENDED;
                    h0_2.S(obj);
                    x_2 scope = (x_2) this.subject;
                    l9.y_2 start = l9.y_2.DEFAULT;
                    k2.w_2 state;
                    // Both tasks receive the same k2.w_2 state. Only the second also gets
                    // tertiary.
                    l9.z_2.s(scope, null, new l1_2(state = (k2.w_2) primary, (k0.n2_2) secondary, null, 0), 1);
                    l9.z_2.s(scope, null, new p3_2(state, (y0.e1_2) tertiary, null, 21), 1);
                    return unit;
                }
        }
    }

    public ConfigRpcCoroutine(k2.w_2 state, k0.n2_2 secondary, y0.e1_2 tertiary, j6.d_2 completion) {
        super(2, completion);
        this.mode = 2;
        this.primary = state;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
