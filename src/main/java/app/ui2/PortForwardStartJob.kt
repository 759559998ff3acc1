/*
 * Runs one of two suspendable bodies, depending on mode, under a two-argument coroutine lambda.
 * Mode 0 calls g0.m0_2.g on a state object when autoStart is set. Mode 1 works on a y0.e1_2
 * manager: it may pass an entry to the object in manager.g, then, if autoStart is set, pushes a
 * value through manager.c and updates manager.v. Both bodies use label to resume after their
 * single suspending step.
 */
package app.ui2

import l9.x_2
import y6.h0_2

// One class carries two coroutine bodies, chosen by mode.
class PortForwardStartJob : l6.i_2, (Any?, Any?) -> Any? {
    /**
     * Resume point: 0 means a first run, 1 means a resume after the suspending call, and any other
     * value makes m throw.
     */
    @JvmField
    var label: Int = 0
    @JvmField
    val mode: Int
    @JvmField
    val target: Any
    @JvmField
    val autoStart: Boolean

    constructor(manager: y0.e1_2, autoStart: Boolean, completion: j6.d_2?) : super(2, completion) {
        mode = 1
        target = manager
        this.autoStart = autoStart
    }

    /**
     * The work runs on a fresh copy from j, so label starts at 0; both branches are identical, and
     * j ignores the scope.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as x_2
        val completion = o1 as j6.d_2
        return when (mode) {
            0 -> (j(completion, scope) as PortForwardStartJob).m(Unit)
            else -> (j(completion, scope) as PortForwardStartJob).m(Unit)
        }
    }

    override fun j(completion: j6.d_2, value: Any?): j6.d_2 {
        return when (mode) {
            0 -> PortForwardStartJob(autoStart, target as g0.m0_2, completion)
            else -> PortForwardStartJob(target as y0.e1_2, autoStart, completion)
        }
    }

    /**
     * In mode 0, label is set to 1 before g is called so that a later resume lands in the label 1
     * branch and simply finishes; without autoStart the body returns right after the check on o.
     */
    override fun m(o: Any?): Any? {
        when (mode) {
            0 -> {
                val suspended = k6.a_2.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    h0_2.S(o)
                } else {
                    h0_2.S(o)
                    if (autoStart) {
                        val state = target as g0.m0_2
                        this.label = 1
                        if (g0.m0_2.g(state, 1, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            else -> {
                val manager = target as y0.e1_2
                val suspended = k6.a_2.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    h0_2.S(o)
                } else {
                    h0_2.S(o)
                    // When this check on manager.o().b is true, the body returns at once and skips
                    // the autoStart block too.
                    if (b3.o0_2.d(manager.o().b)) {
                        return Unit
                    }
                    val clipboard = manager.g
                    if (clipboard != null) {
                        val entry = c0.d_2.a(u6.a_2.k0(manager.o()))
                        this.label = 1
                        (clipboard as r2.j_2).a(entry)
                        if (Unit === suspended) {
                            return suspended
                        }
                    }
                }
                // Runs both on a first run and after a resume, so it always follows the manager.g
                // call.
                if (autoStart) {
                    val end = b3.o0_2.f(manager.o().b)
                    val value = y0.e1_2.g(manager.o().a, b3.f0_2.b(end, end))
                    manager.c.invoke(value)
                    manager.v = b3.o0_2(value.b)
                    manager.r(k0.q1_2.None)
                }
                return Unit
            }
        }
    }

    constructor(autoStart: Boolean, state: g0.m0_2, completion: j6.d_2?) : super(2, completion) {
        mode = 0
        this.autoStart = autoStart
        target = state
    }
}
