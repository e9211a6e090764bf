package y7

/** The value holder of DispatchTask kind 23, written from that caller. */
interface e_2 {
    val value: Any?
}
