package app.configserver

/**
 * The RPC debug panel's client, kept in the view model's rpcClientState: while it is null the
 * panel's send does nothing. The call itself goes to the core (ConfigRpcCoroutine mode 1).
 */
class RpcClient
