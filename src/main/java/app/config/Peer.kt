package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A peer to connect to. The uri is required.
 */
@Serializable
data class Peer(
    val uri: String,
    @SerialName("peer_public_key") val peerPublicKey: String? = null,
)
