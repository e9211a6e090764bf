package app.ui

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.actions.ActionCache
import app.actions.BatchUploader

/**
 * One block run on a database connection by the product DAOs; kind selects the work, and first
 * and second are the values it was built with. 6 and 7 store the search filter and the search
 * cache meta of an ActionCache, 8 loads one chunk of actions by site id, 12 inserts site groups,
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
            6 -> (first as ActionCache).linksTable.insert(argument as SQLiteConnection, second!!)
            7 -> (first as ActionCache).stepsTable.insert(argument as SQLiteConnection, second!!)
            8 -> (first as ActionCache).loadActionsBySid(second as SQLiteConnection, argument as LongSparseArray<MutableList<app.sites.data.ActionDataEntity>>)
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
