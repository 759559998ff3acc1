package app.config;

import androidx.compose.runtime.p3_2;

import app.ui2.NetworkConfigViewModel;

import com.quavatia.jni.DetailedNetworkInfo;
import com.quavatia.jni.QuavaTiaJNI;

import f6.z_2;

import j6.d_2;

import k6.a_2;

import l6.i_2;

import s6.n_2;

import y6.h0_2;

/**
 * Variants 0 and 1 write $logErrors into a repository key; variant 2 reads network info for the
 * name kept in L$0.
 */
public final class NetworkInfoCollector extends i_2 implements n_2 {
    public Object L$0;
    // Selects which of the merged bodies runs.
    public final int variant;
    public final boolean $logErrors;
    public final Object this$0;

    /**
     * Use this constructor only for variants 0 and 1, because any other value later casts this$0
     * to NetworkConfigViewModel and fails.
     */
    public NetworkInfoCollector(ConfigRepository configRepository, boolean z, d_2 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.this$0 = configRepository;
        this.$logErrors = z;
    }

    /**
     * Sets the variant to 2 and stores the name in L$0 before any run. That slot holds the
     * preferences in the other variants.
     */
    public NetworkInfoCollector(String str, boolean z, NetworkConfigViewModel networkConfigViewModel, d_2 continuation) {
        super(2, continuation);
        this.variant = 2;
        this.L$0 = str;
        this.$logErrors = z;
        this.this$0 = networkConfigViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 0:
                return ((NetworkInfoCollector) j((d_2) obj2, (l4.b) obj)).m(z_2.a);
            case 1:
                return ((NetworkInfoCollector) j((d_2) obj2, (l4.b) obj)).m(z_2.a);
            default:
                // Variant 2 expects an l9.x_2 here; variants 0 and 1 expect l4.b.
                return ((NetworkInfoCollector) j((d_2) obj2, (l9.x_2) obj)).m(z_2.a);
        }
    }

    @Override
    public final d_2 j(d_2 continuation, Object obj) {
        switch (this.variant) {
            case 0:
                NetworkInfoCollector networkInfoCollector = new NetworkInfoCollector((ConfigRepository) this.this$0, this.$logErrors, continuation, 0);
                networkInfoCollector.L$0 = obj;
                return networkInfoCollector;
            case 1:
                NetworkInfoCollector networkInfoCollector2 = new NetworkInfoCollector((ConfigRepository) this.this$0, this.$logErrors, continuation, 1);
                networkInfoCollector2.L$0 = obj;
                return networkInfoCollector2;
            default:
                // The name carries over from L$0, and the obj argument is not stored.
                NetworkInfoCollector networkInfoCollector3 = new NetworkInfoCollector((String) this.L$0, this.$logErrors, (NetworkConfigViewModel) this.this$0, continuation);
                return networkInfoCollector3;
        }
    }

    @Override
    public final Object m(Object obj) {
        z_2 unitValue = z_2.a;
        boolean z = this.$logErrors;
        DetailedNetworkInfo detailedNetworkInfo = null;
        switch (this.variant) {
            case 0:
                l4.b preferences = (l4.b) this.L$0;
                a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
                h0_2.S(obj);
                // Stores the boolean $logErrors under fallbackConfig (variant 0) or cachedConfig
                // (variant 1).
                preferences.d(((ConfigRepository) this.this$0).fallbackConfig, z);
                return unitValue;
            case 1:
                l4.b preferences2 = (l4.b) this.L$0;
                a_2 coroutineSingletons2 = a_2.COROUTINE_SUSPENDED;
                h0_2.S(obj);
                preferences2.d(((ConfigRepository) this.this$0).cachedConfig, z);
                return unitValue;
            default:
                NetworkConfigViewModel networkConfigViewModel2 = (NetworkConfigViewModel) this.this$0;
                a_2 coroutineSingletons3 = a_2.COROUTINE_SUSPENDED;
                h0_2.S(obj);
                try {
                    // If this returns null, nothing is parsed and the method returns null.
                    String collectNetworkInfos = QuavaTiaJNI.collectNetworkInfos(10);
                    if (collectNetworkInfos != null) {
                        detailedNetworkInfo = u6.a_2.E0(collectNetworkInfos, (String) this.L$0);
                    }
                } catch (Exception e) {
                    // The error and the view model go to a new p3_2 only when $logErrors is true;
                    // otherwise the error is dropped silently.
                    if (z) {
                        l9.z_2.s(androidx.lifecycle.k0_2.g(networkConfigViewModel2), null, new p3_2(networkConfigViewModel2, e, null, 7), 3);
                    }
                }
                // This is null on failure or when no info came back, so callers must handle null.
                return detailedNetworkInfo;
        }
    }
}
