/*
 * Runs one of six one-argument bodies, chosen by `which`, on the single `captured` value that each
 * body casts to the type it needs. Cases 0 and 1 are fixed to `which` values 0 and 1, and so on
 * through 5; any other value runs the default body. Cases 0, 2, 3 and the default act only through
 * side effects and return null or Unit, while cases 1, 4 and 5 return a value. If `which` does not
 * match what was put in `captured`, the first cast throws ClassCastException.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import kotlin.jvm.functions.Function1

// Several one-argument lambda bodies in one class; [which] selects the body.
class CaseFunction1(
    val which: Int,
    val captured: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? =
        when (which) {
            // Any Number is cut to an Int before the lookup, so 2.9 becomes 2. The result of get
            // is dropped and the body returns null.
            0 -> {
                (captured as g6.g0_2).get((arg as Number).toInt())
                null
            }
            1 -> {
                val name = arg as g8.f_2
                val packageName = e7.n_2.j
                val scope = ((captured as e7.h_2).k().C(packageName) as k7.w_2).m
                // A missing scope calls a(11) before the NullPointerException is thrown. The two
                // checks below throw AssertionError when the name is not found and when the result
                // is not an h7.e_2.
                if (scope == null) {
                    e7.h_2.a(11)
                    throw NullPointerException()
                }
                val classifier = scope.c(name, p7.b.FROM_BUILTINS)
                    ?: throw AssertionError("Built-in class " + packageName.c(name) + " is not found")
                if (classifier !is h7.e_2) {
                    throw AssertionError("Must be a class descriptor " + name + ", but was " + classifier)
                }
                classifier
            }
            2 -> {
                val coordinates = arg as o2.w_2
                val layoutResult = (captured as k0.b2_2).d()
                // When d() is null, the coordinates are dropped without an error.
                if (layoutResult != null) {
                    layoutResult.c = coordinates
                }
                Unit
            }
            3 -> {
                val values = (arg as y1.c0_2).a
                val node = captured as o2.w_2
                // The values are passed on only while F() is true; otherwise the body does
                // nothing.
                if (node.F()) {
                    n3.n_2.x(node).l(node, values)
                }
                Unit
            }
            4 -> {
                // The argument is only type-checked, so the result does not depend on which
                // argument is passed.
                arg as y8.f_2
                (captured as k7.a_2).h.h.a() as x8.a0_2
            }
            5 -> {
                val state = arg as MutableState<*>
                // A plain MutableState fails here with IllegalArgumentException. A null value
                // stays null without calling K, and the new state reuses the old state's mutation
                // policy.
                require(state is SnapshotMutableState<*>)
                val saved = if (state.value != null) {
                    (captured as o1.j_2).K(state.value!!)
                } else {
                    null
                }
                mutableStateOf(saved, state.policy as SnapshotMutationPolicy<Any?>)
            }
            else -> {
                // A null argument is rejected here, before the cast below is reached.
                if (arg == null) {
                    throw IllegalArgumentException("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils\$1\$1.invoke must not be null")
                }
                (captured as r7.a_2).b.c(arg as h7.c_2)
                Unit
            }
        }
}
