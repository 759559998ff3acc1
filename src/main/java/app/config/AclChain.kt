package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An ACL chain and its rules.
 */
@Serializable
data class AclChain(
    /**
     * The name of the chain.
     */
    val name: String? = null,

    /**
     * The chain type.
     */
    @SerialName("chain_type") val chainType: Int? = null,

    /**
     * The description of the chain.
     */
    val description: String? = null,

    /**
     * Whether the chain is enabled.
     */
    val enabled: Boolean? = null,

    /**
     * The rules in the chain.
     */
    val rules: List<AclRule>? = null,

    /**
     * The default action of the chain.
     */
    @SerialName("default_action") val defaultAction: Int? = null,
)
