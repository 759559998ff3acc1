/*
 * Submits a copy of the item whose protocol is "tcp" in mode 0 or "udp" in any other mode, then
 * clears pending; pending stays true if onSubmit throws.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import com.quavatia.app.PortForwardItem

class ProtocolSubmitAction(
    @JvmField val onSubmit: (PortForwardItem) -> Unit,
    @JvmField val item: PortForwardItem,
    @JvmField val pending: MutableState<Boolean>,
    @JvmField val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                onSubmit(item.copy(protocol = "tcp"))
                pending.value = false
            }
            else -> {
                onSubmit(item.copy(protocol = "udp"))
                pending.value = false
            }
        }
    }
}
