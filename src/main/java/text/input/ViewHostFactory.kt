package text.input

import android.view.View

object ViewHostFactory {
    // Creates an InputMethodHost for the given view.
    @JvmField
    val HOST_FACTORY: (View) -> InputMethodHost = ::InputMethodHost
}
