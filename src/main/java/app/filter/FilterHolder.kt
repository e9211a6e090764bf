package app.filter

/** A holder of an optional filter (DispatchFunction kind 4: no filter accepts every value). */
interface FilterHolder {
    val filter: Filter?

    fun interface Filter {
        fun accept(value: Any?): Boolean
    }
}
