package app.actions

import androidx.room.RoomDatabase
import app.sites.data.SearchHintEntity

/** Room DAO of the search_hints table. */
interface SearchHintsDao {
    val database: RoomDatabase

    /** Stores the searched text, replacing the date of an earlier search of the same text. */
    suspend fun insert(hint: SearchHintEntity)

    /** Hints that contain the text, newest first, at most limit of them. */
    suspend fun loadHints(text: String, limit: Int): List<SearchHintEntity>
}
