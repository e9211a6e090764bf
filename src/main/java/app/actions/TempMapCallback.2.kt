/*
 * Sends a chunk of the key map back to FavoritesDao, on the connection captured at construction.
 * Index 0 loads sites info and any other index loads promocodes, with the map cast to the type
 * that loader expects.
 */
package app.actions

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import app.sites.data.PromocodeDataEntity
import app.sites.data.SiteInfoEntity

class TempMapCallback(
    val owner: FavoritesDao,
    val target: SQLiteConnection,
    val index: Int
)  : Function1<LongSparseArray<*>, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LongSparseArray<*>) {
        when(index){
            0 -> {
                owner.loadSitesInfo(target, p1 as LongSparseArray<SiteInfoEntity?>)
            }
            else -> owner.loadPromocodes(target, p1 as LongSparseArray<MutableList<PromocodeDataEntity>>)
        }
    }

}
