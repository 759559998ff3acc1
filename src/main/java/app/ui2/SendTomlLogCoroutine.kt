/*
 * Starts a TunnelSession from the current config while holding the view model's mutex, the same
 * lock that stopService and resetState take. The lock keeps a start from running alongside a stop
 * or reset. If nothing is running, it builds TOML from the config and replaces the event log with
 * a single JSON event that holds that TOML. It then clears the peers, starts the session and
 * records it as the current instance and run info.
 */
package app.ui2

import androidx.activity.ComponentActivity
import app.tunnel.TunnelSession
import app.tunnel.TunnelStatus
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.time.OffsetDateTime

// Starts an instance from the current config and records the generated TOML as an event.
internal suspend fun NetworkConfigViewModel.sendTomlLog(app: ComponentActivity) {
    mutex.withLock {
        // This returns only from the lock block, so an instance that is already running leaves the
        // log and peers unchanged.
        if (isRunning()) {
            return@withLock
        }
        prepareForStart()
        val toml = generateToml(configState.value)
        val time = OffsetDateTime.now().toString()
        // The event has the shape {"time":…, "event":{"GeneratedTomlConfig": header + toml +
        // footer}}.
        val event = JSONObject().put("time", time)
            .put(
                "event",
                JSONObject()
                    .put(
                        "GeneratedTomlConfig",
                        "\n--- \u4f7f\u7528\u7684TOML\u914d\u7f6e ---\n" + toml +
                            "\n-----------------------------"
                    )
            ).toString()
        // The event log shows only this TOML event until new events arrive.
        eventLogState.value = listOf(event)
        peersState.value = emptyList()
        val instance = TunnelSession(
            app,
            configState.value.instanceName,
            toml,
            configState.value.vpnDnsServers,
            configState.value.ipv6
        )
        // The instance is stored before start() is called.
        quavaTiaInstance = instance
        instance.start()
        trackRun(configState.value.instanceName)
        runInfo.value = TunnelStatus(configState.value.instanceName)
    }
}
