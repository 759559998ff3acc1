package app.config

import kotlinx.serialization.Serializable

/**
 * Both fields are required with no defaults; omitting either fails decoding.
 */
@Serializable
data class VpnPortalConfig(
    val clientCidr: String,
    val wireguardListen: String,
)
