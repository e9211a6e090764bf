package productdao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.actions.ChunkedQueryRunner
import app.actions.SearchHintsDao
import app.actions.SqlLambda
import app.sites.data.SearchHintEntity
import app.ui.DispatchFunction

class SearchHintsDao_Impl(
    override val database: RoomDatabase
) : SearchHintsDao {
    val insertAdapter = ChunkedQueryRunner(16)

    override suspend fun insert(hint: SearchHintEntity) {
        performSuspending(database, false, true, DispatchFunction(9, this, hint))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadHints(text: String, limit: Int): List<SearchHintEntity> =
        performSuspending(database, true, false, SqlLambda(text, limit)) as List<SearchHintEntity>
}
