package commondao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.actions.ChunkedQueryRunner
import app.actions.OfferRemovalUpdate
import app.query.TransactionHelper
import app.ui.DispatchFunction
import entity.SettingDataEntity

class TransactionHelper_Impl(
    override val db: RoomDatabase
) : TransactionHelper {
    val insertAdapter = ChunkedQueryRunner(13)

    override suspend fun saveImpl(settings: List<SettingDataEntity>) {
        performSuspending(db, false, true, DispatchFunction(28, this, settings))
    }

    override suspend fun getSetting(key: String): SettingDataEntity? =
        performSuspending(db, true, false, OfferRemovalUpdate(key, 2)) as SettingDataEntity?
}
