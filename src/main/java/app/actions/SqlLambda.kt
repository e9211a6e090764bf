/*
 * A function object whose `kind` picks one of three actions on its argument. Kind 0 runs a
 * search-hint query on a `SQLiteConnection`. Kind 1 inserts a collection into a mutable list at
 * position `argInt`. Any other kind maps offer groups, rewriting those whose site id equals
 * `argInt`.
 */
package app.actions

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.model.OffersGroupUi
import app.sites.data.SearchHintEntity

class SqlLambda(
    val argInt: Int,
    val kind: Int,
    val argument: Any?
) : (Any?) -> Any? {
    /**
     * Always builds kind 0, with the search text and the row limit.
     */
    constructor(argument: String, argInt: Int) : this(argInt, 0, argument)

    override fun invoke(db: Any?): Any? {
        when (kind) {
            0 -> {
                // Search hints containing the text, newest first, limited to argInt rows
                val query = db as SQLiteConnection
                // The bound text is wrapped in `%` on both sides, so it is a substring match; for
                // example, "ab" matches "cab".
                val stmt = query.prepare("SELECT * FROM search_hints WHERE text LIKE '%' || ? || '%' ORDER BY dateSearched DESC LIMIT ?")
                val results = ArrayList<SearchHintEntity>()

                stmt.use {
                    it.bindText(1, argument as String)
                    it.bindLong(2, argInt.toLong())

                    // Throws if either column is absent from the result.
                    val textIdx = getColumnIndexOrThrow(it, "text")
                    val dateIdx = getColumnIndexOrThrow(it, "dateSearched")

                    while (it.step()) {
                        val text = it.getText(textIdx)
                        val date = it.getLong(dateIdx)
                        results.add(SearchHintEntity(text, date))
                    }
                }
                return results
            }
            1 -> {
                val targetList = db as MutableList<Any?>

                // Returns the Boolean from `addAll`. An index greater than the list size throws
                // `IndexOutOfBoundsException`.
                val result = targetList.addAll(argInt, argument as Collection<Any?>)
                return result
            }
            else -> {
                // Replaces the groups whose site id matches argInt
                val lambda = argument as (OffersGroupUi) -> OffersGroupUi
                val inputList = db as Iterable<OffersGroupUi>

                // Capacity is the input size when it is known, otherwise 10.
                val newList = ArrayList<OffersGroupUi>(if (inputList is Collection<*>) inputList.size else 10)
                for (item in inputList) {
                    val valStr = if (item.siteInfo.id == argInt) {
                        lambda(item)
                    } else {
                        // Non-matching groups are passed through unchanged, and the output keeps
                        // the input order.
                        item
                    }
                    newList.add(valStr)
                }
                return newList
            }
        }
    }
}
