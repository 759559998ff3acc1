/*
 * Runs one of three suspendable bodies as a resumable coroutine step, with k choosing the body
 * when the object is built. invoke makes a fresh copy through j and starts it by calling m, which
 * is also the entry point that resumes it later. l is the state label shared across those calls.
 * Body 0 passes m to the v of its i1_2 target. Body 1 hands m as a Long to l9.z_2.h and then sets
 * its q1_2 target to true. Body 2 calls l9.z_2.g only when the Int argument has magnitude 1 and
 * the o0_2 target's H is set.
 */
package androidx.compose.foundation.lazy.layout

// k 选择协程主体；l 为挂起状态标签
class h1_2 private constructor(
    @JvmField val k: Int,
    @JvmField val n: Any,
    @JvmField var m: Int,
    completion: j6.d_2?
) : l6.i_2(2, completion), s6.n_2 {

    /**
     * 0 before the first step and 1 once the single suspension point is reached; m throws on
     * resume for any other value.
     */
    @JvmField
    var l: Int = 0

    constructor(
        target: i1_2,
        amount: Int,
        completion: j6.d_2?
    ) : this(0, target, amount, completion)

    constructor(
        amount: Int,
        target: androidx.compose.runtime.q1_2,
        completion: j6.d_2?
    ) : this(1, target, amount, completion)

    constructor(
        target: u0.o0_2,
        completion: j6.d_2?
    ) : this(2, target, 0, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (k) {
            0, 1 -> (j(p2 as j6.d_2, p1) as h1_2).m(f6.z_2.a)
            else -> (j(p2 as j6.d_2, (p1 as Number).toInt()) as h1_2).m(f6.z_2.a)
        }
    }

    /**
     * Kinds 0 and 1 copy k, n and m and ignore value; kind 2 stores value as an Int in m, so
     * invoke(1, c) yields m = 1.
     */
    override fun j(completion: j6.d_2?, value: Any?): j6.d_2 {
        return when (k) {
            0 -> h1_2(n as i1_2, m, completion)
            1 -> h1_2(m, n as androidx.compose.runtime.q1_2, completion)
            else -> h1_2(n as u0.o0_2, completion).also { it.m = (value as Number).toInt() }
        }
    }

    override fun m(result: Any?): Any? {
        val suspended = k6.a_2.COROUTINE_SUSPENDED
        when (k) {
            0 -> {
                if (l != 0) {
                    if (l != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    y6.h0_2.S(result)
                } else {
                    y6.h0_2.S(result)
                    val v = (n as i1_2).v
                    l = 1
                    // The label is set before the call so that a resume after suspension takes the
                    // l != 0 branch and skips the call.
                    if (v.c(m, this) === suspended) {
                        return suspended
                    }
                }
            }

            1 -> {
                if (l != 0) {
                    if (l != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    y6.h0_2.S(result)
                } else {
                    y6.h0_2.S(result)
                    val delay = m.toLong()
                    l = 1
                    if (l9.z_2.h(delay, this) === suspended) {
                        return suspended
                    }
                }
                // Reached both on a first run that did not suspend and on resume, so the flag is
                // set once per run either way.
                val c = n as androidx.compose.runtime.q1_2
                c.setValue(true)
            }

            else -> {
                if (l != 0) {
                    if (l != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    y6.h0_2.S(result)
                } else {
                    y6.h0_2.S(result)
                    // For m = -1 or 1 the call is made; for 0 or 2 the body finishes without
                    // suspending.
                    if (kotlin.math.abs(m) == 1) {
                        val r = (n as u0.o0_2).H
                        if (r != null) {
                            l = 1
                            if (l9.z_2.g(androidx.lifecycle.q_2(r, null, 7), this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
            }
        }
        return f6.z_2.a
    }
}
