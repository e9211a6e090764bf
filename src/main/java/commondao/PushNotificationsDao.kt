package commondao

import androidx.room.RoomDatabase
import entity.PushNotificationDataEntity
import kotlinx.coroutines.flow.Flow

/** Room DAO of the pushNotifications table: stored on receipt, deleted once shown. */
interface PushNotificationsDao {
    val database: RoomDatabase

    suspend fun insert(vararg notifications: PushNotificationDataEntity)

    /** Emits the stored notifications again after each change of the table. */
    fun getAll(): Flow<List<PushNotificationDataEntity>>

    suspend fun delete(id: Int)
}
