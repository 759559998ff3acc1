/*
 * Groups many unrelated one-argument callbacks into one class. The constructor fixes an integer
 * kind, which picks a branch, and one captured object. Each call to invoke casts its argument and
 * the captured object to the types that branch expects, so a kind paired with the wrong capture
 * fails with a ClassCastException when it is called, not when it is built. A branch returns Unit
 * when it acts for its side effects, a Boolean when it is a predicate, or a computed value. Any
 * kind outside 0 through 28 falls through to the last branch.
 */
package app.lambda

import android.content.res.Configuration
import android.content.res.Resources
import android.view.inputmethod.InputConnection

import androidx.compose.foundation.lazy.layout.y_2
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.i3_2
import androidx.compose.runtime.q1_2
import androidx.compose.runtime.u0_2
import androidx.compose.runtime.u3
import androidx.lifecycle.q0_2

import app.lambda.c_2

import e2.e0_2

import h7.p0_2

import i4.a0_2
import i4.h0_2
import i4.k0_2

import java.lang.reflect.Method
import java.util.Arrays
import java.util.LinkedHashMap

import k2.d0_2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import n7.c0_2

import q2.b2_2
import q2.e2_2
import q2.g1_2
import q2.i0_2

import q7.f0_2

import r1.q_2

import r2.a2_2
import r2.f2_2
import r2.g2_2
import r2.h2_2
import r2.n0_2

import app.dispatch2.r1_2

import u7.g0_2

import v8.r_2

import x8.x0_2

import y1.l0_2

/**
 * The arity of 1 passed to Lambda matches the single-argument invoke. Both properties are
 * read-only, so an instance always runs the same branch on the same capture.
 */
