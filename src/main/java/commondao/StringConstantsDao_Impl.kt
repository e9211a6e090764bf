package commondao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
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

    override suspend fun getAll(): List<StringConstantDataEntity> =
        performSuspending(database, true, false) { _connection ->
            _connection.prepare("SELECT * FROM string_constants").use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _result: MutableList<StringConstantDataEntity> = ArrayList()
                while (_stmt.step()) {
                    _result.add(StringConstantDataEntity(_stmt.getLong(_columnIndexOfId).toInt(), _stmt.getText(_columnIndexOfKey), _stmt.getText(_columnIndexOfValue)))
                }
                _result
            }
        }
}
