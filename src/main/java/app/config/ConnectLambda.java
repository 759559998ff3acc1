/*
 * Sets one string preference on a MutablePreferences, using key fields read from a
 * ConfigRepository. invoke never runs the object it is called on; it asks create for a fresh copy,
 * which keeps the incoming preferences in L$0, then runs invokeSuspend on that copy with Unit.
 * invokeSuspend rethrows any failure carried in its argument, writes $value under the key chosen
 * by variant, and returns Unit. The repository, value and variant are fixed at construction and
 * passed on to every copy.
 */
package app.config;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes $value into one preferences key on the repository, and variant picks the key.
 */
public final class ConnectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the MutablePreferences given to create; it stays null on an object built only through
     * the constructor.
     */
    public Object L$0;
    /**
     * The string written by invokeSuspend, passed unchanged to every copy create makes.
     */
    public final String $value;
    // Selects which of the merged bodies runs.
    public final int variant;
    /**
     * The repository whose key fields invokeSuspend reads when it picks where to write.
     */
    public final ConfigRepository this$0;

    /**
     * Variants 0 to 3 name a specific key; any other number falls through to configsKey.
     */
    public ConnectLambda(ConfigRepository configRepository, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.this$0 = configRepository;
        this.$value = str;
    }

    /**
     * The first argument must be a MutablePreferences and the second a Continuation, or the casts
     * throw ClassCastException before anything is written.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        MutablePreferences preferences = (MutablePreferences) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // The original object is never run directly; only the copy made by create holds the
                // preferences in L$0.
                return ((ConnectLambda) create(preferences, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ConnectLambda) create(preferences, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ConnectLambda) create(preferences, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ConnectLambda) create(preferences, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                // Cases 1 to 3 and the default repeat the same create-then-run path; only the
                // variant stored in the copy differs.
                return ((ConnectLambda) create(preferences, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Builds a new object with the same repository and value and the given continuation, then
     * stores obj in its L$0 so invokeSuspend can cast it.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                ConnectLambda connectLambda = new ConnectLambda(this.this$0, this.$value, continuation, 0);
                connectLambda.L$0 = obj;
                return connectLambda;
            case 1:
                ConnectLambda connectLambda2 = new ConnectLambda(this.this$0, this.$value, continuation, 1);
                connectLambda2.L$0 = obj;
                return connectLambda2;
            case 2:
                ConnectLambda connectLambda3 = new ConnectLambda(this.this$0, this.$value, continuation, 2);
                connectLambda3.L$0 = obj;
                return connectLambda3;
            case 3:
                ConnectLambda connectLambda4 = new ConnectLambda(this.this$0, this.$value, continuation, 3);
                connectLambda4.L$0 = obj;
                return connectLambda4;
            default:
                // The default copy is always built with variant 4, so an out-of-range variant such
                // as 9 becomes 4 and still writes configsKey.
                ConnectLambda connectLambda5 = new ConnectLambda(this.this$0, this.$value, continuation, 4);
                connectLambda5.L$0 = obj;
                return connectLambda5;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Key by variant: 0 is selectedIdKey, 1 is serverUrlKey, 2 is serverHostnameKey, 3 is
        // machineIdKey, and anything else is configsKey.
        switch (this.variant) {
            case 0:
                // L$0 must already hold the preferences set by create, or the cast fails.
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                // A failure passed in as the resume value is thrown here, before the preference is
                // touched.
                ResultKt.throwOnFailure(obj);
                preferences.set(this.this$0.selectedIdKey, this.$value);
                // Returns Unit after a single set call; no other key in the preferences is
                // changed.
                return Unit.INSTANCE;
            case 1:
                MutablePreferences preferences2 = (MutablePreferences) this.L$0;
                ResultKt.throwOnFailure(obj);
                preferences2.set(this.this$0.serverUrlKey, this.$value);
                return Unit.INSTANCE;
            case 2:
                MutablePreferences preferences3 = (MutablePreferences) this.L$0;
                ResultKt.throwOnFailure(obj);
                preferences3.set(this.this$0.serverHostnameKey, this.$value);
                return Unit.INSTANCE;
            case 3:
                MutablePreferences preferences4 = (MutablePreferences) this.L$0;
                ResultKt.throwOnFailure(obj);
                preferences4.set(this.this$0.machineIdKey, this.$value);
                return Unit.INSTANCE;
            default:
                MutablePreferences preferences5 = (MutablePreferences) this.L$0;
                ResultKt.throwOnFailure(obj);
                preferences5.set(this.this$0.configsKey, this.$value);
                return Unit.INSTANCE;
        }
    }
}
