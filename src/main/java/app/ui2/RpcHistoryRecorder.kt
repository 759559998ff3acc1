package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.configserver.ConfigResult
import app.configserver.RpcClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * kind 0 runs one RPC and records it, and kind 1 runs the gesture path. The fields are untyped, so
 * invoke casts each one back according to kind.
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

    constructor(
        rpcClient: RpcClient,
        history: SnapshotStateList<RpcHistoryItem>,
        serviceName: MutableState<String>,
        methodName: MutableState<String>,
        domainName: MutableState<String>,
        payload: MutableState<String>,
        result: MutableState<ConfigResult?>,
        loading: MutableState<Boolean>,
    ) : this(0, rpcClient, history, serviceName, methodName, domainName, payload, result, loading)

    constructor(
        target: k2.w_2,
        node: z.e0_2,
        spec: b5.j_2,
        tracker: c1.j0_2,
        handler: z.z_2,
        otherHandler: z.z_2,
        callback: GestureCallback,
    ) : this(1, null, target, node, spec, tracker, handler, otherHandler, callback)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val payload = payloadState as MutableState<String>
                val domainName = domainNameState as MutableState<String>
                val methodName = methodNameState as MutableState<String>
                val serviceName = serviceNameState as MutableState<String>
                val history = historyList as SnapshotStateList<RpcHistoryItem>
                // A blank domain is sent as null, but history keeps the raw text.
                val domain = if (domainName.value.isBlank()) null else domainName.value
                // Suspends until the call returns on the given context. The result must be a
                // ConfigResult, or the cast throws.
                val w = withContext(
                    l9.g0_2.b,
                    RpcCall(serviceName.value, methodName.value, domain, payload.value, null, 1),
                ) as ConfigResult
                (resultState as MutableState<ConfigResult?>).value = w
                (loadingState as MutableState<Boolean>).value = false
                // Wall-clock time only, taken after the call finishes, in the device's default
                // locale.
                val ts = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
                // Newest entries go first. Since one entry is added per call and the last one is
                // then dropped, the list never exceeds 10; the 11th call pushes out the oldest.
                history.add(0, RpcHistoryItem(
                    serviceName = serviceName.value,
                    methodName = methodName.value,
                    domainName = domainName.value,
                    payload = payload.value,
                    response = w.response,
                    error = w.error,
                    durationMs = w.durationMs,
                    timestamp = ts
                ))
                // 只保留最近 10 条记录
                if (history.size > 10) history.removeAt(history.size - 1)
            }
            else -> {
                val node = serviceNameState as z.e0_2
                try {
                    val target = historyList as k2.w_2
                    val inputState = node.w
                    val spec = methodNameState as b5.j_2
                    val tracker = domainNameState as c1.j0_2
                    val handler = payloadState as z.z_2
                    val otherHandler = resultState as z.z_2
                    val callback = loadingState as GestureCallback
                    val threshold = z.y_2.a
                    val ref = kotlin.jvm.internal.w_2()
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                        z.k2_2.b(
                            target,
                            z.w_2(otherHandler, ref, inputState, spec, callback, handler, tracker, null),
                            cont,
                        )
                    }
                } catch (cancel: CancellationException) {
                    // On cancellation, node.A is notified first. The exception is rethrown only if
                    // this scope is itself cancelled; otherwise invoke returns normally.
                    node.A?.p(z.n_2.a)
                    if (!scope.isActive) throw cancel
                }
            }
        }
    }
}
