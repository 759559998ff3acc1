/*
 * One class serves many unrelated roles, selected by the integer kind and the untyped target
 * passed to the primary constructor. Each method casts target to the type its role needs, so
 * calling a method that does not match the object's kind fails with a ClassCastException rather
 * than returning a default. Secondary constructors fix the kind and build target from their
 * arguments, often through companion helpers. Only getChild and toString read kind directly. The
 * spring constructors nest instances: kind 16 builds an inner kind 13 or 14 wrapper and stores it
 * inside a b5.g_2.
 */
package app.support

import android.graphics.Region
import android.os.Build
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillManager
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock

/**
 * Wraps [target]; which of the members applies depends on [kind].
 */
open class TaggedWrapper(val kind: Int, var target: Any?) :
    i4.f_2, androidx.appcompat.widget.l1_2, t.m2_2, t8.f_2, w8.m_2, z9.a_2, q3.h0_2 {

    /**
     * Kind 6 stores a copy of ls in a q.x_2, so later changes to the caller's array do not reach
     * it; a null array gives an empty list created with 16.
     */
    constructor(ls: LongArray?) : this(6, buildLongList(ls))

    constructor(widget: androidx.appcompat.widget.i0_2) : this(8, p4.g_2(widget))

    constructor(widget: androidx.appcompat.widget.q_2) : this(7, a4.c_2(widget))

    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Target comes from initialTarget, so kinds 9, 25 and 29 get dedicated objects and every other
     * kind gets a q.p_2.
     */
    constructor(kind: Int) : this(kind, initialTarget(kind))

    constructor(density: n3.d_2) : this(10, s.z0(s.h1_2.a, density))

    constructor(value: Boolean) : this(2, AtomicBoolean(value))

    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) :
        this(12, buildArcSegments(modes, times, points))

    constructor(dampingRatio: Float, stiffness: Float, threshold: t.p_2?) :
        this(16, springTarget(dampingRatio, stiffness, threshold))

    /**
     * Kind 13 holds one spring per component: the array size is threshold.b(), and element i uses
     * threshold.a(i) as its own threshold.
     */
    constructor(threshold: t.p_2, dampingRatio: Float, stiffness: Float) :
        this(13, Array(threshold.b()) { t.a0_2(dampingRatio, stiffness, threshold.a(it)) })

    /**
     * Kind 14 holds a single spring with a fixed 0.01f threshold, used for every index in
     * getChild.
     */
    constructor(dampingRatio: Float, stiffness: Float) : this(14, t.a0_2(dampingRatio, stiffness, 0.01f))

    override fun j(): o9.f_2 = (target as i4.f_2).j()

    /**
     * The cast runs only to throw on a wrong target; if it succeeds the result is false.
     */
    override fun a(): Boolean {
        target as b5.g_2
        return false
    }

    /**
     * The transform is wrapped in an l4.c_2 before the call is forwarded with the same
     * continuation.
     */
    override fun d(transform: s6.n_2, continuation: l6.c_2): Any? =
        (target as i4.f_2).d(l4.c_2(transform, null, 0), continuation)

    /**
     * A node for which J() is false triggers the DepthSortedSet message through n2.a_2.b before
     * the add is attempted.
     */
    fun addNode(node: q2.h0_2) {
        if (!node.J()) {
            n2.a_2.b("DepthSortedSet.add called on an unattached node")
        }
        (target as q2.y1_2).add(node)
    }

    override fun lock() {
        (target as ReentrantLock).lock()
    }

    /**
     * The string is turned into a position, shifted by segment.b, passed through source.h, and the
     * returned position is turned back into a string. For example, with indices ["a","b","c"] and
     * segment.b = 10, "b" becomes 11; if source returns 12, the result is indices[2], "c". A null
     * from source gives null.
     */
    override fun h(current: Any?, newValue: Any?): Any? {
        val valStr = newValue as String
        val selector = target as x9.n_2
        val segment = selector.a
        val source = segment.a
        val indices = selector.b
        val relativeX = source.h(current, indices.indexOf(valStr) + segment.b) as Int?
        relativeX ?: return null
        return indices[relativeX - segment.b] as String
    }

    /**
     * The methods b, f, s and i all forward their arguments unchanged to a b5.g_2 target, which is
     * the form the kind 16 constructor stores.
     */
    override fun b(start: t.p_2, end: t.p_2, velocity: t.p_2): Long =
        (target as b5.g_2).b(start, end, velocity)

    /**
     * Kind 13 picks the spring at index; kind 14 ignores index and always returns its one spring;
     * any other kind returns target as a t.z_2.
     */
    fun getChild(index: Int): t.z_2 =
        if (kind != 13) {
            if (kind != 14) {
                target as t.z_2
            } else {
                target as t.a0_2
            }
        } else {
            (target as Array<t.a0_2>)[index]
        }

    override fun f(time: Long, start: t.p_2, end: t.p_2, velocity: t.p_2): t.p_2 =
        (target as b5.g_2).f(time, start, end, velocity)

    override fun s(start: t.p_2, end: t.p_2, velocity: t.p_2): t.p_2 =
        (target as b5.g_2).s(start, end, velocity)

    override fun i(time: Long, start: t.p_2, end: t.p_2, velocity: t.p_2): t.p_2 =
        (target as b5.g_2).i(time, start, end, velocity)

    /**
     * Cancels only the callbacks posted with this token, which is the token e uses.
     */
    override fun c(token: n.h_2, item: MenuItem) {
        (target as n.e_2).l.removeCallbacksAndMessages(token)
    }

    /**
     * Every pending callback is cleared first, so at most one delayed action from e is pending at
     * a time.
     */
    override fun e(menu: n.h_2, item: n.i_2) {
        val popup = target as n.e_2
        val handler = popup.l
        handler.removeCallbacksAndMessages(null)
        val items = popup.n_3
        val size = items.size
        var index = -1

        // Finds the entry whose b is the very same menu object; if none matches, the method
        // returns after the clearing, and nothing is posted.
        for (i in 0 until size) {
            if (menu === (items.get(i) as n.d_2).b) {
                index = i
                break
            }
        }

        if (index == -1) {
            return
        } else {
            // The entry after the match, or null when the match is last, goes into the runnable.
            val next = if (index + 1 < items.size) items.get(index + 1) as n.d_2 else null
            val runnable = d4.g0_2(this, next, item, menu)
            // Posting with menu as the token lets c(menu, …) cancel this runnable during its 200
            // ms delay.
            handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L)
        }
    }

    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    // Both coordinates are packed into one long: x in the high 32 bits, y in the low 32 bits.
    override fun g(anchor: n3.o_2, windowSize: Long, direction: n3.q_2, contentSize: Long): Long {
        // The offset uses the same packing, with x in the high word and y in the low word;
        // anchor.a and anchor.b get their matching halves.
        val offset = ((target as s6.a_2).a() as n3.m_2).a
        val dirX = y.d_2.a(
            anchor.a + (offset shr 32).toInt(),
            (contentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            direction == n3.q_2.Ltr
        )
        // The y result is masked to 32 bits so a negative y cannot sign-extend into the x half.
        // For example, x = 5 and y = -1 pack to 0x00000005FFFFFFFF. Only x passes the layout
        // direction; y always passes true.
        return (dirX.toLong() shl 32) or
                (y.d_2.a(
                    anchor.b + (offset and 4294967295L).toInt(),
                    (contentSize and 4294967295L).toInt(),
                    (windowSize and 4294967295L).toInt(),
                    true
                ).toLong() and 4294967295L)
    }

    override fun toString(): String {
        // Kind 9 is the kind whose target initialTarget builds as a q2.y1_2, so its text comes
        // from that object.
        if (kind != 9) {
            return super.toString()
        } else {
            val target = target as q2.y1_2
            return target.toString()
        }
    }

    fun notifyVisibility(view: View, id: Int, bitC: Boolean) {
        // AutofillManager.notifyViewVisibilityChanged(View, int, boolean) exists only from API 27,
        // so on older devices the call is skipped.
        if (Build.VERSION.SDK_INT >= 27) (target as AutofillManager).notifyViewVisibilityChanged(
            view,
            id,
            bitC
        )
    }

    fun resolveClass(type: n7.o_2): h7.e_2? {
        val classId = type.c()
        val aClass = type.a
        val declaringClass = aClass.declaringClass
        // A class with a declaring class is resolved through its outer class, recursively up to
        // the top-level class; a failure at any level yields null.
        val outerTypeFromJava = if (declaringClass != null) n7.o_2(declaringClass) else null
        if (outerTypeFromJava != null) {
            val outerClass = resolveClass(outerTypeFromJava)
            val outerScope: q8.p_2? = if (outerClass != null) outerClass.c0() else null
            val firstOrNull: h7.g_2? = if (outerScope != null)
                outerScope.c(g8.f_2.e(aClass.simpleName), p7.b.FROM_JAVA_LOADER)
            else null
            // The safe cast returns null when the name resolves to something other than an h7.e_2.
            return firstOrNull as? h7.e_2
        }
        // Top-level classes query target with classId.e(), and the lookup result is cast to
        // u7.r_2; its p.d member then resolves the simple name together with type.
        val moduleDescriptor = target as t7.d_2
        val path = classId.e()
        val fragment = g6.q_2.u1(u6.a_2.v0(moduleDescriptor.c(path))) as u7.r_2?
        if (fragment != null) {
            val member = fragment.p.d
            val simpleName2 = g8.f_2.e(aClass.simpleName)
            return member.v(simpleName2, type)
        }
        return null
    }

    override fun n(classId: g8.b): t8.e_2? {
        val modules = target as h7.g0_2
        val packageName = classId.g()
        val packages = h7.v_2.i(modules, packageName) as ArrayList<*>

        // Entries that are not u8.c_2 are skipped, and the first non-null match wins, so the order
        // of the packages list decides between duplicates.
        for (module in packages) {
            if (module !is u8.c_2) continue
            val found = module.o.n(classId)
            if (found != null) return found
        }
        return null
    }

    /**
     * Each change is paired with what the cache stored for its id on a previous call; the cache is
     * then updated, so values carry from one call to the next.
     */
    fun applyLayoutStates(input: a4.c_2, calculator: r2.y_2): a4.c_2 {
        val cache = target as q.p_2
        val changes = input.h as List<*>
        val container = q.p_2(changes.size)
        val size = changes.size

        for (i in 0 until size) {
            val change = changes[i] as k2.u_2
            val id = change.a
            val slot = r.a_2.b(cache.h, cache.j, id)
            // A negative slot means the id is absent, and the q.q_2.a sentinel is also treated as
            // absent.
            var original = if (slot < 0) null else cache.i[slot]
            if (original === q.q_2.a) original = null
            val cacheEntry = original as k2.t_2?

            val (savedDef, savedReal, fromCache) = if (cacheEntry == null) {
                // With no cached entry, the saved values come from the change itself, and the
                // third value is false.
                Triple(change.b_2, change.d, false)
            } else {
                Triple(cacheEntry.a, calculator.F(cacheEntry.b), cacheEntry.c)
            }

            container.b(
                change.a,
                k2.s_2(
                    change.a,
                    change.b_2,
                    change.d,
                    change.e,
                    change.f,
                    savedDef,
                    savedReal,
                    fromCache,
                    change.g,
                    change.i,
                    change.j,
                    change.k
                )
            )

            // Only changes whose e flag is true keep a cache entry for the next call; the rest
            // drop theirs.
            if (change.e) {
                cache.b(id, k2.t_2(change.b_2, change.c, change.e))
            } else {
                cache.c(id)
            }
        }

        // The output container is keyed by change id and has the same number of entries as the
        // input changes.
        return a4.c_2(container, 20, input)
    }

    fun removeNode(node: q2.h0_2): Boolean {
        if (!node.J()) {
            n2.a_2.b("DepthSortedSet.remove called on an unattached node")
        }
        return (target as q2.y1_2).remove(node)
    }

    companion object {
        private fun buildLongList(ls: LongArray?): q.x_2 {
            val result: q.x_2
            if (ls != null) {
                // Growth keeps capacity at the larger of the required size and one and a half
                // times the current capacity. For example, capacity 4 and required 5 give max(5,
                // 6) = 6.
                val lsCopy = ls.copyOf()
                result = q.x_2(lsCopy.size)
                val insertAt = result.b
                if (insertAt < 0) {
                    r.a_2.d("")
                    throw NullPointerException()
                }
                if (lsCopy.size != 0) {
                    val required = lsCopy.size + insertAt
                    val content = result.a
                    if (content.size < required) {
                        result.a = content.copyOf(Math.max(required, content.size * 3 / 2))
                    }
                    val dest = result.a
                    val currentSize = result.b
                    // Shift existing elements to make room before copying the new ones in.
                    if (insertAt != currentSize) {
                        g6.n_2.b0(dest, dest, lsCopy.size + insertAt, insertAt, currentSize)
                    }
                    g6.n_2.b0(lsCopy, dest, insertAt, 0, lsCopy.size)
                    // The list size grows by the number of copied values.
                    result.b += lsCopy.size
                }
            } else {
                result = q.x_2(16)
            }
            return result
        }

        private fun initialTarget(kind: Int): Any? = when (kind) {
            // Kind 9 gets the q2.y1_2 used by addNode, removeNode and toString.
            9 -> q2.y1_2(q2.f_2.b)
            25 -> androidx.compose.runtime.k3.e(false)
            29 -> Region()
            else -> q.p_2(null)
        }

        private fun buildArcSegments(
            modes: IntArray,
            times: FloatArray,
            points: Array<FloatArray>
        ): Array<Array<t.q_2?>?> {
            // There is one segment per pair of consecutive times. For example, 4 times give 3
            // segments.
            val count = times.size - 1
            val segments = arrayOfNulls<Array<t.q_2?>>(count)
            var lastMode = 1
            var mode = 1
            var index = 0
            while (index < count) {
                // Modes 1 and 2 also set lastMode, while mode 0 gives 3 and leaves lastMode
                // unchanged. Other values keep the previous segment's mode.
                when (modes[index]) {
                    0 -> mode = 3
                    1 -> {
                        lastMode = 1
                        mode = lastMode
                    }
                    2 -> {
                        lastMode = 2
                        mode = lastMode
                    }
                    // Mode 3 alternates between the two arc modes on each segment.
                    3 -> {
                        // Starting from lastMode 1, the modes [3, 3, 1, 3] give 2, 1, 1, 2.
                        lastMode = if (lastMode != 1) 1 else 2
                        mode = lastMode
                    }
                    4 -> mode = 4
                    5 -> mode = 5
                }
                val startPoints = points[index]
                val next = index + 1
                val endPoints = points[next]
                val startTime = times[index]
                val endTime = times[next]
                // Coordinates are read in (x, y) pairs, one arc per pair. For example, 4 values
                // give arcs from indices (0,1) and (2,3).
                val arcCount = startPoints.size / 2 + startPoints.size % 2
                val arcs = arrayOfNulls<t.q_2>(arcCount)
                for (arc in 0 until arcCount) {
                    val x = arc * 2
                    val y = x + 1
                    arcs[arc] = t.q_2(
                        mode,
                        startTime,
                        endTime,
                        startPoints[x],
                        startPoints[y],
                        endPoints[x],
                        endPoints[y]
                    )
                }
                segments[index] = arcs
                index = next
            }
            return segments
        }

        private fun springTarget(dampingRatio: Float, stiffness: Float, threshold: t.p_2?): b5.g_2 {
            t.k2_2.a
            // A threshold vector gives the per-component kind 13 spec; without one, the single
            // kind 14 spec is used. Either is stored with 8 in a b5.g_2.
            val spec = if (threshold != null) {
                TaggedWrapper(threshold, dampingRatio, stiffness)
            } else {
                TaggedWrapper(dampingRatio, stiffness)
            }
            return b5.g_2(8, spec)
        }
    }
}
