/*
 * Runs one of two jobs chosen by variant. Variants 0 and 1 take a MutablePreferences, which create
 * stores in L$0 of a fresh copy, and set a boolean key on a ConfigRepository. Variant 2 keeps a
 * network name in L$0 and a NetworkConfigViewModel in this$0; it asks
 * QuavaTiaJNI.collectNetworkInfos for a string and parses it with that name. invoke always goes
 * through create, so the object that runs is a new copy. invokeSuspend returns Unit for variants 0
 * and 1, and a DetailedNetworkInfo or null for variant 2.
 */
package app.config;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.lifecycle.ViewModelKt;
import app.ui2.EventLogTask;
import app.ui2.NetworkConfigViewModel;
import com.quavatia.jni.DetailedNetworkInfo;
import com.quavatia.jni.QuavaTiaJNI;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Variants 0 and 1 write $flag into a repository key; variant 2 reads network info for the
 * name kept in L$0.
 */
public final class NetworkInfoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the preferences for variants 0 and 1, set by create, or the network name string for
     * variant 2, set by the second constructor.
     */
    public Object L$0;
    // Selects which of the merged bodies runs.
    public final int variant;
    /**
     * The boolean written for variants 0 and 1; for variant 2 it only decides whether a failure
     * gets logged.
     */
    public final boolean $flag;
    /**
     * Typed Object because it holds a ConfigRepository for variants 0 and 1 and a
     * NetworkConfigViewModel for variant 2; the casts in create and invokeSuspend depend on that
     * pairing.
     */
    public final Object this$0;

    /**
     * Use only with variant 0 or 1: with 2, create and invokeSuspend would cast the repository to
     * NetworkConfigViewModel and throw ClassCastException.
     */
    public NetworkInfoCollector(ConfigRepository configRepository, boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.this$0 = configRepository;
        this.$flag = z;
    }

    /**
     * Always builds variant 2, with the name already placed in L$0.
     */
    public NetworkInfoCollector(String str, boolean z, NetworkConfigViewModel networkConfigViewModel, Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        this.L$0 = str;
        this.$flag = z;
        this.this$0 = networkConfigViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 0:
                return ((NetworkInfoCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((NetworkInfoCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                // Variant 2 expects a CoroutineScope here; variants 0 and 1 expect MutablePreferences.
                return ((NetworkInfoCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                NetworkInfoCollector networkInfoCollector = new NetworkInfoCollector((ConfigRepository) this.this$0, this.$flag, continuation, 0);
                networkInfoCollector.L$0 = obj;
                return networkInfoCollector;
            case 1:
                NetworkInfoCollector networkInfoCollector2 = new NetworkInfoCollector((ConfigRepository) this.this$0, this.$flag, continuation, 1);
                networkInfoCollector2.L$0 = obj;
                return networkInfoCollector2;
            default:
                // The obj argument is not kept; the copy gets the same name, flag and view model,
                // so its L$0 still holds the name.
                return new NetworkInfoCollector((String) this.L$0, this.$flag, (NetworkConfigViewModel) this.this$0, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        boolean z = this.$flag;
        // Stays null unless both the native call and the parse succeed, so a null string or any
        // exception leaves null as the result.
        DetailedNetworkInfo detailedNetworkInfo = null;
        switch (this.variant) {
            case 0:
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                ResultKt.throwOnFailure(obj);
                // Stores the boolean $flag under secureModeKey (variant 0) or autoConnectKey
                // (variant 1).
                preferences.set(((ConfigRepository) this.this$0).secureModeKey, z);
                return unitValue;
            case 1:
                MutablePreferences preferences2 = (MutablePreferences) this.L$0;
                ResultKt.throwOnFailure(obj);
                preferences2.set(((ConfigRepository) this.this$0).autoConnectKey, z);
                return unitValue;
            default:
                NetworkConfigViewModel networkConfigViewModel2 = (NetworkConfigViewModel) this.this$0;
                ResultKt.throwOnFailure(obj);
                try {
                    // A null return skips parsing and leaves the result null; an exception thrown
                    // by either call lands in the catch below.
                    String collectNetworkInfos = QuavaTiaJNI.collectNetworkInfos(10);
                    if (collectNetworkInfos != null) {
                        detailedNetworkInfo = DetailedNetworkInfo.parse(collectNetworkInfos, (String) this.L$0);
                    }
                } catch (Exception e) {
                    // The error and the view model go to a new EventLogTask only when $flag is true;
                    // otherwise the error is dropped silently.
                    if (z) {
                        // launch does not wait for the EventLogTask, so this method goes on to
                        // return null whether or not the logging has run.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(networkConfigViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventLogTask(networkConfigViewModel2, e, 7));
                    }
                }
                // For variant 2 the result is the parsed DetailedNetworkInfo or null; callers must
                // handle null for both a missing string and a failure.
                return detailedNetworkInfo;
        }
    }
}
