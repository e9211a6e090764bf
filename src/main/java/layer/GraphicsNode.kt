package layer

/** What TaskLambda kind 13 computes, its result handed back through the caller's ref. */
fun interface GraphicsNode {
    fun compute(): Any?
}
