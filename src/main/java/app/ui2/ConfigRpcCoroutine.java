package app.ui2;

import app.rpc.RpcResult;

import com.quavatia.jni.QuavaTiaJNI;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body with three modes. Mode 0 turns a connection state change into a log line, mode 1
 * runs one JSON-RPC call, and mode 2 passes two tasks over the same scope to launch. The untyped
 * fields are cast per mode, so each mode must be built with the matching types. Only mode 1 is built
 * here; the others throw.
 */
public final class ConfigRpcCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        Object scope = obj;
        Continuation completion = (Continuation) obj2;
        switch (mode) {
            case 0:
                {
                    ConfigRpcCoroutine coroutine = (ConfigRpcCoroutine) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                // Only mode 1 returns what invokeSuspend produced, the RpcResult. The other modes
                // always return unit.
                return ((ConfigRpcCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    ConfigRpcCoroutine coroutine = (ConfigRpcCoroutine) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.mode) {
            // Mode 0, the config server's connection log, comes in with its ServerConnectionState.
            case 1:
                return new ConfigRpcCoroutine((String) this.subject, (String) this.primary, (String) this.secondary, (String) this.tertiary, completion, 1);
            // Mode 2 was a text field's selection coroutine, library code the library holds.
            default:
                throw new IllegalArgumentException("ConfigRpcCoroutine mode " + this.mode);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        String noError = null;
        switch (mode) {
            case 1:
                {
                    // Runs one JSON-RPC call and measures how long it took
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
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
            default:
                throw new IllegalArgumentException("ConfigRpcCoroutine mode " + mode);
        }
    }
}
