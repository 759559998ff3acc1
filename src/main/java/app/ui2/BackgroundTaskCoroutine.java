package app.ui2;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassificationSession;
import android.widget.Toast;

import api.manage.NetworkInstanceRunningInfo;
import api.manage.NetworkInstanceRunningInfoMap;

import app.ui.Dialog;

import collections.ListUtils;

import com.quavatia.jni.QuavaTiaJNI;

import core.IllegalRouteException;
import core.UnitValue;

import coroutines.Continuation;

import dialogs.AlertDialog;

import intrinsics.CoroutineSingletons;

import java.util.List;
import java.util.Map;

import results.ResultKt;

import scopes.CoroutineScope;

import suspending.SuspendLambda;

import textinput.ClassifierHelper;
import textinput.TextClassifierHost;
import textinput.TextViewKind;

import tunnel.TunnelJob;

/**
 * One suspend lambda serving six tasks. The variant picks the task and the type that subject must
 * have. No branch suspends, so each run completes in a single invokeSuspend call.
 */
public final class BackgroundTaskCoroutine extends SuspendLambda implements functions.Function2 {
    public final int variant;
    public final Object subject;

    public BackgroundTaskCoroutine(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.subject = obj;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new BackgroundTaskCoroutine((List) this.subject, continuation, 0);
            case 1:
                return new BackgroundTaskCoroutine((ConfigViewModel) this.subject, continuation, 1);
            case 2:
                return new BackgroundTaskCoroutine((Dialog) this.subject, continuation, 2);
            case 3:
                return new BackgroundTaskCoroutine((TunnelJob) this.subject, continuation, 3);
            case 4:
                return new BackgroundTaskCoroutine((AlertDialog) this.subject, continuation, 4);
            default:
                return new BackgroundTaskCoroutine((TextClassifierHost) this.subject, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 1, 2 and 4 discard the result and return Unit. Variants 0, 3 and 5 return the
        // computed string, running info or session.
        switch (this.variant) {
            case 0:
                return ((BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                BackgroundTaskCoroutine backgroundTaskCoroutine = (BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
                UnitValue unitValue = UnitValue.INSTANCE;
                backgroundTaskCoroutine.invokeSuspend(unitValue);
                return unitValue;
            case 2:
                BackgroundTaskCoroutine backgroundTaskCoroutine2 = (BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
                UnitValue unitValue2 = UnitValue.INSTANCE;
                backgroundTaskCoroutine2.invokeSuspend(unitValue2);
                return unitValue2;
            case 3:
                return ((BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
            case 4:
                BackgroundTaskCoroutine backgroundTaskCoroutine4 = (BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
                UnitValue unitValue4 = UnitValue.INSTANCE;
                backgroundTaskCoroutine4.invokeSuspend(unitValue4);
                return unitValue4;
            default:
                return ((BackgroundTaskCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj2 = this.subject;
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(obj);
                // Builds a multi-line bracketed block. For example, [a, b] becomes "[\n    a,\n
                // b\n]", and an empty list becomes "[\n    \n]".
                return ListUtils.joinToString((List) obj2, ",\n    ", "[\n    ", "\n]", null, 56);
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Toast.makeText(((ConfigViewModel) obj2).getContext(), "\u65e5\u5fd7\u5df2\u6210\u529f\u5bfc\u51fa", 0).show();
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
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                TextClassifierHost textClassifierHost = (TextClassifierHost) obj2;
                Context context = textClassifierHost.context;
                TextViewKind textViewKind = textClassifierHost.kind;
                TextClassificationManager textClassificationManager = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
                int ordinal = textViewKind.ordinal();
                // Ordinal 0 maps to "edittext" and ordinal 1 to "textview". Any other TextViewKind
                // throws IllegalRouteException before a session is created.
                String str = ordinal != 0 ? ordinal != 1 ? null : "textview" : "edittext";
                if (str == null) {
                    throw new IllegalRouteException(0);
                }
                ClassifierHelper.prepare();
                TextClassificationSession createTextClassificationSession = textClassificationManager.createTextClassificationSession(ClassifierHelper.builder(context.getPackageName(), str).build());
                // The session is kept on the host and also returned as the coroutine result.
                textClassifierHost.session = createTextClassificationSession;
                return createTextClassificationSession;
        }
    }
}
