package app.config

import kotlinx.serialization.Serializable

/**
 * No defaults, so all three fields are required; a missing one fails decoding.
 */
@Serializable
data class PortForward(
    val bindAddr: String,
    val dstAddr: String,
    val proto: String,
)
