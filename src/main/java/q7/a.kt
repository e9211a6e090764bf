package q7

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Room's DBUtil; the block comes before the two flags here. */
object a {
    suspend fun <R> D(db: RoomDatabase, block: (SQLiteConnection) -> R, isReadOnly: Boolean, inTransaction: Boolean): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    /** The same call made with the caller's continuation; may return the suspension marker. */
    @JvmStatic
    fun D(db: RoomDatabase, block: (SQLiteConnection) -> Any?, continuation: Continuation<Any?>, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        suspend { performSuspending(db, isReadOnly, inTransaction, block) }.startCoroutineUninterceptedOrReturn(continuation)
}
