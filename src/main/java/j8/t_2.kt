package j8

/** R8 outlines of generated hashCode bodies; m the outlined concatenation of two strings. */
object t_2 {
    /** One data-class hashCode step: (acc + value's hash) * factor. */
    @JvmStatic
    fun e(acc: Int, factor: Int, value: Long): Int = (acc + value.hashCode()) * factor

    @JvmStatic
    fun m(first: String?, second: String?): String = first + second
}
