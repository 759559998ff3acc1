package app.config

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a config with no keys still decodes. networkIdentity and flags
 * always hold default objects rather than null. Nullable fields, including the Booleans, leave
 * "unset" distinct from an explicit value.
 */
@Serializable
data class TomlConfig(
    val netns: String? = null,
    val hostname: String? = null,
    val instanceName: String = "default",
    val id: String? = null,
    val dhcp: Boolean = false,
    val ipv4: String? = null,
    val ipv6: String? = null,
    val listeners: List<String>? = null,
    val mappedListeners: List<String>? = null,
    val exitNodes: List<String>? = null,
    val routes: List<String>? = null,
    val socks5Proxy: String? = null,
    val networkIdentity: NetworkIdentity = NetworkIdentity(),
    val peer: List<String>? = null,
    val proxyNetworks: List<String>? = null,
    val vpnPortalConfig: VpnPortalConfig? = null,
    val portForwards: List<PortForward>? = null,
    val stunServers: List<String>? = null,
    val stunServersV6: List<String>? = null,
    val secureMode: SecureMode? = null,
    val flags: Flags = Flags(),
    val acl: Acl2? = null,
    val tcpWhitelist: List<String>? = null,
    val udpWhitelist: List<String>? = null,
    val source: ConfigSourceConfig? = null,
    val credentialFile: String? = null,
    val ipv6PublicAddrProvider: Boolean? = null,
    val ipv6PublicAddrAuto: Boolean? = null,
    val ipv6PublicAddrPrefix: String? = null,
)
