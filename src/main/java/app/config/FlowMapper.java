package app.config;

import f6.z_2;

import j6.d_2;

import k6.a_2;

import o9.f_2;
import o9.g_2;

/**
 * Wraps an upstream flow. Each collection wraps the collector in a FlowTransform with the same
 * variant and the repository.
 */
public final class FlowMapper implements f_2 {
    // Selects which of the merged bodies runs.
    public final int variant;
    public final f_2 this$0;
    public final ConfigRepository this$1;

    public FlowMapper(f_2 flow, ConfigRepository configRepository, int i) {
        this.variant = i;
        this.this$0 = flow;
        this.this$1 = configRepository;
    }

    @Override
    public final Object a(g_2 flowCollector, d_2 continuation) {
        // Variants 0 to 5 are passed through; any other value becomes 6.
        switch (this.variant) {
            case 0:
                Object collect = this.this$0.a(new FlowTransform(flowCollector, this.this$1, 0), continuation);
                // Passes along the suspend marker; otherwise it replaces the upstream result with
                // the unit value.
                return collect == a_2.COROUTINE_SUSPENDED ? collect : z_2.a;
            case 1:
                Object collect2 = this.this$0.a(new FlowTransform(flowCollector, this.this$1, 1), continuation);
                return collect2 == a_2.COROUTINE_SUSPENDED ? collect2 : z_2.a;
            case 2:
                Object collect3 = this.this$0.a(new FlowTransform(flowCollector, this.this$1, 2), continuation);
                return collect3 == a_2.COROUTINE_SUSPENDED ? collect3 : z_2.a;
            case 3:
                Object collect4 = this.this$0.a(new FlowTransform(flowCollector, this.this$1, 3), continuation);
                return collect4 == a_2.COROUTINE_SUSPENDED ? collect4 : z_2.a;
            case 4:
                Object collect5 = this.this$0.a(new FlowTransform(flowCollector, this.this$1, 4), continuation);
                return collect5 == a_2.COROUTINE_SUSPENDED ? collect5 : z_2.a;
            case 5:
                Object collect6 = this.this$0.a(new FlowTransform(flowCollector, this.this$1, 5), continuation);
                return collect6 == a_2.COROUTINE_SUSPENDED ? collect6 : z_2.a;
            default:
                Object collect7 = this.this$0.a(new FlowTransform(flowCollector, this.this$1, 6), continuation);
                return collect7 == a_2.COROUTINE_SUSPENDED ? collect7 : z_2.a;
        }
    }
}
