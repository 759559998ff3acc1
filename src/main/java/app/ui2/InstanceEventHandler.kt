package app.ui2

import android.app.Application
import app.configserver.InstanceRunner
import app.tunnel.TunnelStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/**
 * Kind 0 collects the config server's events for owner, the view model. (The shrinker merged
 * library collectors in as kinds 1-7; the libraries hold those.)
 */
class InstanceEventHandler(
    val kind: Int,
    val owner: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handleInstanceEvent(value as String)
        }
    }

    /**
     * Missing fields default to an empty string, and success defaults to true. An event without
     * instance_name is dropped, and any exception, including malformed JSON, ends handling without
     * a message.
     */
    suspend fun handleInstanceEvent(eventJson: String) {
        val vm = this.owner as NetworkConfigViewModel
        val messages = vm.messageFlow
        try {
            val obj = JSONObject(eventJson)
            val event = obj.optString("event", "")
            val instanceName = obj.optString("instance_name", "")
            val success = obj.optBoolean("success", true)
            if (instanceName.isEmpty()) return
            if (event == "run_network_instance") {
                if (!success) return
                // The runner null checks and the runner assignment happen under the mutex, so
                // two events cannot both start a runner.
                vm.mutex.withLock {
                    vm.configServerNameState.value = instanceName
                    if (!vm.isRunning()) {
                        vm.runInfo.value = TunnelStatus(instanceName)
                    }
                    // 没有运行中的实例时启动服务器指定的实例
                    if (vm.quavaTiaInstance == null && vm.configServerRunner == null) {
                        val application = vm.getApplication<Application>()
                        val runner = InstanceRunner(application, instanceName, InstanceRunnerCallback(vm, 0))
                        runner.start()
                        vm.configServerRunner = runner
                    }
                }
                // Emitted after the lock is released.
                messages.emit("配置服务器启动了实例: $instanceName")
                return
            }
            // 服务器删除实例
            if (event != "delete_network_instance" || vm.configServerNameState.value != instanceName) return
            messages.emit("配置服务器删除了实例: $instanceName")
            vm.stopConfigServerInstance()
        } catch (e: Exception) {
        }
    }
}
