package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Group identity used by ACL rules.
 */
@Serializable
data class AclGroupIdentity(
    /**
     * The group name.
     */
    @SerialName("group_name") val groupName: String? = null,

    /**
     * The secret that goes with the group name.
     */
    @SerialName("group_secret") val groupSecret: String? = null,
)
