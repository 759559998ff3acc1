package model

/** One JSON-RPC call's outcome, as ConfigRpcCoroutine mode 1 builds it. */
data class RpcResult(val success: Boolean, val response: String?, val error: String?, val durationMs: Long)
