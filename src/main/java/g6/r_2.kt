package g6

/** DispatchTask kind 12's pair, written from that caller: a target [a_2] that takes the value [b]. */
interface r_2 {
    val a_2: Target
    val b: Any?

    fun interface Target {
        fun l(value: Any?): Any?
    }
}
