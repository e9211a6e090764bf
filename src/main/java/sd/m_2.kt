package sd

/**
 * R8's holder of kotlin-stdlib collection functions that the tree calls by letter: d0 = first(),
 * f0 = firstOrNull() (coil's asset-uri check on the path segments), g0 = getOrNull(index).
 */
object m_2 {
    @JvmStatic
    fun d0(items: Iterable<*>): Any? = items.first()

    @JvmStatic
    fun f0(items: Iterable<*>): Any? = items.firstOrNull()

    @JvmStatic
    fun g0(index: Int, items: List<*>): Any? = items.getOrNull(index)
}
