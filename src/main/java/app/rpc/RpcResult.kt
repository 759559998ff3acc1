package app.rpc

/** One JSON-RPC call's outcome: the core's answer, or its error, and how long the call took. */
data class RpcResult(val success: Boolean, val response: String?, val error: String?, val durationMs: Long)
