package app.query

import androidx.room.RoomDatabase
import entity.CityDataEntity

/** Room DAO of the cities table. */
interface CityDao {
    val db: RoomDatabase

    /** Inserts or replaces the given cities by id. */
    suspend fun saveImpl(cities: List<CityDataEntity>)

    suspend fun find(id: Int): CityDataEntity?

    /** Up to 20 cities whose name starts with the text, by name. */
    suspend fun findByName(text: String): List<CityDataEntity>
}
