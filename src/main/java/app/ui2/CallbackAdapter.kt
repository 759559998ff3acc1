/*
 * Turns a stored handler into a one-argument function, with kind choosing how the argument is cast
 * and how the handler is called. Kinds 0 and 1 pass a non-null Uri and return Unit. Kind 2 returns
 * the handler's result after updating shared state under a lock. Kind 3 passes a Long. Any other
 * kind casts several linked objects, then calls the handler with the original argument.
 */
package app.ui2

import android.net.Uri
import androidx.navigation.compose.ComposeNavigator

class CallbackAdapter(
    private val handler: Function1<*, *>?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0, 1 -> {
                // A null Uri skips the handler, but Unit is still returned.
                val view = arg as Uri?
                if (view != null) {
                    (handler as (Uri) -> Unit)(view)
                }
                return Unit
            }
            2 -> {
                val request = arg as p1.l_2
                val definition = handler as (p1.l_2) -> p1.f_2
                val f = definition(request)
                // Record the id of the created object in the shared set while holding its lock.
                synchronized(p1.n_2.c) {
                    // Reading and reassigning d inside one synchronized block keeps concurrent
                    // kind-2 calls from interleaving between the read and the write and losing an
                    // update.
                    p1.n_2.d = p1.n_2.d.k(f.g())
                    return f
                }
            }
            3 -> {
                val bits = arg as Long
                return (handler as (Long) -> Any?)(bits)
            }
            else -> {
                val entry = arg as androidx.compose.animation.a_2
                val connectDialog = entry.c()
                val targetEntry = connectDialog as x4.k
                val destination = targetEntry.h
                val definitions = destination as ComposeNavigator.Destination
                val destinationKind = x4.v_2.k
                // Walks the destination chain without using the entries.
                for (next in n3.a_2.z(definitions)) {
                    // An element of another type throws ClassCastException out of invoke before
                    // the handler runs.
                    next as x4.v_2
                }
                // A null handler makes this branch return null instead of a result.
                return if (handler != null) {
                    (handler as (androidx.compose.animation.a_2) -> s.f1_2)(entry)
                } else {
                    null
                }
            }
        }
    }
}
