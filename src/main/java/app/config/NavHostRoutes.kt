package app.config

import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.quavatia.app.MainActivity

class NavHostRoutes(
    val navState: NavHostController,
    val activity: MainActivity,
    val isConnected: Boolean,
    val peerListState: State<*>,
    val selectedPeerState: State<*>,
    val statusState: State<*>,
    val networkState: State<*>,
    val configState: State<*>,
    val logState: State<*>,
    val routeState: State<*>,
    val errorState: State<*>,
    val vpnState: State<*>,
    val settingsState: State<*>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Invocation with anything other than a NavGraphBuilder throws ClassCastException at this cast.
        val navGraph = p1 as NavGraphBuilder
        // The "main" route declares no arguments.
        navGraph.composable("main") { entry ->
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
                this,
                entry
            )
        }

        // Route argument "peerId" for the peer detail screen.
        // The name "peerId" must match the {peerId} placeholder in the route registered below, or
        // the argument will not be bound.
        val arguments = listOf(navArgument("peerId") { type = NavType.StringType })

        // The detail screen receives only navState and networkState out of all the captured state.
        navGraph.composable("peer_detail/{peerId}", arguments) { entry ->
            MainActivity.peerDetailScreen(
                navState,
                networkState,
                this,
                entry
            )
        }
        return Unit
    }
}
