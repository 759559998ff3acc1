/*
 * An immutable record of one RPC call: the request fields, the reply or error, and timing.
 */
package app.ui2

data class RpcHistoryItem(
    val serviceName: String,
    val methodName: String,
    val domainName: String,
    val payload: String,
    val response: String?,
    val error: String?,
    val durationMs: Long,
    val timestamp: String
)
