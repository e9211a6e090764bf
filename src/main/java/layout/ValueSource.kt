package layout

/** A value read when TaskDispatcher kind 22 runs. */
fun interface ValueSource {
    fun current(): Any?
}
