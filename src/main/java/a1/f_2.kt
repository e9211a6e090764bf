package a1

/** The source of DispatchTask kinds 6 and 11, written from those callers: a map to invert ([q]) and an open by name ([l]). */
interface f_2 {
    fun q(): Map<*, *>

    fun l(name: String): Any?
}
