/*
 * Holds one instance's full settings as a serializable record whose snake_case keys map to
 * camelCase properties through SerialName. Every field other than instanceName, dhcp,
 * networkIdentity and flags is nullable with a null default, so an absent key decodes as null
 * rather than failing. Those four fall back to "default", false and freshly constructed
 * NetworkIdentity and Flags objects. Nested records such as Peer, Acl and VpnPortalConfig are
 * decoded by their own serializers.
 */
package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The key for peers is the singular "peer", so entries under that key fill this list; renaming the
 * property leaves the key unchanged.
 */
@Serializable
data class TomlConfig(
    val netns: String? = null,
    val hostname: String? = null,
    @SerialName("instance_name") val instanceName: String = "default",
    @SerialName("instance_id") val instanceId: String? = null,
    val dhcp: Boolean = false,
    val ipv4: String? = null,
    val ipv6: String? = null,
    val listeners: List<String>? = null,
    @SerialName("mapped_listeners") val mappedListeners: List<String>? = null,
    @SerialName("exit_nodes") val exitNodes: List<String>? = null,
    val routes: List<String>? = null,
    @SerialName("socks5_proxy") val socks5Proxy: String? = null,
    @SerialName("network_identity") val networkIdentity: NetworkIdentity = NetworkIdentity(),
    @SerialName("peer") val peers: List<Peer>? = null,
    @SerialName("proxy_networks") val proxyNetworks: List<ProxyNetwork>? = null,
    @SerialName("vpn_portal_config") val vpnPortalConfig: VpnPortalConfig? = null,
    @SerialName("port_forwards") val portForwards: List<PortForward>? = null,
    @SerialName("stun_servers") val stunServers: List<String>? = null,
    @SerialName("stun_servers_v6") val stunServersV6: List<String>? = null,
    @SerialName("secure_mode") val secureMode: SecureMode? = null,
    val flags: Flags = Flags(),
    val acl: Acl? = null,
    @SerialName("tcp_whitelist") val tcpWhitelist: List<String>? = null,
    @SerialName("udp_whitelist") val udpWhitelist: List<String>? = null,
    val source: ConfigSourceConfig? = null,
    @SerialName("credential_file") val credentialFile: String? = null,
    @SerialName("ipv6_public_addr_provider") val ipv6PublicAddrProvider: Boolean? = null,
    @SerialName("ipv6_public_addr_auto") val ipv6PublicAddrAuto: Boolean? = null,
    @SerialName("ipv6_public_addr_prefix") val ipv6PublicAddrPrefix: String? = null,
)
