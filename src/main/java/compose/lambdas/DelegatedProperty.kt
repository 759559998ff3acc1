/*
 * Exposes a one-argument property read whose work is done by an a1 built lazily from this object
 * through ProvidingLambda kind 0. get, invoke, y and c all use that one cached instance, created
 * once and published under PUBLICATION mode.
 */
package compose.lambdas

import compose.lambdas.a1
import compose.lambdas.f0_2
import compose.lambdas.i1_2
import compose.lambdas.m1_2

open class DelegatedProperty : m1_2, y6.u_2 {
    @JvmField
    val lazyCaller = lazy(LazyThreadSafetyMode.PUBLICATION, ProvidingLambda(this, 0))

    init {
        lazy(LazyThreadSafetyMode.PUBLICATION, ProvidingLambda(this, 1))
    }

    constructor(container: f0_2, name: String, signature: String, extra: Any?) : super(container, name, signature, extra)
    constructor(container: f0_2, descriptor: h7.k0_2) : super(container, descriptor)

    override fun get(thisRef: Any?): Any? = (lazyCaller.value as a1).call(thisRef)
    override fun invoke(p1: Any?): Any? = get(p1)
    override fun y(): i1_2 = lazyCaller.value as a1
    override fun c(): y6.t_2 = lazyCaller.value as a1
}
