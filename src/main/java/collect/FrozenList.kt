package collect

/** An unmodifiable copy of a list. */
class FrozenList<E> private constructor(private val items: List<E>) : List<E> by items {

    /** Collects elements into [items]; once [shared] is set the array belongs to a list and is copied before a write. */
    class Builder<E> {
        @JvmField
        var shared = false
        @JvmField
        var items: Array<Any?> = arrayOfNulls(4)
        @JvmField
        var count = 0

        fun add(element: E): Builder<E> {
            // A shared array is copied even when it has room, so the list that owns it never
            // changes.
            if (shared || count == items.size) {
                // Capacity doubles, 4, 8, 16, and an empty array grows to 4.
                items = items.copyOf(maxOf(4, items.size * 2))
                shared = false
            }
            items[count++] = element
            return this
        }
    }

    companion object {
        @JvmStatic
        fun <E> copyOf(list: List<E>): FrozenList<E> = list as? FrozenList<E> ?: FrozenList(ArrayList(list))
    }
}
