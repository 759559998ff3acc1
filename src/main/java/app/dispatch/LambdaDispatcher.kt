package app.dispatch

import android.content.Intent
import android.net.Uri
import com.quavatia.jni.FinalPeerInfo
import com.squareup.wire.Message
import com.squareup.wire.WireField
import com.squareup.wire.internal.FieldBinding
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import org.json.JSONArray

// Single-argument function object shared by several lambdas: [kind] selects the body to run
// and [target] holds the value the lambda captured.
class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Function1<Any?, Any?> {

    /**
     * The argument order is swapped here, and the third argument is never used.
     */
    constructor(target: Any?, kind: Int, ignored: Any?) : this(kind, target)

    /**
     * Any kind outside 0–28 falls through to the collection-element formatting branch.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Builds a navigation route string from a serializable route object.
        0 -> {
            val route = target!!
            val args = arg as x4.v_2
            val arguments = args.d()
            val typeMap = LinkedHashMap<Any?, Any?>(g6.d0_2.X(arguments.size))
            for (entry in arguments.entries) {
                typeMap[entry.key] = (entry.value as x4.i_2).a
            }
            val tClass = route.javaClass
            val dynSerializer = u6.a_2.T0(tClass.kotlin)
            val outputs = b5.h_2(dynSerializer, typeMap)
            (dynSerializer as aa.h_2).serialize(outputs, route)
            val encodedArgs = g6.d0_2.d0(outputs.g)
            val builder = b5.g_2(dynSerializer)
            val appendArgument = b5.j_2(encodedArgs, 0, builder)
            val count = dynSerializer.descriptor.j()
            // Arguments are appended in descriptor order, with their index.
            for (index in 0 until count) {
                val name = dynSerializer.descriptor.k(index)
                // Every argument in the serializer descriptor must have a NavType entry. One
                // missing name aborts the whole route.
                val navType = typeMap[name] as x4.h0_2?
                    ?: throw IllegalStateException("Cannot locate NavType for argument [$name]")
                appendArgument.invoke(index, name, navType)
            }
            (builder.i as String) + (builder.j as String) + (builder.k_2 as String)
        }

        1 -> androidx.compose.foundation.lazy.layout.y_2(0, target as androidx.compose.foundation.lazy.layout.a0_2)

        2 -> androidx.compose.foundation.lazy.layout.y_2(2, target as androidx.compose.foundation.lazy.layout.q0_2)

        // Without a filter every value is accepted.
        3 -> {
            val filter = target as o1.f_2?
            if (filter != null) filter.c(arg) else true
        }

        4 -> {
            (target as androidx.compose.runtime.f0_2).B(arg)
            Unit
        }

        // The recomposer's effect job completed: shut down, keeping the cause.
        5 -> {
            val osParams = target as androidx.compose.runtime.q2_2
            val e = arg as Throwable?
            val ce = CancellationException("Recomposer effect job completed")
            // The error argument is null on normal completion, and the cause is then null too.
            ce.initCause(e)
            // Both branches read and write the shared shutdown state under this lock.
            synchronized(osParams.b_2) {
                val workerJob = osParams.c
                // With a running worker job, the state only moves to ShuttingDown and the job is
                // cancelled with the cause. Otherwise there is nothing to wait for, so the cause
                // is stored and the state goes straight to ShutDown.
                if (workerJob != null) {
                    osParams.t.l(null, androidx.compose.runtime.k2_2.ShuttingDown)
                    workerJob.a(ce)
                    osParams.q_3 = null
                    // The completion handler is registered only after the job has been cancelled
                    // and q_3 cleared.
                    workerJob.E(androidx.compose.foundation.lazy.layout.j1_2(osParams, 3, e))
                } else {
                    osParams.d = ce
                    osParams.t.l(null, androidx.compose.runtime.k2_2.ShutDown)
                }
            }
            Unit
        }

        6 -> {
            val collector = target as q.h0_2
            if (arg is p1.a0_2) {
                arg.e(4)
            }
            collector.a(arg)
            Unit
        }

        7 -> {
            val state = target as c1.h1_2
            val delta = arg as Float
            val anchored = (state as c1.d5_2).a as c1.k1_2
            val newOffset = anchored.b() - delta
            anchored.d.g(n3.n_2.m(newOffset, anchored.c(), 0.0f))
            Unit
        }

        8 -> {
            val anchored = target as c1.k1_2
            val value = (((arg as t.i_2).e as androidx.compose.runtime.i3_2).value as Number).toFloat()
            anchored.d.g(n3.n_2.m(value, anchored.c(), 0.0f))
            Unit
        }

        9 -> {
            val pendingProducer = target as c1.ca_2
            val delta = arg as Float
            val offset = pendingProducer.l.c()
            offset.c(offset.b() + delta)
            Unit
        }

        10 -> {
            val fallbackProvider = target as c1.xc
            val delta = arg as Float
            val offset = fallbackProvider.r.c()
            offset.c(offset.b() + delta)
            Unit
        }

        11 -> {
            val target11 = target as y1.r_2?
            val scope = arg as v1.d_2
            val indices = scope.j!!
            val measurables = (indices.a() as y1.v_2).b()
            val initialPosition = b3.e0_2(14)
            val layoutDirection = scope.a.layoutDirection
            val packedSize = scope.a.d()
            // toInt truncates each float half, so 120.6f becomes 120 before repacking.
            val f = Float.fromBits((packedSize shr 32).toInt()).toInt()
            val f2 = Float.fromBits((packedSize and 0xffffffffL).toInt()).toInt()
            // Width in the high 32 bits, height in the low 32 bits.
            val size = (f2.toLong() and 0xffffffffL) or (f.toLong() shl 32)
            val itemData = scope.i!!
            val probeResultReporter = itemData.a
            val snapshotStateObserver = probeResultReporter.h.x()
            val focusedChild = probeResultReporter.h.B()
            val proceedChild = v1.c_2(initialPosition, itemData, scope, layoutDirection, snapshotStateObserver, focusedChild)
            val resultCache = itemData.h
            measurables.f(itemData, itemData.layoutDirection, size, q2.j0_2(itemData, resultCache, proceedChild, 0))

            target11?.let { target22 ->
                val placeChildren5 = y1.k(5, target22.a())
                val insertSlice = measurables.a
                // The slice is written only when the value actually changes.
                if (insertSlice.v() != placeChildren5) {
                    insertSlice.i(placeChildren5)
                }
            }

            scope.a(LambdaDispatcher(12, measurables))
        }

        12 -> {
            val target12 = target as b2.c_2
            a.a_2.p(arg as q2.k0_2, target12)
            Unit
        }

        13 -> {
            val limit = target as c1.w5_2
            val scope = arg as v1.d_2
            val dimension = (limit.G.d() as n3.h_2).a
            val components = scope.b()
            val displaySize = components * dimension
            val oldPartitions = y1.j_2.a()
            val layoutValues = limit.F ?: c1.aa_2.a(q2.f_2.i(limit, c1.aa_2.a) as c1.z9_2, f1.z_2.d)
            val leafResult = layoutValues.a(scope.a.d(), scope.a.layoutDirection, scope)
            when (leafResult) {
                is y1.e0_2 -> y1.h_2.b(oldPartitions, leafResult.e)
                is y1.f0_2 -> y1.h_2.c(oldPartitions, leafResult.e)
                is y1.d0_2 -> y1.h_2.a(oldPartitions, leafResult.e)
                else -> throw NoWhenBranchMatchedException()
            }
            val secondLeafPartition = y1.j_2.a()
            // Free space is the low half of the packed size minus components × dimension. For
            // example, 800 − 3 × 40 = 680.
            val freeSpace = Float.fromBits((scope.a.d() and 0xffffffffL).toInt()) - displaySize
            val numMaxSize = Float.fromBits((scope.a.d() shr 32).toInt())
            val numSlice = Float.fromBits((scope.a.d() and 0xffffffffL).toInt())
            y1.h_2.b(secondLeafPartition, x1.c_2(0.0f, freeSpace, numMaxSize, numSlice))

            val childPartition = y1.j_2.a()
            childPartition.f(secondLeafPartition, oldPartitions, 1)

            scope.a(androidx.compose.foundation.lazy.layout.j1_2(childPartition, 4, limit))
        }

        14 -> {
            (target as androidx.compose.runtime.f3_2).g(((arg as n3.p_2).a shr 32).toInt())
            Unit
        }

        // Attaches the listener to link annotations that have none yet.
        15 -> {
            val indices = target as b3.n0_2
            var ttp = arg as b3.e_2
            when (val index = ttp.a as b3.b) {
                is b3.m_2 -> {
                    // An annotation that already has a listener is left unchanged.
                    if (index.b == null) {
                        ttp = b3.e_2.a(ttp, b3.m_2(index.a, indices), 0, 0, 14)
                    }
                }

                is b3.l_2 -> {
                    if (index.b == null) {
                        ttp = b3.e_2.a(ttp, b3.l_2(index.a, indices), 0, 0, 14)
                    }
                }

                else -> {}
            }
            ttp
        }

        // Navigates to the detail screen of the given peer.
        16 -> {
            val navController = target as x4.o_2
            val peerInfo = arg as FinalPeerInfo
            // A peer with id 42 gives the route "peer_detail/42".
            val route = "peer_detail/" + peerInfo.peerId
            val controller = navController.b
            // Navigation needs a graph. Without one, this throws before any lookup is done.
            if (controller.c == null) {
                throw IllegalArgumentException(
                    "Cannot navigate to $route. Navigation graph has not been set for NavController $controller.",
                )
            }
            val graph = controller.i()
            // A route with no matching destination throws instead of being ignored.
            val match = graph.k(route, true, graph)
                ?: throw IllegalArgumentException(
                    "Navigation destination that matches route $route cannot be found in the navigation graph ${controller.c}",
                )
            val destination = match.a
            // When the destination supplies no arguments for the match, a fresh bundle is used, so
            // the deep-link intent always has a bundle to go in.
            val bundle = destination.c(match.h) ?: x9.l_2.h()
            val routeName = destination.h.e as String?
            val uriString = if (routeName != null) {
                "android-app://androidx.navigation/" + routeName
            } else {
                ""
            }
            val uri = Uri.parse(uriString)
            val intent = Intent()
            intent.setDataAndType(uri, null)
            intent.action = null
            // The intent is stored under the navigation deep-link key, where the destination can
            // read it back.
            bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
            controller.k(destination, bundle, null)
            Unit
        }

        17 -> FieldBinding.b(
            target as WireField,
            arg as Message.Builder<*, *>,
        )

        18 -> FieldBinding.e(
            target as Field,
            arg as Message.Builder<*, *>,
        )

        19 -> FieldBinding.d(target as Method, arg as Message<*, *>)

        20 -> FieldBinding.g(target as FieldBinding<*, *>, arg as Message<*, *>)

        21 -> {
            val updater = target as c1.nc
            androidx.compose.foundation.lazy.layout.y_2(3, updater)
        }

        22 -> {
            val state = target as y2.k
            val item2 = arg as d1.k0_2
            item2.v = true
            item2.u.invoke(state)
            q2.f_2.n(item2)
            // This case always returns false, whatever the item does.
            false
        }

        // A missing index or a null entry yields "" rather than throwing.
        23 -> (target as JSONArray).optString(arg as Int, "")

        // Applies a drag delta to the pending scroll and returns the part that was consumed.
        24 -> {
            val profileBuilder = target as f0.e0_2
            val isBlank = profileBuilder.q
            val profileProvider = profileBuilder.a
            val staleBehavior = profileBuilder.j
            // The incoming delta is negated here and the result is negated again on return, so the
            // caller gets the consumed part with its own sign.
            var handle6: Float = -(arg as Float)
            var consumedTotal = 0.0f
            // Proceeds only if the drag direction is allowed: a negative delta needs c(), a
            // positive one needs a(), and a zero delta always passes.
            if ((!(handle6 < 0.0f) || profileBuilder.c()) && (!(handle6 > 0.0f) || profileBuilder.a())) {
                if (!(Math.abs(profileBuilder.h) <= 0.5f)) {
                    c0.b.c("entered drag with non-zero pending scroll")
                }
                profileBuilder.d = true
                profileBuilder.h += handle6
                // Sub-half-pixel remainders stay pending in h and accumulate across calls until
                // they pass 0.5.
                if (Math.abs(profileBuilder.h) > 0.5f) {
                    val accumulated = profileBuilder.h
                    // Whole pixels only. An accumulated 2.6 becomes 3, and the leftover is tracked
                    // through h.
                    val rounded = Math.round(accumulated)
                    val moved = ((profileBuilder.f as androidx.compose.runtime.i3_2).value as f0.v_2)
                        .f(rounded, !profileBuilder.b_2)
                    var applied: f0.v_2? = null
                    if (moved != null) {
                        val current = profileBuilder.c
                        if (current != null) {
                            val shifted = current.f(rounded, true)
                            if (shifted != null) {
                                profileBuilder.c = shifted
                                applied = moved
                            }
                        } else {
                            applied = moved
                        }
                    }
                    if (applied != null) {
                        profileBuilder.f(applied, profileBuilder.b_2, true)
                        profileBuilder.v.value = Unit
                        // Consumed amount is what left the pending value. For example, an
                        // accumulated 7.4 with 0.4 still pending reports 7.0.
                        val consumed = accumulated - profileBuilder.h
                        if (staleBehavior) {
                            profileProvider.a(isBlank, consumed, applied)
                        }
                    } else {
                        val listener = profileBuilder.k_2
                        listener?.l()
                        val consumed = accumulated - profileBuilder.h
                        val fallback = profileBuilder.g()
                        if (staleBehavior) {
                            profileProvider.a(isBlank, consumed, fallback)
                        }
                    }
                }
                // Any pending value above half a pixel is cut from the returned delta and
                // discarded, so it is never reported as consumed. For example, a delta of 10 with
                // 1.5 left over returns 8.5.
                if (!(Math.abs(profileBuilder.h) <= 0.5f)) {
                    handle6 -= profileBuilder.h
                    profileBuilder.h = 0.0f
                }
                consumedTotal = handle6
            }
            -consumedTotal
        }

        25 -> {
            val writeableElements = target as f0.y_2
            val cmp_result = arg as List<*>
            // The list must hold at least two numbers. Only the first two are read and truncated
            // to Int.
            f0.e0_2((cmp_result[0] as Number).toInt(), (cmp_result[1] as Number).toInt(), writeableElements)
        }

        26 -> {
            val transformer = target as f3.f_2
            val insets = arg as f3.s_2
            val gesture = f3.s_2(
                null,
                insets.b,
                insets.c,
                insets.d,
                insets.e,
            )
            transformer.a(gesture).a
        }

        27 -> {
            val freeRef = target as g0.s0_2
            val delta = arg as Float
            // When o() is zero, the delta counts as 0 rather than being divided by zero.
            val visitCount = u6.a_2.R0(
                if (freeRef.b.o() != 0) delta / freeRef.b.o() else 0.0f,
            )

            val oldDepthDraft = freeRef.b.k()
            val newDepth = freeRef.b.j(oldDepthDraft + visitCount)
            freeRef.b.s.g(newDepth)
            Unit
        }

        // Describes an edit command, marking the current one with " > ".
        28 -> {
            val appLovinIncentivizedInterstitial = target as g3.g_2
            val responseObject = arg as g3.g_2
            (if (appLovinIncentivizedInterstitial === responseObject) " > " else "   ") +
                when (responseObject) {
                    is g3.a_2 -> "CommitTextCommand(text.length=${responseObject.a.h.length}, newCursorPosition=${responseObject.b})"
                    is g3.w_2 -> "SetComposingTextCommand(text.length=${responseObject.a.h.length}, newCursorPosition=${responseObject.b})"
                    is g3.v_2 -> responseObject.toString()
                    is g3.e_2 -> responseObject.toString()
                    is g3.f_2 -> responseObject.toString()
                    is g3.x_2 -> responseObject.toString()
                    is g3.i_2 -> "FinishComposingTextCommand()"
                    is g3.d_2 -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (responseObject::class.simpleName ?: "{anonymous EditCommand}")
                }
        }

        else -> if (arg === (target as g6.a_2)) "(this Collection)" else arg.toString()
    }
}
