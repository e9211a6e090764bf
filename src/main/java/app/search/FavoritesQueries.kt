package app.search

import androidx.room.coroutines.createFlow
import app.actions.FavoritesDao
import kotlinx.coroutines.flow.Flow

/** The number of favourite offers (offers_ui), again each time the table changes. */
fun FavoritesDao.observeFavoritesAmount(): Flow<Int> = createFlow(database, false, arrayOf("offers_ui")) { connection ->
    connection.prepare("SELECT COUNT(*) FROM offers_ui").use { stmt -> if (stmt.step()) stmt.getLong(0).toInt() else 0 }
}
