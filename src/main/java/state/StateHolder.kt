package state

/** Holds a pair of values; a [Change] carries the next pair. */
class StateHolder {
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    /**
     * Replaces both values; nothing here synchronizes the two writes.
     */
    fun update(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    class Change(@JvmField val first: Any?, @JvmField val second: Any?)
}
