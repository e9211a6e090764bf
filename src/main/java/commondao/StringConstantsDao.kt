package commondao

import androidx.room.RoomDatabase
import entity.StringConstantDataEntity

/** Room DAO of the string_constants table. */
interface StringConstantsDao {
    val database: RoomDatabase

    /** Replaces every stored constant with the given ones. */
    suspend fun saveAll(constants: List<StringConstantDataEntity>)
}
