/*
 * Serializable record holding optional ACL chains and an optional group.
 */
package app.config

import kotlinx.serialization.Serializable

@Serializable
data class AclV1(
    val chains: List<AclChain>? = null,
    val group: AclGroup? = null,
)
