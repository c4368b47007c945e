/*
 * Gives subclasses a final collect that wraps the incoming collector in a SafeCollector tied to
 * the caller's coroutine context and passes it to the SafeFlow block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package flow

import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.coroutineContext

public abstract class AbstractFlow<T> : Flow<T> {
    // Collects through a SafeCollector that is always released afterwards.
    public final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (this as SafeFlow<T>).block(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
