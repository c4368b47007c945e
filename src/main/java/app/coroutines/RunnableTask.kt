package app.coroutines

/** A task that EventLoop queues and runs in FIFO order. */
abstract class RunnableTask<in T> : Runnable
