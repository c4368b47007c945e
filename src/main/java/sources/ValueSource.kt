package sources

/** Gives a value when asked. */
fun interface ValueSource {
    /**
     * May return null, so callers must accept it.
     */
    fun get(): Any?
}
