/*
 * Both keys lack defaults, so decoding fails when either one is absent.
 */
package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VpnPortalConfig(
    @SerialName("client_cidr") val clientCidr: String,
    @SerialName("wireguard_listen") val wireguardListen: String,
)
