package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key is optional, so an empty table decodes to enabled = false with both keys null.
 */
@Serializable
data class SecureMode(
    val enabled: Boolean = false,
    @SerialName("local_private_key") val localPrivateKey: String? = null,
    @SerialName("local_public_key") val localPublicKey: String? = null,
)
