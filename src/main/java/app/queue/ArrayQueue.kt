package app.queue

/**
 * Ring buffer storage for EventLoop: head is the oldest slot, tail the next free one. The size
 * stays a power of two so indices wrap with `and array.lastIndex`.
 */
open class ArrayQueue<T : Any> {
    /**
     * 16 is a power of two, as the wrap mask needs.
     */
    var array: Array<Any?> = arrayOfNulls(16)
    var head = 0
    var tail = 0
}
