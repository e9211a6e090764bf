package app.ui

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.actions.BatchUploader

/**
 * One block run on a database connection by the product DAOs; kind selects the work, and first
 * and second are the values it was built with. 12 inserts site groups,
 * 9 clears offers, 13 to 16 clear actions, sites, search_cache_meta and searchFilters, 23 clears
 * sites_group.
 */
class DaoLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    constructor(kind: Int) : this(kind, null, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            12 -> (first as BatchUploader).insertAdapter.insert(argument as SQLiteConnection, second as List<Any>)
            9 -> (argument as SQLiteConnection).execSQL("DELETE FROM offers")
            13 -> (argument as SQLiteConnection).execSQL("DELETE FROM actions")
            14 -> (argument as SQLiteConnection).execSQL("DELETE FROM sites")
            15 -> (argument as SQLiteConnection).execSQL("DELETE FROM search_cache_meta")
            16 -> (argument as SQLiteConnection).execSQL("DELETE FROM searchFilters")
            else -> (argument as SQLiteConnection).execSQL("DELETE FROM sites_group")
        }
        return Unit
    }
}
