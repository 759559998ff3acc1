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
        val kindValue = kind
        val activityValue = activity
        when (kindValue) {
            0 -> {
                val viewModel = activityValue.viewModel()
                // Kind 0 toggles: if the instance is already running it is only stopped.
                if (viewModel.isRunning()) {
                    viewModel.stopQuavaTia()
                    return Unit
                }

                // LOCAL_START is set before the permission request and stays set while the request
                // is pending.
                activityValue.vpnStartMode = VpnStartMode.LOCAL_START
                val prepareIntent = VpnService.prepare(activityValue)
                // VpnService.prepare returns null once VPN permission is already granted. A
                // non-null intent must be launched to ask the user first.
                if (prepareIntent != null) {
                    activityValue.vpnPermissionLauncher.launch(prepareIntent)
                    return Unit
                }

                // Permission is already held, so the mode is cleared and the start runs directly
                // here.
                activityValue.vpnStartMode = VpnStartMode.NONE
                val startViewModel = activityValue.viewModel()
                val scope = startViewModel.viewModelScope
                scope.launch { startViewModel.startInstance(activityValue) }
                return Unit
            }
            1 -> {
                val viewModel2 = activityValue.viewModel()
                // Kinds 1 and 3 do the same thing.
                viewModel2.stopConfigServerInstance()
                return Unit
            }
            2 -> {
                val viewModel3 = activityValue.viewModel()
                val scope2 = viewModel3.viewModelScope
                scope2.launch { NetInfoActionLambda(4, viewModel3).run() }
                return Unit
            }
            3 -> {
                val viewModel4 = activityValue.viewModel()
                viewModel4.stopConfigServerInstance()
                return Unit
            }
            else -> {
                val appValue = activityValue.application
                // Only this branch returns something other than Unit: a new ViewModelFactory for
                // the application.
                return ViewModelFactory(appValue)
            }
        }
    }
}
