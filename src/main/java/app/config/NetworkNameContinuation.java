/*
 * Carries resume state for ConfigRepository.fetchNetworkName: m records the resumed value in
 * result, sets the sign bit of label, and calls fetchNetworkName again with this object.
 */
package app.config;

import l6.c_2;

public final class NetworkNameContinuation extends c_2 {
    public String networkName;
    public Object result;
    public final ConfigRepository this$0;
    public int label;

    public NetworkNameContinuation(ConfigRepository configRepository, c_2 continuation) {
        super(continuation);
        this.this$0 = configRepository;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchNetworkName(this);
    }
}
