package collect

/** A read-only list over the first [size] slots of an array, shared without copying. */
class ArrayBackedList<E>(private val array: Array<Any?>, override val size: Int) : AbstractList<E>() {
    /**
     * Bounds are checked against size, not array.size, so slots past size stay hidden.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): E {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index $index, size $size")
        return array[index] as E
    }

    companion object {
        /**
         * One shared empty instance with no slots.
         */
        @JvmField
        val EMPTY = ArrayBackedList<Any?>(arrayOfNulls(0), 0)
    }
}
