package app.ui2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.Toast;
import api.manage.NetworkInstanceRunningInfo;
import api.manage.NetworkInstanceRunningInfoMap;
import app.tunnel.TunnelJob;
import com.quavatia.jni.QuavaTiaJNI;
import java.util.List;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * One suspend lambda serving six tasks. The variant picks the task and the type that subject must
 * have. No branch suspends, so each run completes in a single invokeSuspend call.
 */
public final class BackgroundTaskCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final Object subject;

    public BackgroundTaskCoroutine(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.subject = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new BackgroundTaskCoroutine((List) this.subject, continuation, 0);
            case 1:
                return new BackgroundTaskCoroutine((NetworkConfigViewModel) this.subject, continuation, 1);
            case 2:
                return new BackgroundTaskCoroutine((Dialog) this.subject, continuation, 2);
            case 3:
                return new BackgroundTaskCoroutine((TunnelJob) this.subject, continuation, 3);
            case 4:
                return new BackgroundTaskCoroutine((AlertDialog) this.subject, continuation, 4);
            // Variant 5 was the text field's classification session, library code the library holds.
            default:
                throw new IllegalArgumentException("BackgroundTaskCoroutine variant " + this.variant);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 1, 2 and 4 discard the result and return Unit. Variants 0 and 3 return the
        // computed string or running info.
        switch (this.variant) {
            case 0:
                return ((BackgroundTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                BackgroundTaskCoroutine backgroundTaskCoroutine = (BackgroundTaskCoroutine) create(obj, (Continuation) obj2);
                Unit unitValue = Unit.INSTANCE;
                backgroundTaskCoroutine.invokeSuspend(unitValue);
                return unitValue;
            case 2:
                BackgroundTaskCoroutine backgroundTaskCoroutine2 = (BackgroundTaskCoroutine) create(obj, (Continuation) obj2);
                Unit unitValue2 = Unit.INSTANCE;
                backgroundTaskCoroutine2.invokeSuspend(unitValue2);
                return unitValue2;
            case 3:
                return ((BackgroundTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                BackgroundTaskCoroutine backgroundTaskCoroutine4 = (BackgroundTaskCoroutine) create(obj, (Continuation) obj2);
                Unit unitValue4 = Unit.INSTANCE;
                backgroundTaskCoroutine4.invokeSuspend(unitValue4);
                return unitValue4;
            default:
                return ((BackgroundTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        Object obj2 = this.subject;
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(obj);
                // Builds a multi-line bracketed block. For example, [a, b] becomes "[\n    a,\n
                // b\n]", and an empty list becomes "[\n    \n]".
                return CollectionsKt.joinToString((List) obj2, ",\n    ", "[\n    ", "\n]", -1, "...", null);
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Toast.makeText(((NetworkConfigViewModel) obj2).getContext(), "\u65e5\u5fd7\u5df2\u6210\u529f\u5bfc\u51fa", 0).show();
                return unitValue;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((Dialog) obj2).dismiss();
                return unitValue;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                TunnelJob tunnelJob = (TunnelJob) obj2;
                // A null or empty native result means there is no running info, and the branch
                // returns null.
                String collectNetworkInfos = QuavaTiaJNI.collectNetworkInfos(10);
                NetworkInstanceRunningInfo networkInstanceRunningInfo = null;
                if (collectNetworkInfos != null && collectNetworkInfos.length() != 0) {
                    tunnelJob.getClass();
                    NetworkInstanceRunningInfoMap networkInstanceRunningInfoMap = null;
                    try {
                        // Parse exceptions are swallowed and leave the map null, so bad JSON gives
                        // a null result instead of an error.
                        networkInstanceRunningInfoMap = (NetworkInstanceRunningInfoMap) tunnelJob.gson.fromJson(collectNetworkInfos);
                    } catch (Exception e) {
                    }
                    if (networkInstanceRunningInfoMap != null) {
                        Map<String, NetworkInstanceRunningInfo> map = networkInstanceRunningInfoMap.getMap();
                        if (map != null) {
                            // Null when the map has no entry for tunnelJob.instanceName.
                            networkInstanceRunningInfo = map.get(tunnelJob.instanceName);
                        }
                    }
                }
                return networkInstanceRunningInfo;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((AlertDialog) obj2).show();
                return unitValue;
            default:
                throw new IllegalArgumentException("BackgroundTaskCoroutine variant " + this.variant);
        }
    }
}
