package app.config

import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.quavatia.app.MainActivity

class NavHostRoutes(
    val navController: NavHostController,
    val activity: MainActivity,
    val isRunning: Boolean,
    val configListState: State<*>,
    val selectedConfigState: State<*>,
    val statusState: State<*>,
    val networkState: State<*>,
    val eventsState: State<*>,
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
                navController,
                activity,
                isRunning,
                configListState,
                selectedConfigState,
                statusState,
                networkState,
                eventsState,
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

        // The detail screen receives only navController and networkState out of all the captured state.
        navGraph.composable("peer_detail/{peerId}", arguments) { entry ->
            MainActivity.peerDetailScreen(
                navController,
                networkState,
                this,
                entry
            )
        }
        return Unit
    }
}
