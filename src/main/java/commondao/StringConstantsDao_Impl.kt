package commondao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.execSQL
import app.actions.ChunkedQueryRunner
import entity.StringConstantDataEntity

class StringConstantsDao_Impl(
    override val database: RoomDatabase
) : StringConstantsDao {
    val insertAdapter = ChunkedQueryRunner(11)

    /** The delete and the inserts run in one transaction, so a failure keeps the old constants. */
    override suspend fun saveAll(constants: List<StringConstantDataEntity>) =
        performSuspending(database, false, true) { _connection ->
            _connection.execSQL("DELETE FROM string_constants")
            insertAdapter.insert(_connection, constants)
        }
}
