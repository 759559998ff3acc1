/*
 * Runs one of several MainActivity actions chosen by kind. Kind 0 stops a running instance, or
 * else asks VpnService.prepare for permission and starts the instance in viewModelScope when
 * permission is already held. Kinds 1 and 3 both stop the config server instance, and kind 2
 * launches NetInfoActionLambda. Any other kind returns a ViewModelFactory instead of Unit.
 */
package app.config

import android.net.VpnService
import androidx.lifecycle.viewModelScope
import app.ui2.NetInfoActionLambda
import com.quavatia.app.MainActivity
import kotlinx.coroutines.launch

class ActivityAction(
    val activity: MainActivity,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = activity.viewModel()
                if (viewModel.isRunning()) {
                    viewModel.stopQuavaTia()
                    return Unit
                }

                activity.vpnStartMode = VpnStartMode.LOCAL_START
                val prepareIntent = VpnService.prepare(activity)
                // A non-null intent leaves vpnStartMode at LOCAL_START while the permission
                // request runs. Null means permission is already held, so the mode is reset to
                // NONE before starting directly.
                if (prepareIntent != null) {
                    activity.vpnPermissionLauncher.launch(prepareIntent)
                    return Unit
                }

                activity.vpnStartMode = VpnStartMode.NONE
                viewModel.viewModelScope.launch { viewModel.startInstance(activity) }
                return Unit
            }
            1 -> {
                activity.viewModel().stopConfigServerInstance()
                return Unit
            }
            2 -> {
                val viewModel = activity.viewModel()
                viewModel.viewModelScope.launch { NetInfoActionLambda(4, viewModel).run() }
                return Unit
            }
            3 -> {
                activity.viewModel().stopConfigServerInstance()
                return Unit
            }
            else -> {
                return ViewModelFactory(activity.application)
            }
        }
    }
}
