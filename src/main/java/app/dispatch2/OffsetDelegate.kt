/*
 * Wraps a TimedVectorSpec so that its animation starts `offset` time units late. The reported
 * duration grows by the offset. Value and velocity queries made before the offset return the
 * initial inputs; later queries reach the delegate with the offset subtracted. Two wrappers are
 * equal when both the offset and the delegate match.
 */
package app.dispatch2

// Shifts the wrapped spec by [offset]; before the offset has elapsed the starting vectors are returned unchanged.
class OffsetDelegate(val delegate: TimedVectorSpec, val offset: Long) : TimedVectorSpec {
    override fun isEndless(): Boolean {
        val predicate = delegate
        return predicate.isEndless()
    }

    override fun durationOf(initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): Long {
        val predicate = delegate
        // For example, a 300 delegate duration with an offset of 100 gives 400.
        return predicate.durationOf(initialValue, targetValue, initialVelocity) + offset
    }

    override fun equals(other: Any?): Boolean {
        val predicate = other !is OffsetDelegate
        if (predicate) {
            return false
        }
        other as OffsetDelegate
        return other.offset == offset && other.delegate == delegate
    }

    override fun velocityAt(playTime: Long, initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): VectorValue {
        val predicate = playTime < offset
        if (predicate) {
            return initialVelocity
        }
        val inner = delegate
        // For example, with an offset of 100, a play time of 250 asks the delegate for time 150.
        return inner.velocityAt(playTime - offset, initialValue, targetValue, initialVelocity)
    }

    override fun hashCode(): Int {
        val predicate = delegate.hashCode() * 31
        // Combines the same two fields that equals compares, so equal wrappers produce equal
        // hashes.
        return predicate + offset.hashCode()
    }

    override fun valueAt(playTime: Long, initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): VectorValue {
        val predicate = playTime < offset
        if (predicate) {
            return initialValue
        }
        val inner = delegate
        return inner.valueAt(playTime - offset, initialValue, targetValue, initialVelocity)
    }
}
