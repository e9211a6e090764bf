package app.ui.pager

/** The page count of a pager over [items] (kind 1). */
class ListSizeLambda(private val kind: Int, private val items: List<*>) : () -> Int {
    override fun invoke(): Int = items.size
}
