package app.ui2

import androidx.compose.runtime.q1_2
import app.rpc.RpcResult

/**
 * The meaning of each field depends on caseIndex; a wrong type for a case throws on the cast in
 * invoke().
 */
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
                val serviceNameState = target as q1_2<Any?>
                val methodNameState = holder as q1_2<Any?>
                val domainNameState = text as q1_2<Any?>
                // extra must be non-null in case 0; casting null to q1_2 throws.
                val payloadState = extra as q1_2<Any?>
                val outputState = output as q1_2<Any?>
                serviceNameState.setValue(
                    item.serviceName
                )
                methodNameState.setValue(
                    item.methodName
                )
                domainNameState.setValue(
                    item.domainName
                )
                payloadState.setValue(item.payload)
                val response = item.response
                // Success is judged only by a non-null response; item.error is passed along either
                // way.
                val isSuccess =
                    response != null
                outputState.setValue(
                    RpcResult(
                        isSuccess,
                        response,
                        item.error,
                        item.durationMs,
                    )
                )
            }
            else -> {
                val saveable = source as o1.b
                val saver = target as o1.j_2
                val registry = holder as o1.f_2
                val key = text as String
                val inputs = output as Array<Any?>
                var registryChanged = false
                // The registry is compared by identity, while the key below is compared by
                // equality.
                if (saveable.h !== registry) {
                    saveable.h = registry
                    registryChanged = true
                }
                var needsReregister = registryChanged
                if (saveable.i != key) {
                    saveable.i = key
                    needsReregister = true
                }
                // saver, extra and inputs are always updated, even when no re-registration
                // follows.
                saveable.a = saver
                saveable.j = extra
                saveable.k = inputs
                // Re-register the entry when the registry or key has changed
                val entry = saveable.l
                // Only an existing entry is replaced: S() is called on it and it is cleared before
                // a() runs; with no entry, nothing is registered here.
                if (entry != null && needsReregister) {
                    entry.S()
                    saveable.l = null
                    saveable.a()
                }
            }
        }
    }
}
