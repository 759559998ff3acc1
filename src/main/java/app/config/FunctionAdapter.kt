package app.config

import android.view.KeyEvent
import androidx.compose.runtime.m2_2
import androidx.lifecycle.viewModelScope
import app.ui2.NetworkConfigViewModel
import com.quavatia.app.ConfigData
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Bound function reference taking one argument; [kind] selects the referenced function.
 */
class FunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Each kind casts receiver and arg to fixed types, so a mismatched pair throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                val cd = arg as ConfigData
                val vm = receiver as NetworkConfigViewModel
                vm.updateConfig(cd)
                Unit
            }

            1 -> {
                val cd = arg as ConfigData
                val vm = receiver as NetworkConfigViewModel
                // The current config is replaced even when its id is not in the list. In that case
                // the list is not changed and nothing is saved.
                vm.currentConfigState.value = cd

                val listState = vm.instanceListState

                // The edit goes into a copy, so the state receives a new list instance.
                val currentList = listState.value.toMutableList()

                val index = currentList.indexOfFirst { it.id == cd.id }
                if (index != -1) {
                    currentList[index] = cd
                    listState.value = currentList
                    vm.viewModelScope.launch { vm.saveConfigs(currentList) }
                }
                Unit
            }

            2 -> {
                val cd = arg as ConfigData
                val vm = receiver as NetworkConfigViewModel
                val listState = vm.instanceListState
                val oldList = listState.value
                // Removing from a list of one or zero entries resets the configs instead of
                // leaving the list empty.
                if (oldList.size > 1) {
                    val indexToRemove = oldList.indexOfFirst { it.id == cd.id }
                    if (indexToRemove != -1) {
                        val newList = oldList.filter { it.id != cd.id }

                        listState.value = newList

                        if (vm.currentConfigState.value.id == cd.id) {
                            // The selection moves to the previous entry, or to the new first
                            // entry. Example: removing index 2 of [A,B,C] selects B; removing
                            // index 0 of [A,B] selects B.
                            val nextIndex =
                                if (indexToRemove > 0) indexToRemove - 1 else indexToRemove
                            vm.updateConfig(newList[nextIndex])
                        }

                        // The state is already updated, so the save runs against the list the UI
                        // shows.
                        vm.viewModelScope.launch { vm.saveConfigs(newList) }
                    }
                } else {
                    vm.viewModelScope.launch { vm.resetConfigs() }
                }
                Unit
            }

            3 -> {
                val keyEvent: KeyEvent = (arg as i2.b).a
                val keyInput = receiver as k0.s2
                val selectionState = keyInput.f
                val editable = keyInput.d
                var consumed = true

                // A typed character becomes a commit-text command.
                val codePoint = if (k0.y1_2.k(keyEvent)) keyInput.i.a(keyEvent) else null
                // A code point is wrapped as commit text, with 1 as the second argument.
                val commitText = if (codePoint != null) {
                    g3.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                } else {
                    null
                }
                if (commitText != null) {
                    // Text typed into a non-editable field is left unconsumed.
                    if (editable) {
                        keyInput.a(listOf(commitText))
                        selectionState.a = null
                    } else {
                        consumed = false
                    }
                } else if (i2.c_2.v(keyEvent) == 2) {
                    val command = keyInput.j.a(keyEvent)
                    // A command whose a flag is set runs only when the field is editable.
                    if (command != null && (!command.a || editable)) {
                        val handled = Ref.BooleanRef()
                        handled.element = true
                        val action = c1.j0_2(command, keyInput, handled, 12)
                        val value = keyInput.c
                        val selection = y0.v0_2(value, keyInput.g, keyInput.a.d(), selectionState)
                        action.invoke(selection)
                        // k is called only when the selection or text differs from the current
                        // value.
                        if (!b3.o0_2.c(selection.f, value.b) || selection.g != value.a) {
                            keyInput.k.invoke(g3.y_2.a(value, selection.g, selection.f, 4))
                        }
                        keyInput.h?.e = true
                        // The action can clear handled, which returns the event as unconsumed.
                        consumed = handled.element
                    } else {
                        consumed = false
                    }
                } else {
                    consumed = false
                }

                consumed
            }

            4 -> {
                val exception = arg as Throwable
                (receiver as l9.v0_2).d(exception)
                Unit
            }

            5 -> {
                val offset = (arg as x1.b).a
                val node = receiver as q0.e_2
                val parent = q2.f_2.i(node, r0.h_2.a) as r0.g_2?
                if (parent != null) {
                    val rect = q0.d_2(node, offset)
                    l9.z_2.s(node.K0(), null, m2_2(node, parent, rect, null, 11), 3)
                }
                Unit
            }

            6 -> {
                val callback = arg as Function1<*, *>
                (receiver as m0.a_2).b.a(callback)
                Unit
            }

            7 -> {
                val focused = arg as Boolean
                val node = receiver as v.f_2
                val interactions = node.J
                if (focused) {
                    node.e1()
                } else {
                    if (node.w != null) {
                        // Visit every occupied slot of the map's metadata groups.
                        val values = interactions.c
                        val metadata = interactions.a
                        // metadata.size - 2 is the last group index. Fewer than two words means
                        // there is nothing to visit.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var groupIndex = 0
                            while (true) {
                                var slot = metadata[groupIndex]
                                // Groups whose eight bytes are all empty or deleted are skipped.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Earlier groups read 8 slots and the last reads 7. Example
                                    // with lastIndex 2: group 0 gives (0-2).inv() = 1, so 8 - 0 =
                                    // 8; group 2 gives 0.inv() = -1, so 8 - 1 = 7.
                                    val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // A control byte below 128 marks an occupied slot.
                                        if ((slot and 0xffL) < 128L) {
                                            val interaction = values[(groupIndex shl 3) + j] as b0.q_2
                                            l9.z_2.s(node.K0(), null, v.d_2(node, interaction, null, 0), 3)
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
                    // The map is cleared only after every entry has been visited, and f1 runs
                    // last.
                    interactions.a()
                    node.f1()
                }
                Unit
            }

            8 -> (receiver as x9.s_2).a(arg) as w9.a_2

            9 -> {
                val directive = receiver as x9.n_2
                val fieldFormat = directive.a
                val value = (fieldFormat.a.a(arg) as Number).toInt()
                val names = directive.b
                // Names are indexed from fieldFormat.b. Example: b = 1 and value 3 read names[2].
                // An out-of-range value yields a message string instead of throwing.
                val name = names.getOrNull(value - fieldFormat.b) as String?
                name ?: "The value $value of ${fieldFormat.d} does not have a corresponding string representation"
            }

            10 -> (receiver as x9.s_2).a.get(arg)

            11 -> (receiver as x9.r_2).test(arg)

            // This kind ignores arg and always returns true.
            12 -> true

            // Kind 13 and every unlisted kind behave the same.
            13 -> ((receiver as x9.s_2).a(arg) as Int)
            else -> ((receiver as x9.s_2).a(arg) as Int)
        }
}
