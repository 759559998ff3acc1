package app.ui2

/**
 * 配置服务器设置
 */
data class ConfigServerSettings(
    val url: String,
    val hostname: String,
    val secureMode: Boolean,
    val autoConnect: Boolean
)
