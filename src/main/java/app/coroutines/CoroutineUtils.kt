package app.coroutines

import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection

object CoroutineUtils {
    /** Room's open-delegate step: drops the FTS sync triggers before the schema is touched. */
    @JvmStatic
    fun prepareConnection(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)
}
