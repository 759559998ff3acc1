/*
 * Dispatches a two-argument callback to one of nine bodies selected by a, with h and i holding the
 * two captured objects and p1, p2 the call arguments. Each body casts those values to the types it
 * needs, so a mismatched a and capture fails with ClassCastException. The bodies cover a measure
 * call through m0_2, slot writer bookkeeping for composition entries, four screen content calls,
 * scroll offset tracking and building a text context menu.
 */
package androidx.compose.foundation.lazy.layout

import android.content.Context

import androidx.compose.runtime.j2_2
import androidx.compose.runtime.s2
import androidx.compose.runtime.u3
import androidx.compose.runtime.z2_2

import app.ui2.DetailedInfoScreens
import app.ui2.TabItem
import app.ui2.PeerFactory
import app.ui2.RpcHistoryItem
import app.ui2.ConfigScreens
import app.ui2.IconComponents

import com.quavatia.app.ConfigData
import com.quavatia.jni.DetailedNetworkInfo

// a 决定执行哪一个 lambda 主体
class i0_2(
    @JvmField val h: Any,
    @JvmField val a: Int,
    @JvmField val i: Any
) : s6.n_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (a) {
            0 -> {
                val factory = h as b0_2
                val policy = i as m0_2
                val scope = p1 as o2.o1_2
                val constraints = p2 as n3.b
                // Wraps the factory and measure scope in an n0_2 and passes constraints.a from the
                // n3.b argument.
                policy.a(n0_2(factory, scope), constraints.a)
            }

            1 -> {
                val tracker = h as n1.x_2
                val writer = i as z2_2
                val slot = p1 as Int
                // Only three kinds of p2 are handled; any other value, including null, falls
                // through and does nothing.
                when (p2) {
                    is androidx.compose.runtime.m_2 -> tracker.f.b(p2)
                    is s2 -> {
                        // An s2 whose a is a u_2 is neither written to the slot nor passed to
                        // tracker.e.
                        if (p2.a !is androidx.compose.runtime.u_2) {
                            androidx.compose.runtime.a0_2.f(writer, slot, p2)
                            tracker.e(p2)
                        }
                    }

                    is j2_2 -> {
                        // A j2_2 is always written and then has d called, without touching the
                        // tracker.
                        androidx.compose.runtime.a0_2.f(writer, slot, p2)
                        p2.d()
                    }
                }
                f6.z_2.a
            }

            2 -> {
                ConfigScreens.configPairContent(
                    h as ConfigData,
                    i as ConfigData,
                    p1 as androidx.compose.runtime.r_2,
                    p2 as Int
                )
            }

            3 -> {
                IconComponents.networkInfoIcon(
                    h as TabItem,
                    i as DetailedNetworkInfo,
                    p1 as androidx.compose.runtime.r_2,
                    p2 as Int
                )
            }

            4 -> {
                PeerFactory.historyItemContent(
                    h as RpcHistoryItem,
                    i as s6.a_2,
                    p1 as androidx.compose.runtime.r_2,
                    p2 as Int
                )
            }

            5 -> {
                DetailedInfoScreens.detailContent(
                    h as f0.e0_2,
                    i as u3,
                    p1 as androidx.compose.runtime.r_2,
                    p2 as Int
                )
            }

            6 -> {
                val offsetRef = h as kotlin.jvm.internal.u_2
                val scrollable = i as f0.z_2
                val floatValue = p1 as Float
                // offsetRef.a holds the total consumed so far, so only the new part is passed on:
                // with offsetRef.a = 10 and p1 = 25, delta is 15, and if 12 is consumed
                // offsetRef.a becomes 22, so the next delta is measured from 22.
                val delta = floatValue - offsetRef.a
                val consumed = scrollable.b.a(delta)
                offsetRef.a += consumed
                f6.z_2.a
            }

            7 -> {
                val manager = h as v0.a0_2
                val scope = i as l9.x_2
                val menuScope = p1 as m0.a_2
                val context = p2 as Context
                val enabled = manager.l()
                val state = manager.a
                val text = state.d().i
                val selection = state.d().j
                y0.w_2.a(
                    menuScope,
                    context,
                    enabled,
                    text,
                    b3.o0_2(selection),
                    manager.j,
                    c1.j0_2(manager, scope, context, 18)
                )
                f6.z_2.a
            }

            else -> {
                val manager = h as y0.e1_2
                val scope = i as l9.x_2
                val menuScope = p1 as m0.a_2
                val context = p2 as Context
                // l is cast to i3_2 and its value read as a Boolean, so it must hold a Boolean
                // state.
                val enabled = (manager.l as androidx.compose.runtime.i3_2).getValue() as Boolean
                val annotated = manager.n()
                val text = annotated?.h
                val range = manager.v
                // The packed value holds one index in the high 32 bits and another in the low 32:
                // (3 shl 32) or 7 gives 3 and 7, each passed through manager.b.b before b3.f0_2.b
                // combines them.
                val selection = if (range != null) {
                    val packed = range.a
                    val mapping = manager.b
                    b3.o0_2(
                        b3.f0_2.b(
                            mapping.b((packed shr 32).toInt()),
                            mapping.b((packed and 0xffffffffL).toInt())
                        )
                    )
                } else {
                    // Without a range, y0.w_2.a receives a null selection; text is also null when
                    // n returns null.
                    null
                }
                y0.w_2.a(
                    menuScope,
                    context,
                    enabled,
                    text,
                    selection,
                    manager.i,
                    c1.j0_2(manager, scope, context, 19)
                )
                f6.z_2.a
            }
        }
    }
}
