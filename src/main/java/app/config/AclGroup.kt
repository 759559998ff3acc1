package app.config

import kotlinx.serialization.Serializable

/**
 * The groups of ACL v1: the groups this node declares and the groups it is a member of. Both
 * fields are optional.
 */
@Serializable
data class AclGroup(
    val declares: List<AclGroupIdentity>? = null,
    val members: List<String>? = null,
)
