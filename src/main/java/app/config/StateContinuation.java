/*
 * Carries resume state for ConfigRepository.fetchConfig: m records the resumed value in result,
 * sets the sign bit of label, and calls fetchConfig again with this object.
 */
package app.config;

import l6.c_2;

public final class StateContinuation extends c_2 {
    public Object result;
    public final ConfigRepository this$0;
    public int label;

    public StateContinuation(ConfigRepository configRepository, c_2 continuation) {
        super(continuation);
        this.this$0 = configRepository;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchConfig(this);
    }
}
