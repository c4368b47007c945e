package app.concurrent

/** Something that can be running, as anyRunning checks. */
interface Runner {
    /**
     * Read at every check, so it must report the current state.
     */
    val isRunning: Boolean
}
