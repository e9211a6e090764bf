/*
 * Writes a list into a cache table on the given SQLite connection: type 0 goes to actionsTable,
 * and any other type goes to groupsTable.
 */
package app.actions

import androidx.sqlite.SQLiteConnection

class ActionCacheCallback(
    val cache: ActionCache,
    val list : List<Any>,
    val type : Int,
) : Function1<SQLiteConnection, Unit> {

    override fun invoke(p1: SQLiteConnection) {
        when(type){
            0 -> {
                cache.actionsTable.insert(p1, list)
            }else -> {
                cache.groupsTable.insert(p1, list)
            }
        }
    }

}
