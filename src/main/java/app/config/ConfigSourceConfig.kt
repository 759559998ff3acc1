package app.config

import kotlinx.serialization.Serializable

/**
 * Where the config came from; an absent source reads back as "user".
 */
@Serializable
data class ConfigSourceConfig(
    val source: String = "user",
)
