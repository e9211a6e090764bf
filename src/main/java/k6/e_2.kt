package k6

/** DispatchTask kind 20's task, written from that caller: [h] is where it hands itself on, as a [b_2]. */
interface e_2 {
    fun h(): Receiver

    fun interface Receiver {
        fun a(step: b_2)
    }
}

/** What DispatchTask kind 20 hands on: the task [a] with its step kind [b]. */
class b_2(val a: e_2, val b: Int)
