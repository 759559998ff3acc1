package app.ui2

/** Kind 0: the config server instance's runner tells the view model whether its VPN runs. */
class InstanceRunnerCallback(private val vm: NetworkConfigViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(running: Boolean) {
        vm.vpnRunningState.value = running
    }
}
