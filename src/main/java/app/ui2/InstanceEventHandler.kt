package app.ui2

import android.app.Application
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import app.configserver.InstanceRunner
import app.configserver.NetworkInstance
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * One collector type serves several flows. kind picks the branch and fixes the runtime type owner
 * must have; a mismatched owner fails with ClassCastException.
 */
class InstanceEventHandler(
    val kind: Int,
    val owner: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handleInstanceEvent(value as String)
            1 -> {
                val h = owner as i4.a0_2
                if (h.n.m() !is i4.k0_2) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> i4.a0_2.e(h, true, cont) }
                }
            }
            2 -> {
                // 取到第一个值后中止收集
                (owner as kotlin.jvm.internal.x_2).a = value
                // The value is stored before the throw, because the throw ends collection and
                // nothing after it runs.
                throw p9.a_2(this)
            }
            3 -> {
                val progress = (value as Number).toFloat()
                (owner as r2.k2_2).a.g(progress)
            }
            4 -> {
                val h = owner as u0.z_2
                // Stylus handwriting needs API 34; on older devices this event does nothing.
                if (Build.VERSION.SDK_INT >= 34) h.a().startStylusHandwriting(h.b)
            }
            5 -> {
                (owner as q2.t_2).B()
            }
            6 -> {
                val anchor = value as CursorAnchorInfo
                val c = (owner as u0.q_2).c
                c.z().updateCursorAnchorInfo(c.h as View, anchor)
            }
            else -> {
                (owner as u0.y0_2).Q.value = false
            }
        }
    }

    /**
     * Missing fields default to an empty string, and success defaults to true. An event without
     * instance_name is dropped, and any exception, including malformed JSON, ends handling without
     * a message.
     */
    suspend fun handleInstanceEvent(eventJson: String) {
        val vm = this.owner as NetworkConfigViewModel
        val c = vm.eventChannel
        try {
            val obj = JSONObject(eventJson)
            val event = obj.optString("event", "")
            val instanceName = obj.optString("instance_name", "")
            val success = obj.optBoolean("success", true)
            if (instanceName.isEmpty()) return
            if (event == "run_network_instance") {
                if (!success) return
                // The runner null checks and the runner assignment happen under configCodec, so
                // two events cannot both start a runner.
                vm.configCodec.withLock {
                    vm.selectedInstanceIdState.value = instanceName
                    if (!vm.hasActiveInstance()) {
                        vm.instanceListState.value = NetworkInstance(instanceName)
                    }
                    // 没有运行中的实例时启动服务器指定的实例
                    if (vm.runner == null && vm.configServerRunner == null) {
                        val application = vm.getApplication<Application>()
                        val runner = InstanceRunner(application, instanceName, InstanceRunnerCallback(vm, 0))
                        runner.start()
                        vm.configServerRunner = runner
                    }
                }
                // Emitted after the lock is released.
                c.emit("配置服务器启动了实例: $instanceName")
                return
            }
            // 服务器删除实例
            if (event != "delete_network_instance" || vm.selectedInstanceIdState.value != instanceName) return
            c.emit("配置服务器删除了实例: $instanceName")
            vm.updateState()
        } catch (e: Exception) {
        }
    }
}
