package q3

/** The source of DispatchTask kind 16's offset, written from that caller: [a] is an IntOffset's packed value. */
fun interface k_2 {
    fun a(): Long
}
