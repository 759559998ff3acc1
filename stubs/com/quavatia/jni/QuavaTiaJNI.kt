// Stand-in for the JNI bridge to the native VPN core, a host that cannot be had here. It keeps the
// instances it was given (read from their TOML) and answers from them; it moves no traffic.
package com.quavatia.jni

import api.instance.ListPeerResponse
import api.instance.NodeInfo
import api.manage.CollectNetworkInfoResponse
import com.akuleshov7.ktoml.Toml
import com.akuleshov7.ktoml.TomlInputConfig
import com.squareup.moshi.Moshi
import com.squareup.wire.Message
import com.squareup.wire.WireJsonAdapterFactory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.time.LocalDateTime

object QuavaTiaJNI {
    @Serializable
    private class Config(
        @SerialName("instance_name") val instanceName: String = "default",
        val hostname: String = "",
        val ipv4: String = "",
        @SerialName("network_identity") val networkIdentity: Identity = Identity(),
        val peer: List<Peer> = emptyList(),
        val flags: Flags = Flags(),
    )

    @Serializable
    private class Identity(@SerialName("network_name") val networkName: String = "")

    @Serializable
    private class Peer(val uri: String)

    @Serializable
    private class Flags(@SerialName("dev_name") val devName: String = "")

    private val toml = Toml(TomlInputConfig(ignoreUnknownNames = true))
    private val instances = LinkedHashMap<String, Config>()
    private val tunFds = HashMap<String, Int>()
    private val logs = ArrayList<String>()
    private var lastError: String? = null
    private val ipv4Cidr = Regex("""((25[0-5]|2[0-4]\d|1?\d?\d)\.){3}(25[0-5]|2[0-4]\d|1?\d?\d)(/([12]?\d|3[0-2]))?""")
    @Volatile
    private var serverEvents: ((String) -> Unit)? = null

    /** Runs an instance from its TOML config: 0, or -1 (a TOML or an ipv4 it can't read) with getLastError(). */
    @JvmStatic
    @Synchronized
    fun runNetworkInstance(config: String): Int {
        val cfg = try {
            toml.decodeFromString(Config.serializer(), config)
        } catch (e: Exception) {
            lastError = "invalid config: ${e.message}"
            return -1
        }
        if (cfg.ipv4.isNotBlank() && !ipv4Cidr.matches(cfg.ipv4)) {
            lastError = "invalid ipv4: ${cfg.ipv4}"
            return -1
        }
        instances[cfg.instanceName] = cfg
        log(cfg.instanceName, "running in ${cfg.networkIdentity.networkName}, ipv4 ${cfg.ipv4}, ${cfg.peer.size} peers")
        return 0
    }

    /** Hands the instance the file descriptor of its TUN interface: 0, or -1 for an unknown instance. */
    @JvmStatic
    @Synchronized
    fun setTunFd(instanceName: String, fd: Int): Int {
        if (instanceName !in instances) {
            lastError = "no instance $instanceName"
            return -1
        }
        tunFds[instanceName] = fd
        log(instanceName, "tun fd $fd")
        return 0
    }

    /** The running info of up to max instances, as NetworkInstanceRunningInfoMap's JSON. */
    @JvmStatic
    @Synchronized
    fun collectNetworkInfos(max: Int): String = buildJsonObject {
        putJsonObject("map") {
            instances.values.take(max).forEach { put(it.instanceName, runningInfo(it)) }
        }
    }.toString()

    /** Stops every instance and returns how many it stopped. */
    @JvmStatic
    @Synchronized
    fun stopAllInstances(): Int {
        val count = instances.size
        instances.keys.forEach { log(it, "stopped") }
        instances.clear()
        tunFds.clear()
        return count
    }

    @JvmStatic
    @Synchronized
    fun getLastError(): String? = lastError

    /** The core's log, one line per entry, each naming its instance as "[name]". */
    @JvmStatic
    @Synchronized
    fun collectLogs(): String = logs.joinToString("\n")

