package flow

import kotlinx.coroutines.flow.FlowCollector

/** A flow whose body is the block it is built with, run against a SafeCollector by AbstractFlow. */
class SafeFlow<T>(val block: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>()
