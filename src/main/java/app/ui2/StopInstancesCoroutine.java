/*
 * A single suspend lambda class whose variant, 0 to 7, picks a one-step body that never suspends.
 * Variant 0 fetches native network info, variants 1 to 3 stop all native instances, variant 4
 * reads the last native error, variant 6 returns the thread's Choreographer, and variants 5 and 7
 * do nothing. invoke calls create for a copy bound to the caller's continuation and runs
 * invokeSuspend on it right away.
 */
package app.ui2;

import android.view.Choreographer;

import com.quavatia.jni.QuavaTiaJNI;

import kotlin.Unit;

import kotlin.coroutines.Continuation;




import kotlin.ResultKt;


import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StopInstancesCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;

    public StopInstancesCoroutine(int i, Continuation continuation, int i2) {
        // create always passes arity 2 here.
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 5 and 7 return Unit; the others return the value computed by invokeSuspend.
        switch (this.variant) {
            case 0:
                return ((StopInstancesCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StopInstancesCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((StopInstancesCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((StopInstancesCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((StopInstancesCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                StopInstancesCoroutine stopInstancesCoroutine6 = (StopInstancesCoroutine) create(obj, (Continuation) obj2);
                Unit unitValue6 = Unit.INSTANCE;
                stopInstancesCoroutine6.invokeSuspend(unitValue6);
                return unitValue6;
            case 6:
                return ((StopInstancesCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                StopInstancesCoroutine stopInstancesCoroutine8 = (StopInstancesCoroutine) create(obj, (Continuation) obj2);
                Unit unitValue8 = Unit.INSTANCE;
                stopInstancesCoroutine8.invokeSuspend(unitValue8);
                return unitValue8;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new StopInstancesCoroutine(2, continuation, 0);
            case 1:
                return new StopInstancesCoroutine(2, continuation, 1);
            case 2:
                return new StopInstancesCoroutine(2, continuation, 2);
            case 3:
                return new StopInstancesCoroutine(2, continuation, 3);
            case 4:
                return new StopInstancesCoroutine(2, continuation, 4);
            case 5:
                return new StopInstancesCoroutine(2, continuation, 5);
            case 6:
                return new StopInstancesCoroutine(2, continuation, 6);
            default:
                // Any variant outside 0 to 6 becomes 7 in the copy, so an unknown variant quietly
                // does nothing.
                return new StopInstancesCoroutine(2, continuation, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    // The argument 10 is passed through unchanged. Any exception becomes a null
                    // result instead of failing the coroutine.
                    return QuavaTiaJNI.collectNetworkInfos(10);
                } catch (Exception e) {
                    return null;
                }
            case 1:
                ResultKt.throwOnFailure(obj);
                // Variants 1, 2 and 3 run the same call and box its int result. Unlike variant 0,
                // exceptions here are not caught.
                return Integer.valueOf(QuavaTiaJNI.stopAllInstances());
            case 2:
                ResultKt.throwOnFailure(obj);
                return Integer.valueOf(QuavaTiaJNI.stopAllInstances());
            case 3:
                ResultKt.throwOnFailure(obj);
                return Integer.valueOf(QuavaTiaJNI.stopAllInstances());
            case 4:
                ResultKt.throwOnFailure(obj);
                // Returns the native layer's last error value as given.
                return QuavaTiaJNI.getLastError();
            case 5:
                ResultKt.throwOnFailure(obj);
                // Does only the throwOnFailure check and returns Unit.
                return unitValue;
            case 6:
                ResultKt.throwOnFailure(obj);
                // Choreographer.getInstance is per-thread and throws if the calling thread has no
                // Looper, so this variant must run on a Looper thread.
                return Choreographer.getInstance();
            default:
                ResultKt.throwOnFailure(obj);
                // Also does only the throwOnFailure check, for variant 7 and any out-of-range
                // value.
                return unitValue;
        }
    }
}
