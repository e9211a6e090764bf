package runtime

/** A text's line limit, which TaskDispatcher kind 17 toggles between 2 and no limit. */
interface ThreadHandle {
    fun lineLimit(): Int
    fun updateLineLimit(limit: Int)
}
