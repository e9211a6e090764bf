/*
 * Returns the third list item as an Int in mode 0, otherwise the list.
 */
package pager

class PageItemSupplier(
    val mode: Int,
    val pageItems: List<*>,
) : () -> Any {
    override fun invoke(): Any =
        if (mode == 0) pageItems[2] as Int
        else pageItems
}
