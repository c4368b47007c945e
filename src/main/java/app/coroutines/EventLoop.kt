package app.coroutines

import app.queue.ArrayQueue
import kotlinx.coroutines.CoroutineDispatcher

/** An event loop that keeps a FIFO queue of [RunnableTask] instances and counts its users. */

abstract class EventLoop : CoroutineDispatcher() {
    var useCount = 0L                                                                // sum of unitFor(...) units: 1 or 2^32 each
    var daemon = false                                                               // set by incrementUseCount(false); shutdown() only runs when set
    var queue: ArrayQueue<RunnableTask<*>>? = null                                   // task queue

    /** Runs the oldest queued task; returns false when there is none. */
    fun processNextTask(): Boolean {
        val queue = queue ?: return false                                       // no tasks, nothing to do.
        return (queue.poll() ?: return false).run {
            run()
            true
        }
    }

    /**
     * The queue is empty when head equals tail. Masking with lastIndex wraps the index only if the
     * array size is a power of two, which doubling keeps true once the starting size is one.
     */
    private fun ArrayQueue<RunnableTask<*>>.poll(): RunnableTask<*>? = if (head != tail) {
        val head: Int = head

        val result = array[head]

        // Clears the slot so the queue stops holding a task it has already handed out.
        array[head] = null
        this.head = (head + 1) and array.lastIndex

        result as RunnableTask<*>
    } else null


    /** Append task to the queue. serial task queue, operating in FIFO order. */
    fun append(task: RunnableTask<*>) {
        val queue = queue ?: ArrayQueue<RunnableTask<*>>().also { queue = it }
        queue.append(task)
    }


    private fun ArrayQueue<RunnableTask<*>>.append(element: RunnableTask<*>) {
        array[tail] = element
        tail = (tail + 1) and array.lastIndex
        // Growing when tail catches head keeps head == tail meaning empty; one more append would
        // look like an empty queue.
        if (tail == head) ensureCapacity()                                          // Check if need size increase
    }

    /** Doubles the ring buffer, moving the elements from head onward to the front. */
    private fun ArrayQueue<RunnableTask<*>>.ensureCapacity() {
        val currentSize = array.size
        val newSize = currentSize shl 1
        val newArray = arrayOfNulls<Any>(newSize)
        // For size 8 and head 5, slots 5..7 go to 0..2, then slots 0..4 go to 3..7; tail becomes
        // 8.
        array.copyInto(newArray, startIndex = head)
        array.copyInto(newArray, destinationOffset = array.size - head, endIndex = head)
        array = newArray
        head = 0
        tail = currentSize
    }

    /** True while at least one unit of 2^32 is counted. */
    val isActive: Boolean
        get() = useCount >= unitFor(true)

    open fun shutdown() {}

    fun decrementUseCount(defaultUnit: Boolean) {
        useCount -= unitFor(defaultUnit)
        // Shutdown happens only when the count reaches zero or below, and only after a false unit
        // was ever added.
        if (useCount > 0L) return
        if (daemon) shutdown()
    }

    /**
     * One true unit plus three false units gives 0x1_0000_0003, so isActive holds while any true
     * unit remains.
     */
    fun unitFor(daemonUnit: Boolean) = if (daemonUnit) 0x1_0000_0000L else 1L

    fun incrementUseCount(defaultUnit: Boolean) {
        useCount += unitFor(defaultUnit)
        if (!defaultUnit) daemon = true
    }

}
