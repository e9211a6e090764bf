package app.actions

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import app.sites.data.OfferDataEntity
import app.sites.data.PromocodeDataEntity

/**
 * Hands one chunk of the relation map back to the loader: index 1 loads offers, any other index
 * promocodes.
 */
class OfferMapCallback(
    val owner: OfferLoader,
    val target: SQLiteConnection,
    val index: Int
) : Function1<LongSparseArray<*>, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LongSparseArray<*>) {
        when (index) {
            1 -> owner.loadOffers(target, p1 as LongSparseArray<MutableList<OfferDataEntity>>)
            else -> owner.loadPromocodes(target, p1 as LongSparseArray<MutableList<PromocodeDataEntity>>)
        }
    }
}
