package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The network to join. Both keys are optional; the name defaults to "default".
 */
@Serializable
data class NetworkIdentity(
    @SerialName("network_name") val networkName: String = "default",
    @SerialName("network_secret") val networkSecret: String? = null,
)
