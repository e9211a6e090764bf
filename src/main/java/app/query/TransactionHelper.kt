package app.query

import androidx.room.RoomDatabase
import entity.SettingDataEntity

/** Room DAO of the settings table. */
interface TransactionHelper {
    val db: RoomDatabase

    /** Inserts or replaces each setting by key. */
    suspend fun saveImpl(settings: List<SettingDataEntity>)

    suspend fun getSetting(key: String): SettingDataEntity?
}
