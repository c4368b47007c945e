package registry

import java.util.concurrent.ConcurrentHashMap
import sources.ValueSource

/** A set whose sources wait in [pending] until it is resolved into [resolved]. */
class DeferredSet {
    @Volatile
    @JvmField
    var resolved: MutableSet<Any?>? = null
    /**
     * Starts non-null and concurrent, so sources can be added from several threads.
     */
    @Volatile
    @JvmField
    var pending: MutableSet<ValueSource>? = ConcurrentHashMap.newKeySet()
}
