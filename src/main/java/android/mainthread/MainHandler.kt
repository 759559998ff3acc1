/*
 * Builds a Handler on a given Looper whose messages are flagged asynchronous, choosing the route
 * by API level. At 28 and up it calls the static createAsync factory. Below that it reaches the
 * three-argument constructor by reflection, or falls back to a plain handler when that constructor
 * is absent. The companion's init block runs this once for the main looper and wraps the result in
 * HandlerContext.
 */
package android.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

internal abstract class MainHandler {
    internal companion object {
        @JvmField
        internal val ZERO: Int = 0

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // A failure to build the main-thread context is swallowed.
            val mainContext = runCatching { HandlerContext(createAsyncHandler(Looper.getMainLooper())) }.getOrNull()
        }

        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                // createAsync is static, so it is invoked with a null receiver and the result is
                // cast back to Handler.
                val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper)
                return handler as Handler
            }
            // Before API 28 the async constructor is hidden, so it is reached through reflection.
            val declaredConstructor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
            } catch (e: NoSuchMethodException) {
                // This fallback handler does not mark its messages async.
                return Handler(looper)
            }
            // The arguments are the looper, no callback, and async set to true.
            return declaredConstructor.newInstance(looper, null, true)
        }
    }
}
