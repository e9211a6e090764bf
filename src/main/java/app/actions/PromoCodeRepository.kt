/*
 * Loads promo code rows for a batch of sid keys into the list stored under each sid, and runs
 * write blocks in a fixed order against the repository's database. loadPromoCodes builds one IN
 * query sized by the batch, binds every key, and walks the result rows, while batches that are too
 * large go to ChunkedQueryRunner instead. The companion functions pass their blocks to
 * DatabaseRunner.perform one after another.
 */
package app.actions

import app.blocks.CapturedBlock
import app.blocks.StaticBlock
import app.db.DatabaseRunner
import app.query.LongListMap
import app.sites.data.PromocodeDataEntity
import app.sql.DbConnection
import app.util.AppDatabase
import tls.CursorUtil
import com.google.android.gms.internal.measurement.e4_2

// Database access for promo codes.
class PromoCodeRepository(
    val database: AppDatabase
) {
    val firstBatcher = ChunkedQueryRunner(7)
    val secondBatcher = ChunkedQueryRunner(8)
    val firstUpdates = EntityUpdateAdapter(0)
    val secondUpdates = EntityUpdateAdapter(1)

    // Adds the promo code rows of each sid in batch to the list stored under that sid.
    fun loadPromoCodes(connection: DbConnection, batch: LongListMap) {
        // An empty batch returns before any statement is prepared, so no connection work happens.
        if (batch.isEmpty()) {
            return
        }

        // Too many keys for one query: split the batch into chunks.
        if (batch.size() > 999) {
            ChunkedQueryRunner.fetchInChunks(batch, true, CapturedBlock(10, this, connection))
            return
        }

        val stringBuilder = StringBuilder()
        stringBuilder.append("SELECT `id`,`sid`,`value`,`description`,`expirationText`,`name`,`discount`,`link`,`type` FROM `promocodes` WHERE `sid` IN (")
        e4_2.c(batch.size(), stringBuilder)
        stringBuilder.append(")")
        val query = connection.prepare(stringBuilder.toString())

        // SQL parameter indexes start at 1, so i runs one ahead of j, and keys are bound in keyAt
        // order.
        var i = 1
        val limit = batch.size()
        for (j in 0 until limit) {
            val item = batch.keyAt(j)
            query.bindLong(i, item)
            i++
        }

        try {
            val index = CursorUtil.columnIndex(query, "sid")
            // If the result has no sid column, no rows are added, and the finally block still
            // closes the query.
            if (index == -1) {
                return
            }

            while (query.step()) {
                val sids = batch.get(query.getLong(index))
                // Rows whose sid has no list in the batch are skipped.
                if (sids != null) {
                    // Column positions 0 to 8 follow the SELECT list order, and id and sid are
                    // read as Long and then truncated to Int.
                    val item2 = PromocodeDataEntity(
                        query.getLong(0).toInt(),
                        query.getLong(1).toInt(),
                        query.getText(2),
                        query.getText(3),
                        query.getText(4),
                        query.getText(5),
                        query.getText(6),
                        query.getText(7),
                        query.getText(8)
                    )

                    (sids as MutableList<PromocodeDataEntity?>).add(item2)
                }
            }
        } finally {
            query.close()
        }
    }

    companion object {
        @JvmStatic
        suspend fun fetchBatches(repository: PromoCodeRepository, first: List<*>, second: List<*>) {
            DatabaseRunner.perform(repository.database, StaticBlock(20), false, true)
            DatabaseRunner.perform(repository.database, StaticBlock(21), false, true)
            DatabaseRunner.perform(repository.database, PromoCodeWriteBlock(repository, first, 2), false, true)
            DatabaseRunner.perform(repository.database, PromoCodeWriteBlock(repository, second, 1), false, true)
        }

        @JvmStatic
        suspend fun fetchBatchesList(repository: PromoCodeRepository, first: ArrayList<*>, second: ArrayList<*>) {
            DatabaseRunner.perform(repository.database, PromoCodeWriteBlock(repository, first, 3), false, true)
            DatabaseRunner.perform(repository.database, PromoCodeWriteBlock(repository, second, 0), false, true)
        }
    }
}
