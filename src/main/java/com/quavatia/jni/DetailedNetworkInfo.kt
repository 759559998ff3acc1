package com.quavatia.jni

import api.manage.NetworkInstanceRunningInfoMap
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.wire.WireJsonAdapterFactory
import common.Ipv4Inet

/** The network info of one running instance, read from the core's collectNetworkInfos JSON. */
data class DetailedNetworkInfo(
    val devName: String,
    val hostname: String,
    val virtualIpv4: String,
    val running: Boolean,
    val errorMsg: String?,
    val peers: List<FinalPeerInfo>,
) {
    companion object {
        /** Reads the core's running-info JSON into the Wire messages. */
        @JvmField
        val runningInfoAdapter: JsonAdapter<NetworkInstanceRunningInfoMap> =
            Moshi.Builder().add(WireJsonAdapterFactory()).build().adapter(NetworkInstanceRunningInfoMap::class.java)

        /** The info of instance name in json, or null when json holds no such instance. */
        @JvmStatic
        fun parse(json: String, name: String): DetailedNetworkInfo? {
            val info = runningInfoAdapter.fromJson(json)?.map?.get(name) ?: return null
            // A peer is a route; the direct connection of the same peer id gives its remote address.
            val peers = info.routes.map { route ->
                val conn = info.peers.find { it.peer_id == route.peer_id }?.conns?.firstOrNull()
                FinalPeerInfo(
                    route.peer_id.toUInt().toLong(),
                    route.hostname,
                    route.ipv4_addr.text(),
                    route.cost,
                    route.path_latency,
                    conn?.tunnel?.remote_addr?.url ?: "",
                )
            }
            val node = info.my_node_info
            return DetailedNetworkInfo(info.dev_name, node?.hostname ?: "", node?.virtual_ipv4.text(), info.running, info.error_msg, peers)
        }

        // "a.b.c.d/len", or "" when absent.
        private fun Ipv4Inet?.text(): String {
            val addr = this?.address?.addr ?: return ""
            return (3 downTo 0).joinToString(".") { ((addr ushr (it * 8)) and 0xff).toString() } + "/" + network_length
        }
    }
}