class DispatchLambda(
    val kind: Int,
    val captured: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
            val drawScope = (value as a2.e_2)
            val sp = (captured as c_2)
            val p = sp.l
            val prio = sp.n
            val sel = sp.w
            // Clip the canvas to the path while drawing, then restore it.
            if (prio && sel && p != null) {
                val dc = drawScope.J()
                val sz = dc.C()
                // sz is read before dc.u().n() and handed to n0.c_2.p in the finally block, so
                // that closing step still runs when sp.c throws.
                dc.u().n()
                try {
                    ((dc.h as a0.b).b_2 as a2.b).u().b(p)
                    sp.c(drawScope)
                } finally {
                    n0.c_2.p(dc, sz)
                }
            } else sp.c(drawScope)
            Unit
            }
            1 -> {
            val mc: e0_2 = (value as e0_2)
            val ic: e2.c_2 = (captured as e2.c_2)
            // g sees mc before the optional listener i does, and a null i is skipped.
            ic.g(mc); ic.i?.invoke(mc)
            Unit
            }
            2 -> {
            val listScope = (value as u0_2)
            val items: b0_2 = (captured as b0_2)
            y_2(6, items)
            }
            3 -> {
            val cause = (value as Throwable?)
            val transport = (captured as a0_2)
            // A null cause means normal completion, so nothing is reported to n. The p value is
            // closed in both cases, but only when the lazy was already initialized, so it is never
            // created just to be closed.
            if (cause != null) { transport.n.z(k0_2(cause)) }
            if (transport.p.isInitialized()) (transport.p.value as h0_2).close()
            Unit
            }
            4 -> {
            val mdm = (value as h7.y_2)
            val clsId: e7.h_2 = (captured as e7.h_2)
            mdm.k().h(clsId.u())
            }
            5 -> {
            val element = (value)
            val neighborsBfsNodeSequence: g9.h_2 = (captured as g9.h_2)
            neighborsBfsNodeSequence.add(element)
            Unit
            }
            6 -> {
            val n = (value as k2.f_2)
            val done: Ref.BooleanRef = (captured as Ref.BooleanRef)
            // The first node with w set stops the walk and sets done to false. If no node has w
            // set, done keeps the value the caller gave it.
            if (n.w) { done.element = false; b2_2.CancelTraversal }
            else b2_2.ContinueTraversal
            }
            7 -> {
            val exReceived = (value as Throwable?)
            val flow = (captured as d0_2)
            val job = flow.i
            if (job != null) { job.q(exReceived) }
            // Clearing i after calling q means a second completion finds null and does nothing.
            flow.i = null
            Unit
            }
            8 -> {
            val it: x8.w_2 = (value as x0_2)
            // The result is true only when x8.c_2.i(it) is false and the descriptor is a p0_2
            // whose m_4() differs from selfConstructor. Every other case gives false.
            if (!x8.c_2.i(it)) {
                val selfConstructor: r_2 = (captured as r_2)
                val descriptor = it.z0().c()
                descriptor is p0_2 && descriptor.m_4() != selfConstructor
            } else false
            }
            9 -> {
            val fqName = (value as g8.c_2)
            val deserializedClasses: k7.z_2 = (captured as k7.z_2)
            k7.w_2(deserializedClasses, fqName, deserializedClasses.i)
            }
            10 -> {
            val pm: h7.y_2 = (value as h7.y_2)
            val component: e7.j_2 = (captured as e7.j_2)
            pm.k().q(component)
            }
            11 -> {
            val it = (value as h7.y_2)
            val subtypes: x8.w_2 = (captured as x8.w_2)
            subtypes
            }
            12 -> {
            val method: Method = (value as Method)
            val kFunctionClass: n7.o_2 = (captured as n7.o_2)
            // Skips synthetic methods and the generated enum methods values() and valueOf(String).
            if (method.isSynthetic) false else if (kFunctionClass.a.isEnum) {
                // The when is negated, so only the exact generated signatures are rejected. For
                // example, values() with 0 parameters gives true, which becomes false and is
                // skipped, while valueOf(String, Int) fails Arrays.equals and is kept.
                !when (method.name) {
                    "values" -> (method.parameterTypes.size == 0)
                    "valueOf" -> (Arrays.equals((method.parameterTypes as Array<Any?>), arrayOf<Class<*>>(String::class.java as Class<*>)))
                    else -> false
                }
            } else true
            }
            13 -> {
            val chain = (value as q2.a_2)
            val scope = (captured as i0_2)
            // Nothing happens unless chain.x() holds. Entries of chain.a().i are recorded at
            // chain.q(). The walk then climbs w links from chain.q().w, recording every key of
            // each coordinator, until it reaches the q() of scope.a. A null link on the way throws
            // through !!.
            if (chain.x()) {
                if (chain.a().b_2) { chain.w() }
                for (entry in chain.a().i.entries) {
                    i0_2.a(scope, entry.key as o2.a_2, (entry.value as Number).toInt(), chain.q())
                }
                var coordinator: g1_2 = chain.q().w!!
                while (coordinator != (scope.a as q2.a_2).q()) {
                    for (k in scope.b(coordinator).keys) {
                        i0_2.a(scope, k as o2.a_2, scope.c(coordinator, k as o2.a_2), coordinator)
                    }
                    coordinator = coordinator.w!!
                }
            }
            Unit
            }
            14 -> {
            val it = (value as q_2)
            val equals: h1.e_2 = (captured as h1.e_2)
            equals.b(it)
            // The result is true whatever b does with it.
            true
            }
            15 -> {
            val fqNameArray = (value as h7.c_2)
            val fqName = (captured as k7.k0_2)
            // The key is derived only from the captured value, so every argument gets the same
            // answer.
            f0_2.i.containsKey(y0.m_2.e(fqName))
            }
            16 -> {
            val fqName = (value as g8.c_2)
            val node = (captured as q2.t_2)
            // Picks the entry whose package is closest to the given name.
            val bestPath = (node.h as Map<*, *>).entries.filter {
                val key = it.key as g8.c_2
                // A key matches when it equals fqName, or when it equals fqName.e(), which is
                // tried only if fqName.d() is false. Among the matches, the one with the shortest
                // b1(...).b() wins, and no match gives null.
                fqName == key || (if (fqName.d()) null else fqName.e()) == key
            }.minByOrNull {
                u6.a_2.b1(it.key as g8.c_2, fqName).b().length
            }?.value
            bestPath
            }
            17 -> {
            val layoutNode: y2.p_2 = (value as y2.p_2)
            val measureBlocks: q.k = (captured as q.k)
            measureBlocks.a(layoutNode.g)
            }
            18 -> {
            val node = (value as y2.p_2)
            val loc = (captured as Resources)
            n0_2.c(node, loc)
            }
            19 -> {
            val it = (value as Configuration)
            val containerState: q1_2 = (captured as q1_2)
            // A copy is stored, so later in-place changes to the passed Configuration do not reach
            // the held value.
            containerState.setValue(Configuration(it))
            Unit
            }
            20 -> {
            val it = (value as u0_2)
            val ia: a2_2 = (captured as a2_2)
            y_2(13, ia)
            }
            21 -> {
            val completion = Unit
            // The shared flag b lets the call through only when it flips from false to true, so p
            // runs at most once while b stays true.
            if (f2_2.b.compareAndSet(false, true)) {
                (captured as n9.c_2).p(completion)
            }
            completion
            }
            22 -> {
            val drawScope = (value as a2.e_2)
            val ia: g2_2 = (captured as g2_2)
            val canvas = drawScope.J().u()
            // Nothing is drawn when j is null. The second argument is cast from drawScope.J().i,
            // so a value that is not a c_2 throws.
            ia.j?.invoke(canvas, drawScope.J().i as c_2)
            Unit
            }
            23 -> {
            val inputSession = (value as g3.o_2)
            val textInputSession: InputConnection? = (inputSession.b)
            if (textInputSession != null) {
                // The connection is passed to a and then cleared, so invoking the same session
                // twice hands it off only once.
                inputSession.a(textInputSession)
                inputSession.b = null
            }
            val softKeyboard: h2_2 = (captured as h2_2)
            val sessions = softKeyboard.d
            val content = sessions.a
            val size = sessions.i
            // Finds and removes this session from the active ones.
            var index = 0
            while (true) {
                if (index >= size) {
                    // -1 marks the session as not found, which skips the removal.
                    index = -1
                    break
                }
                if ((content[index] as e2_2) == inputSession) {
                    break
                }
                index++
            }
            if (index >= 0) {
                sessions.k(index)
            }
            // This runs whenever the list ends up empty, including when no match was found because
            // it was already empty.
            if (sessions.i == 0) softKeyboard.b.a()
            Unit
            }
            24 -> {
            val other = (value)
            val first = (captured)
            other == first
            }
            25 -> {
            val stage = (value as t.o_2)
            // Clamps each component into its valid range before building the color.
            val lightness = (stage).b.coerceIn(0.0f, 1.0f)
            val depth = (stage).c.coerceIn(-0.5f, 0.5f)
            val dense = (stage).d.coerceIn(-0.5f, 0.5f)
            val extras = (stage).a.coerceIn(0.0f, 1.0f)
            // For example, b=1.2 and c=-0.7 become 1.0 and -0.5. The color is built in z1.d_2.x
            // and then passed with the captured z1.c_2 to y1.q_2.a.
            y1.q_2(y1.q_2.a(y1.k0_2.b(lightness, depth, dense, extras, z1.d_2.x), (captured as z1.c_2)))
            }
            26 -> {
            val a = ((captured as r1_2).d as i3_2).value
            // The state is read on each call, not captured once, so the result follows later
            // changes to it.
            value != a
            }
            27 -> {
            val b = (value as l0_2)
            val spacerSize: u3 = (captured as u3)
            // The state is read on every call, so the latest value is applied.
            b.a((spacerSize.value as Number).toFloat())
            Unit
            }
            28 -> {
            val annotation = (value as n7.e_2)
            val module = (captured as t7.c_2)
            r7.c_2.b(module.a, annotation, module.i)
            }
            else -> {
            val typeParameter = (value as c0_2)
                val resolver = (captured as a5.t_2)
                // A type parameter that is not a key in d gives null.
                val other: Int? = (resolver.d as LinkedHashMap<*, *>)[typeParameter] as Int?
                if (other != null) {
                    val parentIndex = other
                    val kotlinTypeRefiner = resolver.b as q0_2
                    val containingDeclaration = resolver.c as h7.k
                    val annotations = n3.a_2.q(q0_2(kotlinTypeRefiner.a as t7.a_2, resolver, kotlinTypeRefiner.i as f6.g_2), containingDeclaration.getAnnotations())
                    // The index is offset by resolver.a, so a=2 and parentIndex=1 give 3.
                    val index = resolver.a + parentIndex
                    g0_2(annotations, typeParameter, index, containingDeclaration)
                } else null
            }
        }
    }
}
