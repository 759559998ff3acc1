package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A subnet this node proxies into the network. Only cidr is required.
 */
@Serializable
data class ProxyNetwork(
    val cidr: String,
    @SerialName("mapped_cidr") val mappedCidr: String? = null,
    val allow: List<String>? = null,
)
