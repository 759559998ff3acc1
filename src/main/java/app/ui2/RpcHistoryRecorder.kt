/*
 * Runs a single RPC with the current form values and records it. The public constructor fixes kind
 * 0 and passes typed states into untyped fields, which invoke casts back; any other kind throws.
 * The call runs on Dispatchers.IO. Afterward the result and loading states are updated, and an
 * entry is prepended to a history list kept at most ten long.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.configserver.RpcClient
import app.rpc.RpcResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * kind 0 runs one RPC and records it; kind 1, the gesture path, is not built here. The fields are
 * untyped, so invoke casts each one back according to kind.
 */
class RpcHistoryRecorder private constructor(
    private val kind: Int,
    private val rpcClient: RpcClient?,
    private val historyList: Any,
    private val serviceNameState: Any,
    private val methodNameState: Any,
    private val domainNameState: Any,
    private val payloadState: Any,
    private val resultState: Any,
    private val loadingState: Any,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This is the only public constructor, so every recorder built through it takes the RPC path.
     */
    constructor(
        rpcClient: RpcClient,
        history: SnapshotStateList<RpcHistoryItem>,
        serviceName: MutableState<String>,
        methodName: MutableState<String>,
        domainName: MutableState<String>,
        payload: MutableState<String>,
        result: MutableState<RpcResult?>,
        loading: MutableState<Boolean>,
    ) : this(0, rpcClient, history, serviceName, methodName, domainName, payload, result, loading)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val payload = payloadState as MutableState<String>
                val domainName = domainNameState as MutableState<String>
                val methodName = methodNameState as MutableState<String>
                val serviceName = serviceNameState as MutableState<String>
                val history = historyList as SnapshotStateList<RpcHistoryItem>
                // A blank domain is sent as null, yet the history keeps the raw text, so an entry
                // may show spaces or an empty string.
                val domain = if (domainName.value.isBlank()) null else domainName.value
                // The values are captured before suspending, so edits to the fields during the
                // call do not change the recorded entry.
                val sentService = serviceName.value
                val sentMethod = methodName.value
                val sentDomain = domainName.value
                val sentPayload = payload.value
                // Suspends until the call returns on the given context. The result must be a
                // RpcResult, or the cast throws.
                val result = withContext(
                    Dispatchers.IO,
                    ConfigRpcCoroutine(serviceName.value, methodName.value, domain, payload.value, null, 1) as suspend CoroutineScope.() -> Any?,
                ) as RpcResult
                (resultState as MutableState<RpcResult?>).value = result
                (loadingState as MutableState<Boolean>).value = false
                // Only the time of day is recorded, for example 14:05:09, so entries from
                // different days look alike.
                val ts = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
                // Inserting at index 0 keeps the newest entry first, so the trim below drops the
                // oldest. With ten items, an eleventh add makes the size 11 and removes index 10.
                history.add(0, RpcHistoryItem(
                    serviceName = sentService,
                    methodName = sentMethod,
                    domainName = sentDomain,
                    payload = sentPayload,
                    response = result.response,
                    error = result.error,
                    durationMs = result.durationMs,
                    timestamp = ts
                ))
                // 只保留最近 10 条记录
                if (history.size > 10) history.removeAt(history.size - 1)
            }
            // Kind 1 was a gesture detector's loop, library code the library holds.
            else -> throw IllegalArgumentException("RpcHistoryRecorder kind $kind")
        }
    }
}
