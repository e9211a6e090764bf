package j8

/** R8 outlines of generated hashCode bodies. */
object t_2 {
    /** One data-class hashCode step: (acc + value's hash) * factor. */
    @JvmStatic
    fun e(acc: Int, factor: Int, value: Long): Int = (acc + value.hashCode()) * factor
}
