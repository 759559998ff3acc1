package app.config

import androidx.compose.runtime.u3
import com.quavatia.app.MainActivity

class NavHostRoutes(
    val navState: x4.a0_2,
    val activity: MainActivity,
    val isConnected: Boolean,
    val peerListState: u3,
    val selectedPeerState: u3,
    val statusState: u3,
    val networkState: u3,
    val configState: u3,
    val logState: u3,
    val routeState: u3,
    val errorState: u3,
    val vpnState: u3,
    val settingsState: u3
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Invocation with anything other than an x4.y_2 throws ClassCastException at this cast.
        val navGraph = p1 as x4.y_2
        val mainContent: (Any?, Any?, Any?, Any?) -> Any? = { scope, entry, composer, changed ->
            MainActivity.mainScreen(
                navState,
                activity,
                isConnected,
                peerListState,
                selectedPeerState,
                statusState,
                networkState,
                configState,
                logState,
                routeState,
                errorState,
                vpnState,
                settingsState,
                scope as s.m_2,
                entry as x4.k,
                composer as androidx.compose.runtime.r_2,
                changed as Int
            )
        }
        // The "main" route declares no arguments, so null is passed where the detail route passes
        // its argument map.
        y.d_2.b(navGraph, "main", null, n1.q_2(1020405939, mainContent, true), 254)

        // Route argument "peerId" for the peer detail screen.
        val argumentBuilder = x4.j_2()
        val argument = argumentBuilder.a
        argument.a = x4.h0_2.e
        // x4.h0_2.n is used only if the type just assigned reads back as null.
        val argumentType = argument.a ?: x4.h0_2.n
        val peerIdArgument = x4.i_2(argumentType, argument.b, argument.c)
        // The name "peerId" must match the {peerId} placeholder in the route registered below, or
        // the argument will not be bound.
        val arguments = u6.a_2.v0(x4.g_2("peerId", peerIdArgument))

        val peerDetailContent: (Any?, Any?, Any?, Any?) -> Any? = { scope, entry, composer, changed ->
            MainActivity.peerDetailScreen(
                navState,
                networkState,
                scope as s.m_2,
                entry as x4.k,
                composer as androidx.compose.runtime.r_2,
                changed as Int
            )
        }
        // The detail screen receives only navState and networkState out of all the captured state.
        y.d_2.b(navGraph, "peer_detail/{peerId}", arguments, n1.q_2(720415452, peerDetailContent, true), 252)
        return Unit
    }
}
