package i0

/** One-argument predicates merged by R8; kind 25 is "is null". */
class h_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        25 -> value == null
        else -> throw IllegalStateException("no kind $kind")
    }
}
