/*
 * Loads offers and promocodes into LongSparseArray maps that the caller owns and keys by site id.
 * It also has a suspending refresh that runs two database tasks one after the other. Each loader
 * issues one IN-list query over the map's keys and appends each returned row to the list stored
 * under its sid. A map of more than 999 keys goes to ChunkedQueryRunner.fetchInChunks with an
 * OfferMapCallback: tag 1 for offers, tag 0 for promocodes. Columns are read by fixed position, so
 * the SELECT list, the read positions and the entity constructor order must change together.
 */
package app.actions

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.sites.data.OfferDataEntity
import app.sites.data.PromocodeDataEntity
import com.google.android.gms.internal.measurement.e4_2
import strings.HashHelper
import tasks.ConnectionListTask
import tasks.ConnectionTask

class OfferLoader(
    val database: RoomDatabase
) {

    val chunkedQueryRunner = ChunkedQueryRunner(0)

    /**
     * Makes two separate performSuspending calls, each with isReadOnly false and inTransaction
     * true, so the two tasks run in two transactions, one after the other. If the second task
     * fails, the first task's changes stay in place.
     */
    suspend fun refresh(sids: ArrayList<*>) {
        performSuspending(database, false, true, ConnectionTask(9))
        performSuspending(database, false, true, ConnectionListTask(4, this, sids))
    }

    /**
     * Appends each offer row to the list under its sid. Rows whose sid is not in the map are
     * dropped, and keys with no rows keep their list as passed.
     */
    fun loadOffers(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<OfferDataEntity>>) {
        if (_map.isEmpty()) {
            return
        }
        // Large key sets are loaded in chunks
        if (_map.size() > 999) {
            // This method passes tag 1 to OfferMapCallback, and loadPromocodes passes tag 0.
            ChunkedQueryRunner.fetchInChunks(_map, true, OfferMapCallback(this, _connection, 1))
            return
        }
        val _stringBuilder: StringBuilder = HashHelper.builderOf("SELECT `id`,`title`,`url`,`price`,`fix`,`imageUrl`,`sid`,`cashback`,`isHidden`,`participatesInSorting`,`timestamp`,`accuracyRating`,`isDefault`,`satisfyAccuracyRating`,`rating`,`countReviews` FROM `offers` WHERE `sid` IN (")
        e4_2.c(_map.size(), _stringBuilder)
        val _sql: String = _stringBuilder.append(")").toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (i in 0 until _map.size()) {
            // Keys are bound from parameter 1 upward in the map's index order, one per key.
            _stmt.bindLong(_argIndex, _map.keyAt(i))
            _argIndex++
        }
        try {
            // sid is looked up by name only to find the grouping column. If it is missing, every
            // list stays untouched, and finally still closes the statement.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "sid")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                val _collection: MutableList<OfferDataEntity>? = _map.get(_tmpKey)
                if (_collection != null) {
                    // Positions 0 to 15 follow the SELECT list order. The offer id is read as
                    // text, unlike the integer ids of promocodes.
                    val _tmpId: String = _stmt.getText(0)
                    val _tmpTitle: String = _stmt.getText(1)
                    val _tmpUrl: String = _stmt.getText(2)
                    val _tmpPrice: Double = _stmt.getDouble(3)
                    // Integer flags read as true for any nonzero value, so both 1 and -1 read as
                    // true.
                    val _tmpFix: Boolean = _stmt.getLong(4).toInt() != 0
                    // imageUrl, cashback, rating and countReviews are the only columns tested with
                    // isNull before reading. The rest are read as non-null.
                    val _tmpImageUrl: String? = if (_stmt.isNull(5)) null else _stmt.getText(5)
                    val _tmpSid: Int = _stmt.getLong(6).toInt()
                    val _tmpCashback: Double? = if (_stmt.isNull(7)) null else _stmt.getDouble(7)
                    val _tmpIsHidden: Boolean = _stmt.getLong(8).toInt() != 0
                    val _tmpParticipatesInSorting: Boolean = _stmt.getLong(9).toInt() != 0
                    // timestamp stays a Long, while the other integer columns are narrowed to Int
                    // with toInt, which keeps only the low 32 bits.
                    val _tmpTimestamp: Long = _stmt.getLong(10)
                    val _tmpAccuracyRating: Int = _stmt.getLong(11).toInt()
                    val _tmpIsDefault: Boolean = _stmt.getLong(12).toInt() != 0
                    val _tmpSatisfyAccuracyRating: Boolean = _stmt.getLong(13).toInt() != 0
                    // rating is read as a double and narrowed to Float, so it keeps only float
                    // precision.
                    val _tmpRating: Float? = if (_stmt.isNull(14)) null else _stmt.getDouble(14).toFloat()
                    val _tmpCountReviews: Int? = if (_stmt.isNull(15)) null else _stmt.getLong(15).toInt()
                    _collection.add(OfferDataEntity(_tmpId, _tmpTitle, _tmpUrl, _tmpPrice, _tmpFix, _tmpImageUrl, _tmpSid, _tmpCashback, _tmpIsHidden, _tmpParticipatesInSorting, _tmpTimestamp, _tmpAccuracyRating, _tmpIsDefault, _tmpSatisfyAccuracyRating, _tmpRating, _tmpCountReviews))
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads promocodes the same way as FavoritesDao.loadPromocodes, but reads columns by literal
     * position and chunks through OfferMapCallback with tag 0.
     */
    fun loadPromocodes(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<PromocodeDataEntity>>) {
        if (_map.isEmpty()) {
            return
        }
        // Large key sets are loaded in chunks
        if (_map.size() > 999) {
            ChunkedQueryRunner.fetchInChunks(_map, true, OfferMapCallback(this, _connection, 0))
            return
        }
        val _stringBuilder: StringBuilder = HashHelper.builderOf("SELECT `id`,`sid`,`value`,`description`,`expirationText`,`name`,`discount`,`link`,`type` FROM `promocodes` WHERE `sid` IN (")
        e4_2.c(_map.size(), _stringBuilder)
        val _sql: String = _stringBuilder.append(")").toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (i in 0 until _map.size()) {
            _stmt.bindLong(_argIndex, _map.keyAt(i))
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "sid")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                val _collection: MutableList<PromocodeDataEntity>? = _map.get(_tmpKey)
                if (_collection != null) {
                    // Positions 0 to 8 match the SELECT list order, from id through type.
                    val _tmpId: Int = _stmt.getLong(0).toInt()
                    val _tmpSid: Int = _stmt.getLong(1).toInt()
                    val _tmpValue: String = _stmt.getText(2)
                    val _tmpDescription: String = _stmt.getText(3)
                    val _tmpExpirationText: String = _stmt.getText(4)
                    val _tmpName: String = _stmt.getText(5)
                    val _tmpDiscount: String = _stmt.getText(6)
                    val _tmpLink: String = _stmt.getText(7)
                    val _tmpType: String = _stmt.getText(8)
                    // Each matching row adds one entity in query order. Three rows for sid 5 grow
                    // the list under 5 by three items.
                    _collection.add(PromocodeDataEntity(_tmpId, _tmpSid, _tmpValue, _tmpDescription, _tmpExpirationText, _tmpName, _tmpDiscount, _tmpLink, _tmpType))
                }
            }
        } finally {
            _stmt.close()
        }
    }
}
