package com.quavatia.app

import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * One port forward rule of the config editor. A port that is not a number is null, and the rule
 * is left out of the generated TOML until both ports and the destination address are set.
 */
@Serializable
data class PortForwardItem(
    val id: String = UUID.randomUUID().toString(),
    val protocol: String = "tcp",
    val bindIp: String = "",
    val bindPort: Int? = null,
    val dstIp: String = "",
    val dstPort: Int? = null,
)
