/*
 * Serializable wrapper holding an optional ACL stored under key acl_v1.
 */
package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Acl(
    @SerialName("acl_v1") val aclV1: AclV1? = null,
)
