/*
 * Shared flow of Int that reports its newest buffered element as value; add reads that element and
 * emits it plus delta while holding the same lock that the getter takes.
 */
package flow.internal

import channel.OverflowPolicy
import flow.BufferedSharedFlow
import flow.ValueFlow

class CounterState(replay: Int, capacity: Int, overflow: OverflowPolicy)
    : BufferedSharedFlow<Int>(replay, capacity, overflow), ValueFlow<Int> {
    // Last element of the circular buffer.
    override val value: Int
        get() = synchronized(this) {
            // The slot is head plus size minus one, masked with size minus one, which only wraps
            // correctly when the buffer length is a power of two.
            val s = buffer!!
            (s[(startIndex + (headIndex() + bufferSize - startIndex).toInt() - 1L).toInt() and (s.size - 1)] as Number).toInt()
        }

    fun add(delta: Int) {
        synchronized(this) {
            val s = buffer!!
            val v = (s[(startIndex + (headIndex() + bufferSize - startIndex).toInt() - 1L).toInt() and (s.size - 1)] as Number).toInt()
            tryEmit(v + delta)
        }
    }

}
