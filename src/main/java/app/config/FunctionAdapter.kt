/*
 * Dispatches a one-argument call on its bound receiver by kind to edit the configs held in a
 * NetworkConfigViewModel. Kind 0 selects a config, kind 1 replaces a listed entry matched by id,
 * and kind 2 removes one. Kinds 1 and 2 write instanceListState first and then launch saveConfigs
 * in viewModelScope, so the saved list is the one just shown.
 */
package app.config

import androidx.lifecycle.viewModelScope
import app.ui2.NetworkConfigViewModel
import com.quavatia.app.ConfigData
import kotlin.jvm.internal.FunctionReferenceImpl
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
                vm.configState.value = cd

                val listState = vm.instanceListState

                // Copied so that listState receives a new list instance.
                val currentList = listState.value.toMutableList()

                // Entries match by id only; an id absent from the list leaves the list unchanged
                // and unsaved, though configState was already set above.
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
                // A single remaining config is never removed; notifyLastConfigKept is launched
                // instead.
                if (oldList.size > 1) {
                    val indexToRemove = oldList.indexOfFirst { it.id == cd.id }
                    if (indexToRemove != -1) {
                        val newList = oldList.filter { it.id != cd.id }

                        listState.value = newList

                        if (vm.configState.value.id == cd.id) {
                            // Selection moves to the previous entry: removing index 2 picks
                            // newList[1], and removing index 0 picks newList[0], the former second
                            // entry, which exists because oldList had at least two.
                            val nextIndex =
                                if (indexToRemove > 0) indexToRemove - 1 else indexToRemove
                            vm.updateConfig(newList[nextIndex])
                        }

                        vm.viewModelScope.launch { vm.saveConfigs(newList) }
                    }
                } else {
                    vm.viewModelScope.launch { vm.notifyLastConfigKept() }
                }
                Unit
            }

            // Kinds 3 to 13 were library code merged into this class; the libraries hold them.
            else -> throw IllegalArgumentException("FunctionAdapter kind $kind")
        }
}
