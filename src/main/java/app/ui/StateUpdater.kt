/*
 * Converts one received value according to kind, stores it in state and always returns Unit. Kinds
 * 5, 8, 10 and 11 strip non-digits, kind 2 maps blank text to an empty string, and kind 16 picks
 * one of two fields. Every other kind stores a plain cast.
 */
package app.ui

import androidx.compose.runtime.MutableState

/// Writes the received value into [state]; [kind] selects how the value is
/// converted first.
/// 字段更新器：[invoke] 按 [kind] 归一化收到的值并写入 [state]
class StateUpdater(
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * A value of the wrong type, or null for a String or Boolean kind, makes the cast throw before
     * state changes.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> state.value = p1 as o2.w_2?
            1 -> state.value = p1 as String
            // For example, "   " is stored as "", while " a " is stored unchanged.
            2 -> state.value = (p1 as String).ifBlank { "" }
            3 -> state.value = p1 as Boolean
            4 -> state.value = p1 as String
            // Only digits are kept.
            5 -> state.value = (p1 as String).filter { it.isDigit() }
            6 -> state.value = p1 as String
            7 -> state.value = p1 as String
            8 -> state.value = (p1 as String).filter { it.isDigit() }
            9 -> state.value = p1 as String
            10 -> state.value = (p1 as String).filter { it.isDigit() }
            11 -> state.value = (p1 as String).filter { it.isDigit() }
            12, 13, 14, 15 -> state.value = p1 as String
            16 -> state.value = (p1 as x0.h_2).let { if (it.c) it.b else it.a }
            17 -> state?.value = p1 as List<*>?
            18 -> state.value = p1 as o2.w_2?
            19 -> state.value = p1 as o2.w_2?
            else -> state.value = p1 as o2.w_2?
        }
        return Unit
    }
}
