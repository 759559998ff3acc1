package app.config

import kotlinx.coroutines.flow.FlowCollector

class FlowTransform(
    val upstream: FlowCollector<Any?>,
    val selectors: FlowSelectors,
    val caseIndex: Int
) : FlowCollector<Any?> {
    // Maps each emitted snapshot to the entry stored under the key picked by caseIndex.
    override suspend fun emit(value: Any?) {
        // Any caseIndex outside 0..5 falls back to thirdKey. The index order does not follow the
        // key numbering, so keep each case paired with its key.
        when (caseIndex) {
            // The cast throws ClassCastException when an emitted value is not an l4.b.
            0 -> upstream.emit((value as l4.b).c(selectors.secondKey))
            1 -> upstream.emit((value as l4.b).c(selectors.firstKey))
            2 -> upstream.emit((value as l4.b).c(selectors.seventhKey))
            3 -> upstream.emit((value as l4.b).c(selectors.fifthKey))
            4 -> upstream.emit((value as l4.b).c(selectors.sixthKey))
            5 -> upstream.emit((value as l4.b).c(selectors.fourthKey))
            else -> upstream.emit((value as l4.b).c(selectors.thirdKey))
        }
    }
}
