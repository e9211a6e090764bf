package commondao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.actions.ChunkedQueryRunner
import app.query.TransactionHelper
import entity.SettingDataEntity

class TransactionHelper_Impl(
    override val db: RoomDatabase
) : TransactionHelper {
    val insertAdapter = ChunkedQueryRunner(13)

    override suspend fun saveImpl(settings: List<SettingDataEntity>) =
        performSuspending(db, false, true) { _connection -> insertAdapter.insert(_connection, settings) }

    override suspend fun getSetting(key: String): SettingDataEntity? =
        performSuspending(db, true, false) { _connection ->
            _connection.prepare("SELECT * FROM settings WHERE `key` = ?").use { _stmt ->
                _stmt.bindText(1, key)
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                if (_stmt.step()) SettingDataEntity(_stmt.getText(_columnIndexOfKey), _stmt.getText(_columnIndexOfValue)) else null
            }
        }
}
