/*
 * Lazy factory: kind 0 builds a1 from owner, other kinds return owner.w().
 */
package compose.lambdas

import compose.lambdas.a1

class ProvidingLambda(@JvmField val owner: DelegatedProperty, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return if (kind == 0) a1(owner) else owner.w()
    }
}
