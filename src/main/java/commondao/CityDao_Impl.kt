package commondao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.actions.ChunkedQueryRunner
import app.query.CityDao
import entity.CityDataEntity

class CityDao_Impl(
    override val db: RoomDatabase
) : CityDao {
    val insertAdapter = ChunkedQueryRunner(10)

    override suspend fun saveImpl(cities: List<CityDataEntity>) =
        performSuspending(db, false, true) { _connection -> insertAdapter.insert(_connection, cities) }

    override suspend fun find(id: Int): CityDataEntity? =
        performSuspending(db, true, false) { _connection ->
            _connection.prepare("SELECT * FROM cities WHERE id = ?").use { _stmt ->
                _stmt.bindLong(1, id.toLong())
                readCities(_stmt).firstOrNull()
            }
        }

    /** A prefix match; SQLite's LIKE ignores case for ASCII letters only. */
    override suspend fun findByName(text: String): List<CityDataEntity> =
        performSuspending(db, true, false) { _connection ->
            _connection.prepare("SELECT * FROM cities WHERE name LIKE ? || '%' ORDER BY name LIMIT 20").use { _stmt ->
                _stmt.bindText(1, text)
                readCities(_stmt)
            }
        }

    private fun readCities(_stmt: SQLiteStatement): List<CityDataEntity> {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _result: MutableList<CityDataEntity> = ArrayList()
        while (_stmt.step()) {
            _result.add(CityDataEntity(_stmt.getLong(_columnIndexOfId).toInt(), _stmt.getText(_columnIndexOfName), _stmt.getText(_columnIndexOfRegion)))
        }
        return _result
    }
}
