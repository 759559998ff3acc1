/*
 * Acts as a text-change callback for one field of a port forward item. Each call copies the stored
 * item with the entered text placed in one constructor slot, chosen by index, and passes the copy
 * to onUpdate. The stored item itself is never modified.
 */
package app.ui2

import com.quavatia.app.PortForwardItem

/** Copies a port forward item with the entered text applied to the field chosen by [index]. */
class PortForwardItemUpdater(
    @JvmField val onUpdate: (PortForwardItem) -> Unit,
    @JvmField val item: PortForwardItem,
    @JvmField val index: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Index picks the slot: 0 sets the third property, 1 the fourth, 2 the fifth, and any
        // other value, negative included, the sixth.
        when (index) {
            0 -> {
                val item = this.item.copy(this.item.component1(), this.item.component2(), it)
                onUpdate.invoke(item)
            }
            1 -> {
                // Invalid, empty or overflowing text becomes null instead of throwing; for
                // example, "8080" gives 8080, while "80a" or "" gives null.
                val number = it.toIntOrNull()
                val item = this.item.copy(
                    this.item.component1(), this.item.component2(), this.item.component3(), number
                )
                onUpdate.invoke(item)
            }
            2 -> {
                val item = this.item.copy(
                    this.item.component1(), this.item.component2(), this.item.component3(),
                    this.item.component4(), it
                )
                onUpdate.invoke(item)
            }
            else -> {
                val number = it.toIntOrNull()
                val item = this.item.copy(
                    this.item.component1(), this.item.component2(), this.item.component3(),
                    this.item.component4(), this.item.component5(), number
                )
                onUpdate.invoke(item)
            }
        }
    }
}
