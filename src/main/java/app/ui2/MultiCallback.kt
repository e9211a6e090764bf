package app.ui2

/** An item list's key of an index by kind: kind 2 is [keyOf] the list's entry there. */
class MultiCallback(val kind: Int, val keyOf: ge.c_2, val items: List<*>) : (Any?) -> Any {
    override fun invoke(index: Any?): Any = keyOf(items[(index as Number).toInt()])!!
}
