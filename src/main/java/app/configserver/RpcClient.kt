package app.configserver

/** The RPC debug panel's client; ConfigLoader makes one at start. */
class RpcClient
