package app.blocks

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import app.actions.PromoCodeRepository
import app.query.LongListMap

/**
 * A block that captured its owner and connection; kind 10, the one the tree builds, loads the
 * promocodes of one chunk of site ids back into the owner's map.
 */
class CapturedBlock(
    val kind: Int,
    val owner: Any,
    val connection: SQLiteConnection
) : (LongSparseArray<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(chunk: LongSparseArray<*>) {
        (owner as PromoCodeRepository).loadPromoCodes(connection, chunk as LongListMap)
    }
}
