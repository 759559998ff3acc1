/*
 * Implements a three-argument function that forwards a collector, a value and a continuation to
 * that collector's emit, carrying reflection metadata that names emit as the target.
 */
package flow.internal

import flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to FlowCollector.emit.
class EmitReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> {
    /**
     * The continuation is passed on explicitly, so the caller gets emit's raw return value
     * unchanged.
     */
    override fun invoke(
        p1: FlowCollector<Any?>,
        p2: Any?,
        p3: Continuation<Unit>
    ): Any? = p1.emit(p2, p3)

    /**
     * Shared instance whose arity 3 and signature string describe emit's compiled shape.
     */
    companion object {
        @JvmField
        val emitReference = EmitReference(
            3,
            FlowCollector::class.java,
            "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0
        )
    }
}
