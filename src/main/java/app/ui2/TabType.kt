package app.ui2

/**
 * The pages of the main screen's pager. Each later tab adds its entry here and its page in
 * IconComponents.mainScreenScaffoldContent.
 */
enum class TabType {
    CONTROL,
    CONFIG,
    SOCKETS,
    NETWORK,
    RPC,
    CONFIG_SERVER,
}
