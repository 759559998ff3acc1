package app.config

import kotlinx.serialization.Serializable

/**
 * Group identity used by ACL rules.
 */
@Serializable
data class AclGroupIdentity(
    /**
     * The group name.
     */
    val groupName: String? = null,

    /**
     * The secret that goes with the group name.
     */
    val groupSecret: String? = null,
)
