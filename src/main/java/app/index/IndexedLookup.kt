package app.index

/** What DispatchFunction kind 2 asks for a value by its int argument (written from that caller). */
fun interface IndexedLookup {
    fun lookup(direction: Int): Any?
}
