package app.serialization

import com.quavatia.app.ConfigData
import com.quavatia.app.PortForwardItem
import com.quavatia.jni.FinalPeerInfo

/** Runs one of several small actions on [target] and [argument], chosen by [selector]. */
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val selector: Int,
    @JvmField val argument: Any?,
) : () -> Any? {

    /**
     * Each selector casts target and argument to fixed types and throws on a mismatch.
     */
    override fun invoke(): Any? = when (selector) {
        5 -> {
            val config = target as ConfigData
            (argument as (ConfigData) -> Any?).invoke(
                config.copy(
                    portForwards = config.portForwards + PortForwardItem()
                )
            )
            Unit
        }
        9 -> {
            (target as (FinalPeerInfo?) -> Any?).invoke(argument as FinalPeerInfo?)
            Unit
        }
        // Kinds 4 and 6 to 8 are app actions of other jobs (copy an event's JSON, dialogs, the
        // import picker) that need classes not yet built; the other kinds were library code
        // merged into this class and the libraries hold them.
        else -> throw IllegalArgumentException("ActionDispatcher selector $selector")
    }
}
