package app.config

/** Why the VPN permission was asked for, so its result knows what to start. */
enum class VpnStartMode { LOCAL_START, CONFIG_SERVER_START, NONE }
