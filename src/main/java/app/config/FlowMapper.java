/*
 * Wraps an upstream Flow so that each collection passes through a FlowTransform built from the
 * downstream collector, the repository and the variant. collect hands that new FlowTransform to
 * upstream.collect. If the upstream suspends, collect returns the suspension marker unchanged; any
 * other result becomes Unit. The three fields are set once, and every collect call reuses them
 * with a new FlowTransform.
 */
package app.config;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowMapper implements Flow {
    // Selects which of the merged bodies runs.
    public final int variant;
    /**
     * Source flow, collected again on every collect call.
     */
    public final Flow upstream;
    /**
     * Passed to every FlowTransform this class creates.
     */
    public final ConfigRepository repository;

    public FlowMapper(Flow flow, ConfigRepository configRepository, int i) {
        this.variant = i;
        this.upstream = flow;
        this.repository = configRepository;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Object collect = this.upstream.collect(new FlowTransform(flowCollector, this.repository, 0), continuation);
                // Passing COROUTINE_SUSPENDED back lets the caller suspend; any other value from
                // upstream is replaced with Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.upstream.collect(new FlowTransform(flowCollector, this.repository, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.upstream.collect(new FlowTransform(flowCollector, this.repository, 2), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = this.upstream.collect(new FlowTransform(flowCollector, this.repository, 3), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = this.upstream.collect(new FlowTransform(flowCollector, this.repository, 4), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                Object collect6 = this.upstream.collect(new FlowTransform(flowCollector, this.repository, 5), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            // Any variant outside 0 to 5, such as 8 or -1, builds a FlowTransform with variant 6.
            default:
                Object collect7 = this.upstream.collect(new FlowTransform(flowCollector, this.repository, 6), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
        }
    }
}
