package commondao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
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

    override suspend fun getAll(): List<PopularRequestDataEntity> =
        performSuspending(database, true, false) { _connection ->
            _connection.prepare("SELECT * FROM popular_requests ORDER BY id").use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                val _result: MutableList<PopularRequestDataEntity> = ArrayList()
                while (_stmt.step()) {
                    _result.add(PopularRequestDataEntity(_stmt.getLong(_columnIndexOfId).toInt(), _stmt.getText(_columnIndexOfText)))
                }
                _result
            }
        }
}
