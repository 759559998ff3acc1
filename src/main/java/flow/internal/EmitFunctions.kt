/*
 * Publishes the single EmitReference instance as a static field, typed as a plain three-argument
 * function.
 */
package flow.internal

import flow.FlowCollector
import kotlin.coroutines.Continuation

object EmitFunctions {
    @JvmField
    val emitFunction: Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> = EmitReference.emitReference
}
