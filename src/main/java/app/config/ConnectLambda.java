package app.config;

import f6.z_2;

import j6.d_2;

import k6.a_2;

import l4.b;

import l6.i_2;

import s6.n_2;

import y6.h0_2;

/**
 * Writes $instanceName into one preferences key on the repository, and variant picks the key.
 */
public final class ConnectLambda extends i_2 implements n_2 {
    public Object L$0;
    public final String $instanceName;
    // Selects which of the merged bodies runs.
    public final int variant;
    public final ConfigRepository this$0;

    public ConnectLambda(ConfigRepository configRepository, String str, d_2 continuation, int i) {
        // The 2 is the arity of invoke, which takes the preferences and then the continuation.
        super(2, continuation);
        this.variant = i;
        this.this$0 = configRepository;
        this.$instanceName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch is the same: build a fresh copy bound to these preferences, then run it.
        int i = this.variant;
        b preferences = (b) obj;
        d_2 continuation = (d_2) obj2;
        switch (i) {
            case 0:
                // The original object is never run directly; only the copy made by j holds the
                // preferences in L$0.
                return ((ConnectLambda) j(continuation, preferences)).m(z_2.a);
            case 1:
                return ((ConnectLambda) j(continuation, preferences)).m(z_2.a);
            case 2:
                return ((ConnectLambda) j(continuation, preferences)).m(z_2.a);
            case 3:
                return ((ConnectLambda) j(continuation, preferences)).m(z_2.a);
            default:
                return ((ConnectLambda) j(continuation, preferences)).m(z_2.a);
        }
    }

    @Override
    public final d_2 j(d_2 continuation, Object obj) {
        // Variants 0 to 3 are copied as they are; any other value becomes 4, so 7 or -1 turn into
        // 4.
        switch (this.variant) {
            case 0:
                ConnectLambda connectLambda = new ConnectLambda(this.this$0, this.$instanceName, continuation, 0);
                connectLambda.L$0 = obj;
                return connectLambda;
            case 1:
                ConnectLambda connectLambda2 = new ConnectLambda(this.this$0, this.$instanceName, continuation, 1);
                connectLambda2.L$0 = obj;
                return connectLambda2;
            case 2:
                ConnectLambda connectLambda3 = new ConnectLambda(this.this$0, this.$instanceName, continuation, 2);
                connectLambda3.L$0 = obj;
                return connectLambda3;
            case 3:
                ConnectLambda connectLambda4 = new ConnectLambda(this.this$0, this.$instanceName, continuation, 3);
                connectLambda4.L$0 = obj;
                return connectLambda4;
            default:
                ConnectLambda connectLambda5 = new ConnectLambda(this.this$0, this.$instanceName, continuation, 4);
                connectLambda5.L$0 = obj;
                return connectLambda5;
        }
    }

    @Override
    public final Object m(Object obj) {
        // Key by variant: 0 is secondaryConfig, 1 is tertiaryConfig, 2 is quaternaryConfig, 3 is
        // quinaryConfig, and anything else is primaryConfig.
        switch (this.variant) {
            case 0:
                z_2 unitValue = z_2.a;
                // L$0 must already hold the preferences set by j, or the cast fails.
                b preferences = (b) this.L$0;
                a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
                // This runs before the write, so it sees the resumed value first.
                h0_2.S(obj);
                preferences.d(this.this$0.secondaryConfig, this.$instanceName);
                return unitValue;
            case 1:
                z_2 unitValue2 = z_2.a;
                b preferences2 = (b) this.L$0;
                a_2 coroutineSingletons2 = a_2.COROUTINE_SUSPENDED;
                h0_2.S(obj);
                preferences2.d(this.this$0.tertiaryConfig, this.$instanceName);
                return unitValue2;
            case 2:
                z_2 unitValue3 = z_2.a;
                b preferences3 = (b) this.L$0;
                a_2 coroutineSingletons3 = a_2.COROUTINE_SUSPENDED;
                h0_2.S(obj);
                preferences3.d(this.this$0.quaternaryConfig, this.$instanceName);
                return unitValue3;
            case 3:
                z_2 unitValue4 = z_2.a;
                b preferences4 = (b) this.L$0;
                a_2 coroutineSingletons4 = a_2.COROUTINE_SUSPENDED;
                h0_2.S(obj);
                preferences4.d(this.this$0.quinaryConfig, this.$instanceName);
                return unitValue4;
            default:
                z_2 unitValue5 = z_2.a;
                b preferences5 = (b) this.L$0;
                a_2 coroutineSingletons5 = a_2.COROUTINE_SUSPENDED;
                h0_2.S(obj);
                preferences5.d(this.this$0.primaryConfig, this.$instanceName);
                // Each branch finishes without suspending and returns the unit value.
                return unitValue5;
        }
    }
}
