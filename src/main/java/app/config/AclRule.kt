package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a partial rule still decodes. protocol and action stay raw Ints
 * and are not checked here.
 */
@Serializable
data class AclRule(
    val name: String? = null,
    val description: String? = null,
    val priority: Int? = null,
    val enabled: Boolean? = null,
    val protocol: Int? = null,
    val ports: List<PortRange>? = null,
    @SerialName("source_ips") val sourceIps: List<IpRange>? = null,
    @SerialName("destination_ips") val destinationIps: List<IpRange>? = null,
    @SerialName("source_ports") val sourcePorts: List<PortRange>? = null,
    val action: Int? = null,
    @SerialName("rate_limit") val rateLimit: Int? = null,
    @SerialName("burst_limit") val burstLimit: Int? = null,
    val stateful: Boolean? = null,
    @SerialName("source_groups") val sourceGroups: List<String>? = null,
    @SerialName("destination_groups") val destinationGroups: List<String>? = null,
)

/** A port or a port range of an ACL rule, such as "80" or "8000-9000". */
typealias PortRange = String

/** An address or a CIDR of an ACL rule. */
typealias IpRange = String
