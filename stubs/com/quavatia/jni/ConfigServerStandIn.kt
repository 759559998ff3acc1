// Stand-in for the remote config server, a host that commands the machines connected to it and
// cannot be had here. It accepts a core's connection to a URL it can parse and sends that core the
// run/delete commands a try or a test hands it (a run carries the TOML config to run); it moves no
// traffic.
package com.quavatia.jni

import java.net.URI

object ConfigServerStandIn {
    // The connected core's command handler: (event, instance name, config).
    @Volatile
    private var machine: ((String, String, String?) -> Unit)? = null

    /** Accepts a core's connection: null, or why the URL is refused. */
    fun accept(url: String, machineId: String, handler: (String, String, String?) -> Unit): String? {
        // A remote host answers after a round trip; meanwhile the client is connecting.
        Thread.sleep(200)
        val uri = runCatching { URI(url) }.getOrNull()
        if (uri?.scheme == null || uri.host == null) return "invalid config server url: $url"
        machine = handler
        return null
    }

    fun close() {
        machine = null
    }

    /** Has the connected machine run the TOML config as the instance instanceName. */
    fun runNetworkInstance(instanceName: String, config: String) = machine?.invoke("run_network_instance", instanceName, config)

    /** Has the connected machine stop and forget the instance instanceName. */
    fun deleteNetworkInstance(instanceName: String) = machine?.invoke("delete_network_instance", instanceName, null)
}
