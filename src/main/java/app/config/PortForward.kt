/*
 * Serializable forwarding entry; all three keys are required when decoding.
 */
package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PortForward(
    @SerialName("bind_addr") val bindAddr: String,
    @SerialName("dst_addr") val dstAddr: String,
    val proto: String,
)