    /**
     * Answers a service's call from what the instances hold, as the Wire message's JSON:
     * api.manage.ManageRpc collect_network_info (all instances) and api.instance.PeerManageRpc
     * list_peer (the running instance). Any other call fails with its name in getLastError().
     */
    @JvmStatic
    @Synchronized
    fun callJsonRpc(service: String, method: String, domain: String?, payload: String): String? {
        val infos = DetailedNetworkInfo.runningInfoAdapter.fromJson(collectNetworkInfos(Int.MAX_VALUE))!!
        val info = infos.map.values.firstOrNull()
        val answer: Message<*, *>? = when (service) {
            "api.manage.ManageRpc" -> if (method == "collect_network_info") CollectNetworkInfoResponse(infos) else null
            "api.instance.PeerManageRpc" -> if (method != "list_peer") null else info?.let {
                ListPeerResponse(it.peers, NodeInfo(ipv4_addr = it.my_node_info?.virtual_ipv4, hostname = it.my_node_info?.hostname ?: ""))
            } ?: return fail("no running instance")
            else -> return fail("unknown service $service")
        }
        return answer?.let { wireJson.adapter(it.javaClass).toJson(it) } ?: fail("unknown method $method of $service")
    }

    private fun fail(error: String): String? {
        lastError = error
        return null
    }

    private val wireJson = Moshi.Builder().add(WireJsonAdapterFactory()).build()

    /**
     * Connects the core to a config server, which then runs and deletes instances in it: 0, or -1
     * with the reason in getLastError(). Each command of the server is reported to events as JSON.
     * It waits for the server's answer without holding the core.
     */
    @JvmStatic
    fun connectConfigServer(url: String, hostname: String?, machineId: String, secureMode: Boolean, events: (String) -> Unit): Int {
        lastError = ConfigServerStandIn.accept(url, machineId, ::serverCommand) ?: run {
            serverEvents = events
            return 0
        }
        return -1
    }

    @JvmStatic
    @Synchronized
    fun disconnectConfigServer() {
        ConfigServerStandIn.close()
        serverEvents = null
    }

    @Synchronized
    private fun serverCommand(event: String, instanceName: String, config: String?) {
        val success = if (config != null) runNetworkInstance(config) == 0 else instances.remove(instanceName) != null
        serverEvents?.invoke(buildJsonObject {
            put("event", event)
            put("instance_name", instanceName)
            put("success", success)
        }.toString())
    }

    private fun log(instanceName: String, message: String) {
        logs += "${LocalDateTime.now()} [$instanceName] $message"
    }

    // One peer and one route per configured peer URI, numbered from 1.
    private fun runningInfo(cfg: Config): JsonObject = buildJsonObject {
        put("dev_name", cfg.flags.devName)
        putJsonObject("my_node_info") {
            put("hostname", cfg.hostname)
            if (cfg.ipv4.isNotBlank()) putJsonObject("virtual_ipv4") {
                val parts = cfg.ipv4.split('/')
                putJsonObject("address") {
                    put("addr", parts[0].split('.').fold(0L) { acc, b -> acc * 256 + b.toLong() })
                }
                put("network_length", parts.getOrNull(1)?.toInt() ?: 32)
            }
        }
        put("running", true)
        putJsonArray("peers") {
            cfg.peer.forEachIndexed { i, peer ->
                addJsonObject {
                    put("peer_id", i + 1)
                    putJsonArray("conns") {
                        addJsonObject {
                            put("peer_id", i + 1)
                            put("network_name", cfg.networkIdentity.networkName)
                            putJsonObject("tunnel") {
                                put("tunnel_type", peer.uri.substringBefore("://"))
                                putJsonObject("remote_addr") { put("url", peer.uri) }
                            }
                        }
                    }
                }
            }
        }
        putJsonArray("routes") {
            cfg.peer.indices.forEach { i ->
                addJsonObject {
                    put("peer_id", i + 1)
                    put("next_hop_peer_id", i + 1)
                    put("cost", 1)
                }
            }
        }
    }
}
