package commondao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.actions.ChunkedQueryRunner
import app.actions.FindSiteQuery
import app.actions.OfferRemovalUpdate
import app.query.CityDao
import app.ui.DispatchFunction
import entity.CityDataEntity

class CityDao_Impl(
    override val db: RoomDatabase
) : CityDao {
    val insertAdapter = ChunkedQueryRunner(10)

    override suspend fun saveImpl(cities: List<CityDataEntity>) {
        performSuspending(db, false, true, DispatchFunction(27, this, cities))
    }

    override suspend fun find(id: Int): CityDataEntity? =
        performSuspending(db, true, false, FindSiteQuery(id, 5)) as CityDataEntity?

    @Suppress("UNCHECKED_CAST")
    override suspend fun findByName(text: String): List<CityDataEntity> =
        performSuspending(db, true, false, OfferRemovalUpdate(text, 1)) as List<CityDataEntity>
}
