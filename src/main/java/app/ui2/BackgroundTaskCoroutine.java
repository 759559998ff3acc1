/*
 * Runs one of three short jobs on a captured subject, picked by an integer variant. Variant 0
 * turns a List into a bracketed multi-line string. Variant 1 shows a short toast through a
 * NetworkConfigViewModel's context. Variant 3 asks the native layer for running network info and
 * picks out one TunnelJob's entry. invoke first calls create to build a fresh copy tied to the
 * caller's continuation, then runs invokeSuspend on that copy directly. create accepts only
 * variants 0, 1 and 3 and throws for any other.
 */
package app.ui2;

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
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * One suspend lambda serving three tasks. The variant picks the task and the type that subject must
 * have. No branch suspends, so each run completes in a single invokeSuspend call.
 */
public final class BackgroundTaskCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend, and is copied unchanged into every
     * instance that create builds.
     */
    public final int variant;
    /**
     * Kept as Object and cast for each variant, so a subject of the wrong type fails with
     * ClassCastException in create.
     */
    public final Object subject;

    public BackgroundTaskCoroutine(Object obj, Continuation continuation, int i) {
        // Arity 2 matches the two arguments that invoke forwards to create.
        super(2, continuation);
        this.variant = i;
        this.subject = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // The cast checks the subject's type before any work runs, and the copy keeps the
                // same subject and variant.
                return new BackgroundTaskCoroutine((List) this.subject, continuation, 0);
            case 1:
                return new BackgroundTaskCoroutine((NetworkConfigViewModel) this.subject, continuation, 1);
            case 3:
                return new BackgroundTaskCoroutine((TunnelJob) this.subject, continuation, 3);
            // Variants 2 and 4 were a tooltip state's dismiss and show, and variant 5 the text
            // field's classification session: library code the library holds.
            default:
                throw new IllegalArgumentException("BackgroundTaskCoroutine variant " + this.variant);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 1 discards the result and returns Unit. Variants 0 and 3 return the computed
        // string or running info.
        switch (this.variant) {
            case 0:
                // Unit is passed as the resume value, so throwOnFailure in invokeSuspend lets it
                // through.
                return ((BackgroundTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                BackgroundTaskCoroutine backgroundTaskCoroutine = (BackgroundTaskCoroutine) create(obj, (Continuation) obj2);
                Unit unitValue = Unit.INSTANCE;
                backgroundTaskCoroutine.invokeSuspend(unitValue);
                return unitValue;
            case 3:
                return ((BackgroundTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
                ResultKt.throwOnFailure(obj);
                // A limit of -1 means nothing is cut off, so "..." never appears, and the null
                // transform uses each element's toString. For example, [a, b] gives "[\n    a,\n
                // b\n]", and an empty list gives "[\n    \n]".
                return CollectionsKt.joinToString((List) obj2, ",\n    ", "[\n    ", "\n]", -1, "...", null);
            case 1:
                ResultKt.throwOnFailure(obj);
                // Toast.makeText needs a thread with a Looper, so this branch must run on one,
                // such as the main thread.
                Toast.makeText(((NetworkConfigViewModel) obj2).getContext(), "\u65e5\u5fd7\u5df2\u6210\u529f\u5bfc\u51fa", Toast.LENGTH_SHORT).show();
                return unitValue;
            case 3:
                ResultKt.throwOnFailure(obj);
                TunnelJob tunnelJob = (TunnelJob) obj2;
                String collectNetworkInfos = QuavaTiaJNI.collectNetworkInfos(10);
                NetworkInstanceRunningInfo networkInstanceRunningInfo = null;
                // A null or empty native result skips parsing and leaves the result null.
                if (collectNetworkInfos != null && collectNetworkInfos.length() != 0) {
                    // getClass() here only forces a NullPointerException if the subject is null.
                    tunnelJob.getClass();
                    NetworkInstanceRunningInfoMap networkInstanceRunningInfoMap = null;
                    try {
                        // Any parse exception is swallowed and the map stays null, so bad JSON
                        // yields null rather than an error.
                        networkInstanceRunningInfoMap = tunnelJob.runningInfoAdapter.fromJson(collectNetworkInfos);
                    } catch (Exception e) {
                    }
                    if (networkInstanceRunningInfoMap != null) {
                        Map<String, NetworkInstanceRunningInfo> map = networkInstanceRunningInfoMap.getMap();
                        if (map != null) {
                            // The entry is looked up by the job's instanceName, and a missing key
                            // also gives null.
                            networkInstanceRunningInfo = map.get(tunnelJob.instanceName);
                        }
                    }
                }
                // Null covers every failure case: no data, unparsable data, no map, or no entry
                // for this instance.
                return networkInstanceRunningInfo;
            default:
                throw new IllegalArgumentException("BackgroundTaskCoroutine variant " + this.variant);
        }
    }
}
