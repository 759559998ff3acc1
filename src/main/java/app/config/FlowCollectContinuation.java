/*
 * Holds resume state for FlowTransform.h: m stores the resumed value in result, sets the sign bit
 * of label, then calls h again with null and this object.
 */
package app.config;

import j6.d_2;

import l6.c_2;

public final class FlowCollectContinuation extends c_2 {
    public Object result;
    public final FlowTransform this$0;
    public int label;

    public FlowCollectContinuation(FlowTransform flowTransform, d_2 continuation) {
        super(continuation);
        this.this$0 = flowTransform;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.h(null, this);
    }
}
