package database

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/** Room's DBUtil as the repositories call it. */
object CoroutineUtils {
    suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)

    suspend fun <R> runQuery(db: RoomDatabase, block: (SQLiteConnection) -> R, isReadOnly: Boolean, inTransaction: Boolean): R =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)

    suspend fun <R> performInTransactionSuspending(db: RoomDatabase, block: suspend () -> R): R =
        androidx.room.util.performInTransactionSuspending(db, block)

    suspend fun <R> runInTransaction(db: RoomDatabase, block: suspend () -> R): R =
        androidx.room.util.performInTransactionSuspending(db, block)
}
