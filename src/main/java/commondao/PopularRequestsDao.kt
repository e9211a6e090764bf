package commondao

import androidx.room.RoomDatabase
import entity.PopularRequestDataEntity

/** Room DAO of the popular_requests table. */
interface PopularRequestsDao {
    val database: RoomDatabase

    /** Replaces every stored request with the given ones. */
    suspend fun saveAll(requests: List<PopularRequestDataEntity>)
}
