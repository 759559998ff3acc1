package app.config

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a partial rule still decodes. protocol and action stay raw Ints
 * and are not checked here.
 */
@Serializable
data class AclRule(
    val name: String? = null,
    val description: String? = null,
    val priority: Int? = null,
    val enabled: Boolean? = null,
    val protocol: Int? = null,
    val ports: List<String>? = null,
    val sourceIps: List<String>? = null,
    val destinationIps: List<String>? = null,
    val sourcePorts: List<String>? = null,
    val action: Int? = null,
    val rateLimit: Int? = null,
    val burstLimit: Int? = null,
    val stateful: Boolean? = null,
    val sourceGroups: List<String>? = null,
    val destinationGroups: List<String>? = null,
)
