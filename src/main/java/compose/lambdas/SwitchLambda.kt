/*
 * Packs many unrelated no-argument actions into one function object: kind picks a branch, and
 * target is cast to the type that branch needs, so a kind paired with the wrong target fails with
 * a cast exception on invoke. Each invoke runs its branch afresh and nothing is cached between
 * calls. Kind 19 wraps another SwitchLambda, such as kind 16, and validates the File it returns.
 * The secondary constructor fixes kind 16 for a Context. Any kind not listed, negatives included,
 * falls through to the last branch.
 */
package compose.lambdas

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.compose.runtime.i3_2

import compose.lambdas.f0_2
import compose.lambdas.j0_2
import compose.lambdas.k0_2
import compose.lambdas.l0_2
import compose.lambdas.m0_2
import compose.lambdas.n0_2
import compose.lambdas.o0_2
import compose.lambdas.o1_2
import compose.lambdas.p1_2
import compose.lambdas.s1_2

import java.io.File
import java.util.Arrays

/**
 * kind must be paired with a target of the type its branch casts to; every branch uses a non-null
 * cast, so a null target fails in all of them.
 */
class SwitchLambda(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val source = target as f0_2
                s1_2.a(source.a())
            }
            1 -> {
                try {
                    j0_2(target as k0_2)
                } catch (error: Throwable) {
                    throw error
                }
            }
            2 -> {
                try {
                    l0_2(target as m0_2)
                } catch (error: Throwable) {
                    throw error
                }
            }
            3 -> {
                try {
                    n0_2(target as o0_2)
                } catch (error: Throwable) {
                    throw error
                }
            }
            // Builds one o1_2 per upper bound, in the order getUpperBounds returns them, with null
            // as the second argument; an empty bounds array gives an empty list.
            4 -> {
                (target as p1_2).a.getUpperBounds().map { o1_2(it as x8.w_2, null) }
            }
            5 -> {
                try {
                    var result = 0
                    // Sums, per entry, (key hash × 127) xor value hash; infix xor binds looser
                    // than *, so the multiply happens first. Addition makes the result independent
                    // of iteration order, arrays hash by content rather than identity, and Int
                    // overflow wraps. Example: one entry with key hash 1 and value hash 0 gives
                    // 127; an empty map gives 0.
                    for ((key, value) in target as Map<String, Any>) {
                        result += key.hashCode() * 127 xor when (value) {
                            is BooleanArray -> Arrays.hashCode(value)
                            is CharArray -> Arrays.hashCode(value)
                            is ByteArray -> Arrays.hashCode(value)
                            is ShortArray -> Arrays.hashCode(value)
                            is IntArray -> Arrays.hashCode(value)
                            is FloatArray -> Arrays.hashCode(value)
                            is LongArray -> Arrays.hashCode(value)
                            is DoubleArray -> Arrays.hashCode(value)
                            is Array<*> -> Arrays.hashCode(value)
                            else -> value.hashCode()
                        }
                    }
                    result
                } catch (error: Throwable) {
                    throw error
                }
            }
            6 -> {
                try {
                    val descriptor = target as e2.r0_2
                    // Advances i by exactly one, and only when it still equals l; any other value,
                    // higher or lower, is left alone.
                    if (descriptor.l == descriptor.i.f()) {
                        descriptor.i.g(descriptor.i.f() + 1)
                    }
                    Unit
                } catch (error: Throwable) {
                    throw error
                }
            }
            // Looks up the input-method service through the context of h, which must be a View;
            // any other type of h fails the cast.
            7 -> {
                try {
                    ((target as a2.b).h as View).context.getSystemService("input_method") as InputMethodManager
                } catch (error: Throwable) {
                    throw error
                }
            }
            8 -> {
                // Passing false as the second argument makes this a connection that is not a full
                // editor, per BaseInputConnection's fullEditor flag.
                BaseInputConnection((target as g3.b0_2).a, false)
            }
            9 -> {
                try {
                    // Hands out f once: it must be non-null or an AssertionError is thrown, and it
                    // is set to null after being read, so a second invoke on the same source
                    // throws.
                    val source = target as g7.i_2
                    ((source.f ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")).a() as g7.h_2).also {
                        source.f = null
                    }
                } catch (error: Throwable) {
                    throw error
                }
            }
            10 -> {
                try {
                    ((target as h7.l0_2).b as s6.k).invoke(y8.f_2.a) as q8.n_2
                } catch (error: Throwable) {
                    throw error
                }
            }
            11 -> {
                try {
                    val source = target as File
                    // Removes the file's absolute path from c while holding the lock on d, so code
                    // synchronizing on d never sees a half-done removal; a path that is not
                    // present leaves c unchanged.
                    synchronized(i4.e0_2.d) {
                        i4.e0_2.c.remove(source.absolutePath)
                    }
                    Unit
                } catch (error: Throwable) {
                    throw error
                }
            }
            12 -> {
                try {
                    val carry = target as i7.k
                    carry.a.i(carry.b).h()
                } catch (error: Throwable) {
                    throw error
                }
            }
            13 -> {
                try {
                    val g = target as i8.g_2
                    val original = g.a_3
                    // Fills a fresh i8.k by reflection: each instance field holding an i8.j_2 is
                    // recreated with the same a but with copy as its second argument, so the new
                    // wrappers point at the new object.
                    val copy = i8.k()
                    for (field in i8.k::class.java.declaredFields) {
                        // static fields are skipped
                        if ((field.modifiers and 8) == 0) {
                            field.isAccessible = true
                            // The safe cast skips fields that are null or of another type, leaving
                            // them as i8.k() set them.
                            val property = field.get(original) as? i8.j_2
                            if (property != null) {
                                val name = field.name
                                i9.v_2.f0(name, "is")
                                val ownerClass = kotlin.jvm.internal.y_2.a.b(i8.k::class.java)
                                var getterSuffix = field.name
                                // Uppercases only the first character, so field "width" gives
                                // "getWidth"; an empty name is left as is.
                                if (getterSuffix.length > 0) {
                                    getterSuffix = "${Character.toUpperCase(getterSuffix[0])}${getterSuffix.substring(1)}"
                                }
                                kotlin.jvm.internal.r_2(ownerClass, field.name, "get$getterSuffix")
                                field.set(copy, i8.j_2(property.a, copy))
                            }
                        }
                    }
                    // Runs after the field loop, so j receives h() of the already populated copy
                    // combined through o0 with p and q; a is set before the copy is wrapped.
                    copy.j(g6.h0_2.o0(copy.h(), u6.a_2.w0(arrayOf(e7.m_2.p, e7.m_2.q))))
                    copy.a = true
                    i8.g_2(copy)
                } catch (error: Throwable) {
                    throw error
                }
            }
            14 -> {
                try {
                    val g = target as b5.g_2
                    g.k_2 as l9.x_2
                } catch (error: Throwable) {
                    throw error
                }
            }
            15 -> {
                try {
                    (target as j2.f_2).W0()
                } catch (error: Throwable) {
                    throw error
                }
            }
            16 -> {
                val source = target as Context
                // Resolves to filesDir/datastore/settings.preferences_pb under the application
                // context, so any Context of the same app yields the same path.
                File(source.applicationContext.filesDir, "datastore/" + "settings".plus(".preferences_pb"))
            }
            17 -> {
                try {
                    (target as k7.p0_2).r.value as List<*>
                } catch (error: Throwable) {
                    throw error
                }
            }
            18 -> {
                (target as x8.n0_2).b()
            }
            19 -> {
                try {
                    val source = target as SwitchLambda
                    // Asks the wrapped SwitchLambda for the file. Kind 16's
                    // "settings.preferences_pb" has extension "preferences_pb" and passes. Any
                    // other extension makes check throw IllegalStateException, and a non-File
                    // result fails the cast.
                    val file = source.invoke() as File
                    check(file.extension == "preferences_pb") {
                        "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                    }
                    file.absoluteFile
                } catch (error: Throwable) {
                    throw error
                }
            }
            20 -> {
                try {
                    val endpoint = target as o2.b0_2
                    // c.o() is called only while g holds false; a null c makes this a no-op, and a
                    // non-Boolean value fails the cast.
                    val current = (endpoint.g as i3_2).value as Boolean
                    if (!current) {
                        endpoint.c?.o()
                    }
                    Unit
                } catch (error: Throwable) {
                    throw error
                }
            }
            21 -> {
                try {
                    val node = (target as o2.n1_2).a()
                    val coordinator = node.a
                    val token = ((coordinator.p() as h1.b).h as h1.e_2).i
                    // Nothing happens when node.t already equals the token read through the
                    // coordinator; otherwise every occupied value in l is flagged and the
                    // coordinator is requested through X or Z.
                    if (node.t != token) {
                        // flag every occupied slot of the packed map
                        val values = node.l.c
                        val metadata = node.l.a
                        // size - 2 is taken as the index of the last group to scan; with fewer
                        // than two words the scan is skipped entirely.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                // Only groups whose masked word differs from the constant are
                                // scanned byte by byte; the rest are passed over.
                                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                    // count is 8 for every group before lastGroup and 7 for
                                    // lastGroup. With group 2 and lastGroup 5, the difference -3
                                    // inverts to 2, whose top bit is 0. With group 5, the
                                    // difference 0 inverts to -1, whose top bit shifted down gives
                                    // 1.
                                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until count) {
                                        // Each slot is one byte of word, lowest first; a byte
                                        // below 128 marks the value at group*8+slot as occupied,
                                        // and the shift below brings the next byte down.
                                        if ((0xffL and word) < 128L) {
                                            (values[(group shl 3) + slot] as o2.b0_2).d = true
                                        }
                                        word = word shr 8
                                    }
                                    // Only lastGroup yields a count other than 8, so this ends the
                                    // scan once that group is done.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                        // With a non-null m, X is requested unless K.e is already set; otherwise Z
                        // is requested unless r() is true.
                        if (coordinator.m != null) {
                            if (!coordinator.K.e) {
                                q2.h0_2.X(coordinator, false, 7)
                            }
                        } else if (!coordinator.r()) {
                            q2.h0_2.Z(coordinator, false, 7)
                        }
                    }
                    Unit
                } catch (error: Throwable) {
                    throw error
                }
            }
            22 -> {
                try {
                    val source = target as p2.d_2
                    val oldRoots = source.c
                    val newRoots = source.b
                    val positioned = source.e
                    // f is cleared before any list is walked.
                    source.f = false

                    // A HashSet, so a node reached several times or from both passes gets Y0 only
                    // once, after both passes finish.
                    val revoked = HashSet<q2.c_2>()
                    val oldFits = source.d
                    val oldItems = oldFits.a
                    val oldCount = oldFits.i
                    var index = 0
                    // Pairs each entry of d with the entry at the same index in e, so e must hold
                    // at least d.i items; only nodes whose f has t_3 set are passed to b.
                    while (index < oldCount) {
                        val oldNode = oldItems[index] as q2.h0_2
                        val physics = positioned.a[index] as p2.g_2
                        val target = oldNode.J.f.takeIf { it.t_3 }
                        if (target != null) {
                            p2.d_2.b(target, physics, revoked)
                        }
                        index++
                    }
                    oldFits.g()
                    positioned.g()

                    val newItems = newRoots.a
                    val newCount = newRoots.i
                    index = 0
                    // Same pairing for b and c: c must hold at least b.i items, and only nodes
                    // with t_3 set are passed on.
                    while (index < newCount) {
                        val newNode = newItems[index] as q2.c_2
                        val physics = oldRoots.a[index] as p2.g_2
                        if (newNode.t_3) {
                            p2.d_2.b(newNode, physics, revoked)
                        }
                        index++
                    }
                    newRoots.g()
                    oldRoots.g()

                    // Y0 runs last, after both passes and after g() has been called on all four
                    // lists.
                    revoked.forEach(q2.c_2::Y0)
                    Unit
                } catch (error: Throwable) {
                    throw error
                }
            }
            23 -> {
                try {
                    val node = target as q2.h0_2
                    val m = node.K
                    // p is always flagged; q is optional and is flagged only when present.
                    m.p.F = true
                    m.q?.z = true
                    Unit
                } catch (error: Throwable) {
                    throw error
                }
            }
            24 -> {
                try {
                    val block = target as s6.k
                    val scope = q2.g1_2.P
                    block.invoke(scope)
                    // v is recomputed only after block has run on the shared P, so it reflects any
                    // r, t or s the block changed.
                    scope.v = scope.p.a(scope.r, scope.t, scope.s)
                    Unit
                } catch (error: Throwable) {
                    throw error
                }
            }
            25 -> {
                try {
                    val popup = target as q3.d0_2
                    // Yields true only when g returns coordinates whose F() is true and the popup
                    // reports a non-null content size; null or F()-false coordinates short-circuit
                    // to false without asking for the size.
                    val coordinates = q3.d0_2.g(popup)
                    (if (coordinates == null || !coordinates.F()) null else coordinates) != null &&
                        popup.getPopupContentSize_bOM6tXw() != null
                } catch (error: Throwable) {
                    throw error
                }
            }
            26 -> {
                try {
                    val target = target as q7.v_2
                    // Entries are added in a fixed order: a.a, then an optional "under-migration:"
                    // entry, then one "@key:value" entry per c entry in iteration order. Example:
                    // a.a "x", migration a "y" and c holding k with a "z" give x,
                    // under-migration:y, @k:z before A is applied.
                    val raw = u6.a_2.G()
                    raw.add(target.a.a)
                    val migration = target.b
                    if (migration != null) {
                        raw.add("under-migration:" + migration.a)
                    }
                    for ((key, value) in target.c) {
                        raw.add("@" + key + ":" + (value as q7.b0_2).a)
                    }
                    (u6.a_2.A(raw) as List<String>).toTypedArray()
                } catch (error: Throwable) {
                    throw error
                }
            }
            27 -> {
                try {
                    val node = target as q8.h_2
                    val carrier = node.h()
                    val addendum = ArrayList<Any?>(3)
                    val definition = node.b
                    // Gathers the q0 results of every entry of u().d(), keeps only h7.c_2 items
                    // and groups them by getName(), so each name is handled once.
                    val members = definition.u().d()
                        .flatMap { n3.n_2.C((it as x8.w_2).q0(), null, 3) as Iterable<*> }
                        .filterIsInstance<h7.c_2>()
                        .groupBy { it.getName() }

                    for ((name, byName) in members) {
                        // Within one name, members are split by whether they are h7.s_2; only the
                        // s_2 group receives the same-named entries of carrier, and the other
                        // group gets an empty list.
                        val partition = byName.groupBy { it is h7.s_2 }

                        for ((state, byState) in partition) {
                            val source: Collection<Any?> = if (state) {
                                carrier.filter { ((it as h7.s_2) as k7.l_2).getName() == name }
                            } else {
                                emptyList()
                            }
                            j8.k.c.h(name, byState, source, definition, q8.g_2(addendum, node))
                        }
                    }

                    // H1 receives carrier together with addendum as it stands after every j8.k.c.h
                    // call has run.
                    g6.q_2.H1(carrier, g9.k.d(addendum))
                } catch (error: Throwable) {
                    throw error
                }
            }
            28 -> {
                try {
                    val scope = target as s6.a_2
                    // A q8.j_2 result is replaced by its h(); null and other types are returned
                    // unchanged.
                    val physics = scope.a() as q8.n_2?
                    if (physics is q8.j_2) physics.h() else physics
                } catch (error: Throwable) {
                    throw error
                }
            }
            else -> {
                try {
                    // Reached for every kind not matched above, negatives included, so the target
                    // must then be a q8.t_2.
                    val point = target as q8.t_2
                    point.i(n3.n_2.C(point.b, null, 3))
                } catch (error: Throwable) {
                    throw error
                }
            }
        }
    }

    /**
     * Fixes kind 16 with context as target, so invoking the result yields the settings preferences
     * File; the k4.b argument is not read.
     */
    constructor(context: Context, ignored: k4.b) : this(16, context)
}
