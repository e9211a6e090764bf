package commondao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.execSQL
import app.actions.ChunkedQueryRunner
import entity.PopularRequestDataEntity

class PopularRequestsDao_Impl(
    override val database: RoomDatabase
) : PopularRequestsDao {
    val insertAdapter = ChunkedQueryRunner(12)

    /** The delete and the inserts run in one transaction, so a failure keeps the old list. */
    override suspend fun saveAll(requests: List<PopularRequestDataEntity>) =
        performSuspending(database, false, true) { _connection ->
            _connection.execSQL("DELETE FROM popular_requests")
            insertAdapter.insert(_connection, requests)
        }
}
