package eb

/** The stdlib's collection functions under the letters the decompiled code calls them by: v lastIndex. */
object t1_2 {
    @JvmStatic
    fun v(list: List<*>): Int = list.size - 1
}
