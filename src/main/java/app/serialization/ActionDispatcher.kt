/*
 * Packs a small UI action as a no-argument function: the target, a selector and an argument are
 * fixed at construction, and invoke picks the behaviour by selector. Selectors 4 to 9 copy an
 * event's text to the clipboard, append a port forward to a config, run an action or set a flag
 * and then hide a dialog, launch a picker, or pass a peer to a callback. Every handled branch
 * returns Unit, and any other selector throws IllegalArgumentException.
 */
package app.serialization

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.ui2.ConfigScreens
import androidx.compose.ui.platform.ClipboardManager as AndroidClipboard
import androidx.compose.ui.platform.ClipboardManager as ClipboardAccess
import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import app.ui2.EventEntry
import com.quavatia.app.ConfigData
import com.quavatia.app.PortForwardItem
import com.quavatia.jni.FinalPeerInfo

/** Runs one of several small actions on [target] and [argument], chosen by [selector]. */
@Suppress("UNCHECKED_CAST")
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val selector: Int,
    @JvmField val argument: Any?,
) : () -> Any? {

    /**
     * Each selector casts target and argument to fixed types and throws on a mismatch.
     */
    override fun invoke(): Any? = when (selector) {
        4 -> {
            val entry = target as EventEntry
            val clipboard = argument as ClipboardAccess?
            val rawJson = entry.rawJson
            // Falls back to the summary when the event has no raw JSON.
            val text = AnnotatedText(rawJson ?: entry.summary)
            (clipboard as AndroidClipboard).setText(text)
            Unit
        }
        5 -> {
            // The callback receives a copy with one default port forward appended, and the target
            // config itself is not changed.
            val config = target as ConfigData
            (argument as (ConfigData) -> Any?).invoke(
                config.copy(
                    portForwards = config.portForwards + PortForwardItem()
                )
            )
            Unit
        }
        6 -> {
            val action = target as () -> Any?
            val shown = argument as MutableState<Boolean>
            // The action runs first, so if it throws, the shown state is left untouched.
            action()
            ConfigScreens.setShown(shown, false)
            Unit
        }
        7 -> {
            val confirmed = target as MutableState<Boolean>
            val shown = argument as MutableState<Boolean>
            confirmed.value = true
            ConfigScreens.setShown(shown, false)
            Unit
        }
        8 -> {
            val launcher = target as ActivityResultLauncher<Array<String>>
            val shown = argument as MutableState<Boolean>
            // Passes three MIME types as the launch input, and the last one matches any type.
            launcher.launch(arrayOf("application/toml", "text/plain", "*/*"))
            ConfigScreens.setShown(shown, false)
            Unit
        }
        9 -> {
            (target as (FinalPeerInfo?) -> Any?).invoke(argument as FinalPeerInfo?)
            Unit
        }
        // The other kinds were library code merged into this class; the libraries hold them.
        else -> throw IllegalArgumentException("ActionDispatcher selector $selector")
    }
}
