package app.coroutines

import androidx.room.RoomDatabase
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.SQLiteConnection

object CoroutineUtils {
    /** Room's open-delegate step: drops the FTS sync triggers before the schema is touched. */
    @JvmStatic
    fun prepareConnection(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)

    /** Room's DBUtil.performInTransactionSuspending: runs the block in one transaction of [db]. */
    suspend fun <R> execute(db: RoomDatabase, block: suspend () -> R): R = performInTransactionSuspending(db, block)
}
