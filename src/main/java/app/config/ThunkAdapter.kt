package app.config

import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui2.NetworkConfigViewModel
import com.quavatia.app.ConfigData
import com.quavatia.app.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound function reference taking no arguments; [kind] selects the referenced function.
 */
class ThunkAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val vm = receiver as NetworkConfigViewModel
                val currentList = vm.instanceListState.value
                val existingNames = currentList.map { it.instanceName }
                // The first candidate uses size + 1, then numbers from 2 upward until unused.
                // Example: ["quavatia-1","quavatia-3"] rejects quavatia-3 and takes quavatia-2.
                // The loop ends because the list is finite.
                var newInstanceName = "quavatia-${currentList.size + 1}"
                var nextNameNumber = 2
                while (newInstanceName in existingNames) {
                    newInstanceName = "quavatia-$nextNameNumber"
                    nextNameNumber++
                }
                val createdConfig = ConfigData(instanceName = newInstanceName)
                val updatedList = currentList + createdConfig
                // The list holds the new config before updateConfig selects it.
                vm.instanceListState.value = updatedList
                vm.updateConfig(createdConfig)
                // The coroutine reads instanceListState when it runs, so later changes are saved
                // as well.
                vm.viewModelScope.launch { vm.saveConfigs(vm.instanceListState.value) }
                Unit
            }

            1 -> {
                val vm = receiver as NetworkConfigViewModel
                // Only the stored configs are emptied; instanceListState is left as it is.
                vm.viewModelScope.launch { vm.saveConfigs(emptyList()) }
                Unit
            }

            2 -> {
                val activity = receiver as MainActivity
                val timestamp =
                    SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                        .format(Date())
                // The name has the form quavatia_events_<yyyyMMdd_HHmmss>.json in the default
                // locale.
                val defaultFileName = "quavatia_events_$timestamp.json"
                activity.exportEventsLauncher.m0(defaultFileName)
                Unit
            }

            3 -> {
                (receiver as d.v_2).e()
                Unit
            }

            // Kinds 3 and 4 do the same thing.
            4 -> {
                (receiver as d.v_2).e()
                Unit
            }

            5 -> (receiver as r0.f_2).E0()

            6 -> {
                val view = receiver as View
                // This step runs only on API 30 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    d4.d_2.f(view)
                }
                // Below API 29 the result is always null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    t3.c_2.a(view)
                        ?.let { u0.z_2(it, view) }
                } else {
                    null
                }
            }

            7 -> w1.s_2.b1((receiver as v.f0_2).B)

            else -> {
                val manager = receiver as w1.g_2
                val focusTargets = manager.c
                val focusEventNodes = manager.d
                val focusOwner = manager.a
                val activeTarget = focusOwner.h
                if (activeTarget == null) {
                    // No focused target: every pending event node becomes inactive.
                    val elements = focusEventNodes.b
                    val metadata = focusEventNodes.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var slot = metadata[groupIndex]
                            // Same occupied-slot scan as below: empty groups are skipped, bytes
                            // below 128 are live.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(groupIndex shl 3) + j] as w1.e_2).N(w1.r_2.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                } else if (activeTarget.t_3) {
                    // Z0 runs before Y0 reads the target's state.
                    if (focusTargets.c(activeTarget)) {
                        activeTarget.Z0()
                    }
                    val focusState = activeTarget.Y0()

                    if (!activeTarget.a.t_3) {
                        n2.a_2.b("visitAncestors called on an unattached node")
                    }

                    // Walk up the ancestors; event nodes above a second focus target see ActiveParent.
                    var node: r1.r_2? = activeTarget.a
                    var layoutNode: q2.h0_2? = q2.f_2.v(activeTarget)
                    var focusTargetCount = 0
                    while (layoutNode != null) {
                        // 0x1400 is 0x400 | 0x1000. Only layout nodes whose aggregate has either
                        // bit are scanned, and 0x400 nodes are counted.
                        if ((layoutNode.J.f.j and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.i
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (node is w1.e_2 && focusEventNodes.c(node)) {
                                        // The active target itself makes the count 1. Event nodes
                                        // up to the next focus target get its state, and nodes
                                        // above that get ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            node.N(focusState)
                                        } else {
                                            node.N(w1.r_2.ActiveParent)
                                        }
                                        // Removing the node here keeps the final sweep from
                                        // marking it Inactive.
                                        focusEventNodes.l(node)
                                    }
                                }
                                node = node.k_2
                            }
                        }
                        layoutNode = layoutNode.v()
                        node = layoutNode?.J?.e
                    }

                    // Event nodes that were not reached become inactive.
                    val elements = focusEventNodes.b
                    val metadata = focusEventNodes.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var slot = metadata[groupIndex]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(groupIndex shl 3) + j] as w1.e_2).N(w1.r_2.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                }
                // c() runs when nothing is focused or the state of focusOwner.c is Inactive.
                if (focusOwner.h == null || focusOwner.c.Y0() == w1.r_2.Inactive) {
                    focusOwner.c()
                }
                // Both pending sets are cleared and e is reset only after every node has been
                // given its state.
                focusTargets.b()
                focusEventNodes.b()
                manager.e = false
                Unit
            }
        }
}
