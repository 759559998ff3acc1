package app.dispatch

import androidx.navigation.NavController
import com.quavatia.jni.FinalPeerInfo
import org.json.JSONArray

// Single-argument function object shared by several lambdas: [kind] selects the body to run
// and [target] holds the value the lambda captured.
class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Function1<Any?, Any?> {

    /**
     * The argument order is swapped here, and the third argument is never used.
     */
    constructor(target: Any?, kind: Int, ignored: Any?) : this(kind, target)

    override fun invoke(arg: Any?): Any? = when (kind) {
        // Navigates to the detail screen of the given peer.
        16 -> {
            val navController = target as NavController
            val peerInfo = arg as FinalPeerInfo
            // A peer with id 42 gives the route "peer_detail/42".
            val route = "peer_detail/" + peerInfo.peerId
            navController.navigate(route)
            Unit
        }

        // A missing index or a null entry yields "" rather than throwing.
        23 -> (target as JSONArray).optString(arg as Int, "")

        // Kinds 0-15, 17-22 and 24-28 and the collection-element formatting were library code
        // merged into this class; the libraries hold them.
        else -> throw IllegalArgumentException("LambdaDispatcher kind $kind")
    }
}
