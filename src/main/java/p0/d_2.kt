package p0

/** The content of DispatchTask kind 26, written from that caller: [N] is all it calls. */
fun interface d_2 {
    fun N(): Any?
}
