package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The `[flags]` table. Keys follow common.FlagsInConfig; every key is optional and a null one is
 * left out, so the core keeps its own default for it.
 */
@Serializable
data class Flags(
    @SerialName("default_protocol") val defaultProtocol: String? = null,
    @SerialName("dev_name") val devName: String? = null,
    val mtu: Int? = null,
    @SerialName("relay_network_whitelist") val relayNetworkWhitelist: String? = null,
    @SerialName("latency_first") val latencyFirst: Boolean? = null,
    @SerialName("use_smoltcp") val useSmoltcp: Boolean? = null,
    @SerialName("enable_ipv6") val enableIpv6: Boolean? = null,
    @SerialName("enable_kcp_proxy") val enableKcpProxy: Boolean? = null,
    @SerialName("disable_kcp_input") val disableKcpInput: Boolean? = null,
    @SerialName("enable_quic_proxy") val enableQuicProxy: Boolean? = null,
    @SerialName("disable_quic_input") val disableQuicInput: Boolean? = null,
    @SerialName("disable_p2p") val disableP2p: Boolean? = null,
    @SerialName("bind_device") val bindDevice: Boolean? = null,
    @SerialName("no_tun") val noTun: Boolean? = null,
    @SerialName("enable_exit_node") val enableExitNode: Boolean? = null,
    @SerialName("relay_all_peer_rpc") val relayAllPeerRpc: Boolean? = null,
    @SerialName("multi_thread") val multiThread: Boolean? = null,
    @SerialName("proxy_forward_by_system") val proxyForwardBySystem: Boolean? = null,
    @SerialName("enable_encryption") val enableEncryption: Boolean? = null,
    @SerialName("disable_udp_hole_punching") val disableUdpHolePunching: Boolean? = null,
    @SerialName("disable_sym_hole_punching") val disableSymHolePunching: Boolean? = null,
    @SerialName("accept_dns") val acceptDns: Boolean? = null,
    @SerialName("private_mode") val privateMode: Boolean? = null,
    @SerialName("p2p_only") val p2pOnly: Boolean? = null,
    @SerialName("lazy_p2p") val lazyP2p: Boolean? = null,
    @SerialName("need_p2p") val needP2p: Boolean? = null,
    @SerialName("disable_tcp_hole_punching") val disableTcpHolePunching: Boolean? = null,
    @SerialName("disable_relay_quic") val disableRelayQuic: Boolean? = null,
    @SerialName("enable_relay_foreign_network_quic") val enableRelayForeignNetworkQuic: Boolean? = null,
    @SerialName("disable_upnp") val disableUpnp: Boolean? = null,
    @SerialName("disable_relay_data") val disableRelayData: Boolean? = null,
    @SerialName("enable_udp_broadcast_relay") val enableUdpBroadcastRelay: Boolean? = null,
    @SerialName("encryption_algorithm") val encryptionAlgorithm: String? = null,
    @SerialName("disable_relay_kcp") val disableRelayKcp: Boolean? = null,
    @SerialName("enable_relay_foreign_network_kcp") val enableRelayForeignNetworkKcp: Boolean? = null,
    @SerialName("tld_dns_zone") val tldDnsZone: String? = null,
    @SerialName("data_compress_algo") val dataCompressAlgo: String? = null,
    @SerialName("foreign_relay_bps_limit") val foreignRelayBpsLimit: Long? = null,
    @SerialName("multi_thread_count") val multiThreadCount: Int? = null,
    @SerialName("instance_recv_bps_limit") val instanceRecvBpsLimit: Long? = null,
    @SerialName("socket_mark") val socketMark: Int? = null,
)
