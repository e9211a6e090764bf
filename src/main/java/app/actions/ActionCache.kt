/*
 * Wraps a Room database and handles cached action data: bulk clearing, bulk replacement, and
 * loading action rows grouped by parent sid. `clearAll` runs four delete-style lambdas one after
 * another. `replaceAll` calls them through `SuspendTask` case 0 and then writes groups, actions,
 * meta and record. `loadActionsBySid` only fills lists the caller has already placed in the sparse
 * array.
 */
package app.actions

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.sites.data.ActionDataEntity
import app.sites.data.CacheRecordEntity
import app.sites.data.SearchCacheMetaEntity
import app.ui.DaoLambda
import app.ui.DispatchFunction
import com.google.android.gms.internal.measurement.e4_2
import java.util.ArrayList

class ActionCache(
    val database: RoomDatabase
) {

    val actionsTable = ChunkedQueryRunner(2)
    val stepsTable = ChunkedQueryRunner(3)
    val groupsTable = ChunkedQueryRunner(4)
    val linksTable = ChunkedQueryRunner(5)

    companion object {
        @JvmStatic
        suspend fun clearAll(store: ActionCache) {
            // The arguments `false, true` are Room's read-only and in-transaction flags. Each of
            // the four calls is a separate write, run in the order listed.
            performSuspending(store.database, false, true, DaoLambda(16))
            performSuspending(store.database, false, true, DaoLambda(15))
            performSuspending(store.database, false, true, DaoLambda(13))
            performSuspending(store.database, false, true, DaoLambda(14))
        }

        @JvmStatic
        suspend fun replaceAll(
            store: ActionCache,
            groups: ArrayList<*>,
            actions: ArrayList<*>,
            meta: SearchCacheMetaEntity,
            record: CacheRecordEntity
        ) {
            // The clearing and every insert run inside one transaction
            performInTransactionSuspending(store.database) {
                // This is `clearAll` reached through `SuspendTask` case 0, so the tables are
                // emptied before anything is inserted.
                SuspendTask(store, 0).invoke()
                // If a later insert throws, the clearing and any earlier inserts are rolled back.
                performSuspending(store.database, false, true, ActionLambda(store, groups, 0))
                performSuspending(store.database, false, true, ActionLambda(store, actions, 1))
                // Meta and record are written last, after groups and actions.
                performSuspending(store.database, false, true, DispatchFunction(7, store, meta))
                performSuspending(store.database, false, true, DispatchFunction(6, store, record))
            }
        }
    }

    /**
     * Precondition: the builder maps each sid to fetch onto a list that is already allocated. Rows
     * are appended to those lists, and no new keys are created.
     */
    fun loadActionsBySid(connection: SQLiteConnection, builder: LongSparseArray<MutableList<ActionDataEntity>>) {
        // An empty builder returns without preparing any statement.
        if (builder.isEmpty()) return

        // Too many keys for a single statement: fetch in chunks
        if (builder.size() > 999) {
            // SQLite has long capped bound parameters at 999, so larger key sets are handed to
            // `fetchInChunks` rather than bound here.
            ChunkedQueryRunner.fetchInChunks(builder, true, DispatchFunction(8, this, connection))
            return
        }

        val stmt = StringBuilder().append("SELECT `sid`,`type`,`data`,`index` FROM `actions` WHERE `sid` IN (")
        e4_2.c(builder.size(), stmt)
        val sql = stmt.append(")").toString()

        val statement = connection.prepare(sql)
        var bindIdx = 1
        val keyCount = builder.size()
        // Placeholders are 1-based, so key i binds at index i+1. For example, 3 keys bind to 1, 2
        // and 3.
        for (i in 0 until keyCount) {
            statement.bindLong(bindIdx, builder.keyAt(i))
            bindIdx++
        }

        statement.use {
            val sidIndex = getColumnIndex(statement, "sid")
            // If the `sid` column is missing, nothing is added; `use` still closes the statement.
            if (sidIndex == -1) return

            while (statement.step()) {
                val parentSid = statement.getLong(sidIndex)
                // Rows whose sid has no list in the builder are skipped.
                val list = builder.get(parentSid)

                if (list != null) {
                    // Column 0 is `sid` again, following the SELECT order, and is narrowed to Int.
                    val sidRaw = statement.getLong(0)
                    val sid = sidRaw.toInt()
                    val type = statement.getText(1)
                    // A NULL `data` stays null instead of becoming text.
                    val undoData = if (statement.isNull(2)) null else statement.getText(2)
                    val order = statement.getLong(3).toInt()

                    list.add(ActionDataEntity(sid, type, undoData, order))
                }
            }
        }
    }
}
