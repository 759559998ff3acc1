/*
 * Restores an RPC form from a history entry when invoked as a plain no-argument function. Its
 * inputs arrive as untyped Any fields and are cast inside invoke. Only case 0 does anything: it
 * copies the service, method, domain and payload into four MutableStates and rebuilds an RpcResult
 * into the output state. Any other index throws.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.rpc.RpcResult

class StateUpdateFunction(
    val source: Any,
    val target: Any,
    val holder: Any,
    val text: Any,
    val extra: Any?,
    val output: Any,
    val caseIndex: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val item = source as RpcHistoryItem
                val serviceNameState = target as MutableState<Any?>
                val methodNameState = holder as MutableState<Any?>
                val domainNameState = text as MutableState<Any?>
                // extra must be non-null in case 0; casting null to MutableState throws.
                val payloadState = extra as MutableState<Any?>
                val outputState = output as MutableState<Any?>
                // All casts above run before any write, so a wrongly typed argument throws before
                // any state has changed.
                serviceNameState.value = (
                    item.serviceName
                )
                methodNameState.value = (
                    item.methodName
                )
                domainNameState.value = (
                    item.domainName
                )
                payloadState.value = (item.payload)
                val response = item.response
                // Success depends only on response being non-null. For example, an item with a
                // null response and an error set becomes RpcResult(false, null, error,
                // durationMs).
                val isSuccess =
                    response != null
                outputState.value = (
                    RpcResult(
                        isSuccess,
                        response,
                        item.error,
                        item.durationMs,
                    )
                )
            }
            // The other case was rememberSaveable's registry update, library code the library holds.
            else -> throw IllegalArgumentException("StateUpdateFunction case $caseIndex")
        }
    }
}
