/*
 * Fills LongSparseArray maps that the caller supplies and keys by site id, reading from the
 * sites_info and promocodes tables with one IN-list query per call. loadSitesInfo stores one
 * SiteInfoEntity per key. loadPromocodes appends every matching promocode row to the list already
 * stored under its sid. Both return at once on an empty map. When a map holds more than 999 keys,
 * both pass it to ChunkedQueryRunner.fetchInChunks with a TempMapCallback, and that callback calls
 * the same method again: tag 0 means sites info and tag 1 means promocodes. Results are written
 * into the maps, not returned.
 */
package app.actions

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.sites.data.PromocodeDataEntity
import app.sites.data.SiteInfoEntity
import com.google.android.gms.internal.measurement.e4_2
import strings.HashHelper

class FavoritesDao(
    val database: RoomDatabase,
) {

    val queryRunner = ChunkedQueryRunner(1)

    /**
     * Looks up each key of _map as an id in sites_info and stores the resulting SiteInfoEntity
     * under that key. The map's existing values are only overwritten, never read. A key with no
     * matching row keeps its old value: with keys {3, 7} and only id 3 in the table, key 7 keeps
     * its prior entry.
     */
    fun loadSitesInfo(_connection: SQLiteConnection, _map: LongSparseArray<SiteInfoEntity?>){
        if (_map.isEmpty()) {
            return
        }
        // TempMapCallback with tag 0 calls loadSitesInfo again. This method binds keys itself only
        // when the map holds 999 or fewer.
        if (_map.size() > 999) {
            ChunkedQueryRunner.fetchInChunks(_map, false, TempMapCallback(this, _connection, 0))
            return
        }
        val _stringBuilder: StringBuilder = HashHelper.builderOf("SELECT `id`,`position`,`name`,`logo`,`url`,`refer`,`enabled`,`promocodesVisible`,`checkCaptcha`,`partnerUrl`,`cashbackIcon`,`cashbackForegroundColor`,`cashbackBackgroundColor`,`groupId`,`useCache` FROM `sites_info` WHERE `id` IN (")
        // e4_2.c receives the key count and the builder, which so far holds the SELECT up to its
        // open parenthesis. After that the closing parenthesis is appended, and the statement
        // takes one bound value per key.
        e4_2.c(_map.size(), _stringBuilder)
        val _sql: String = _stringBuilder.append(")").toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        // Keys are bound in the map's index order, starting at parameter 1. A map of three keys
        // binds parameters 1, 2 and 3.
        for (i in 0 until _map.size()) {
            _stmt.bindLong(_argIndex, _map.keyAt(i))
            _argIndex++
        }
        // The early return below still runs the finally block, so the statement is closed on every
        // way out of the try.
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            // If the result has no id column, the map is left unchanged.
            if (_itemKeyIndex == -1) {
                return
            }
            // These fixed indexes follow the order of the SELECT column list. Reordering or adding
            // columns there needs matching changes here and in the SiteInfoEntity call.
            val _columnIndexOfId: Int = 0
            val _columnIndexOfPosition: Int = 1
            val _columnIndexOfName: Int = 2
            val _columnIndexOfLogo: Int = 3
            val _columnIndexOfUrl: Int = 4
            val _columnIndexOfRefer: Int = 5
            val _columnIndexOfEnabled: Int = 6
            val _columnIndexOfPromocodesVisible: Int = 7
            val _columnIndexOfCheckCaptcha: Int = 8
            val _columnIndexOfPartnerUrl: Int = 9
            val _columnIndexOfCashbackIcon: Int = 10
            val _columnIndexOfCashbackForegroundColor: Int = 11
            val _columnIndexOfCashbackBackgroundColor: Int = 12
            val _columnIndexOfGroupId: Int = 13
            val _columnIndexOfUseCache: Int = 14
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                // Rows whose id is not a key of the map are skipped.
                if (_map.containsKey(_tmpKey)) {
                    val _item: SiteInfoEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpLogo: String
                    _tmpLogo = _stmt.getText(_columnIndexOfLogo)
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    val _tmpRefer: String
                    _tmpRefer = _stmt.getText(_columnIndexOfRefer)
                    val _tmpEnabled: Boolean
                    val _tmp: Int
                    // Flags are stored as integers. Any nonzero value, such as 1 or 2, reads as
                    // true, and only 0 reads as false.
                    _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
                    _tmpEnabled = _tmp != 0
                    val _tmpPromocodesVisible: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfPromocodesVisible).toInt()
                    _tmpPromocodesVisible = _tmp_1 != 0
                    // checkCaptcha is the only column tested for SQL NULL. Every other text column
                    // is read with getText into a non-null String.
                    val _tmpCheckCaptcha: String?
                    if (_stmt.isNull(_columnIndexOfCheckCaptcha)) {
                        _tmpCheckCaptcha = null
                    } else {
                        _tmpCheckCaptcha = _stmt.getText(_columnIndexOfCheckCaptcha)
                    }
                    val _tmpPartnerUrl: String
                    _tmpPartnerUrl = _stmt.getText(_columnIndexOfPartnerUrl)
                    val _tmpCashbackIcon: String
                    _tmpCashbackIcon = _stmt.getText(_columnIndexOfCashbackIcon)
                    val _tmpCashbackForegroundColor: String
                    _tmpCashbackForegroundColor = _stmt.getText(_columnIndexOfCashbackForegroundColor)
                    val _tmpCashbackBackgroundColor: String
                    _tmpCashbackBackgroundColor = _stmt.getText(_columnIndexOfCashbackBackgroundColor)
                    val _tmpGroupId: Int
                    _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId).toInt()
                    val _tmpUseCache: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfUseCache).toInt()
                    _tmpUseCache = _tmp_2 != 0
                    _item = SiteInfoEntity(_tmpId,_tmpPosition,_tmpName,_tmpLogo,_tmpUrl,_tmpRefer,_tmpEnabled,_tmpPromocodesVisible,_tmpCheckCaptcha,_tmpPartnerUrl,_tmpCashbackIcon,_tmpCashbackForegroundColor,_tmpCashbackBackgroundColor,_tmpGroupId,_tmpUseCache)
                    // put replaces the entry for this key. If two rows shared an id, the later row
                    // would win.
                    _map.put(_tmpKey, _item)
                }
            }
        } finally {
            _stmt.close()
        }
    }


    /**
     * Appends promocode rows to the list already stored under each row's sid. The caller's lists
     * are changed in place, so a key with no rows keeps its list exactly as given.
     */
    fun loadPromocodes(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<PromocodeDataEntity>>) {
        if (_map.isEmpty()) {
            return
        }
        // Tag 1 makes TempMapCallback call this method again for the chunked map.
        if (_map.size() > 999) {
            ChunkedQueryRunner.fetchInChunks(_map, true, TempMapCallback(this, _connection, 1))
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
            // The grouping key is sid, not id, so several rows can land in one list.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "sid")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfSid: Int = 1
            val _columnIndexOfValue: Int = 2
            val _columnIndexOfDescription: Int = 3
            val _columnIndexOfExpirationText: Int = 4
            val _columnIndexOfName: Int = 5
            val _columnIndexOfDiscount: Int = 6
            val _columnIndexOfLink: Int = 7
            val _columnIndexOfType: Int = 8
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                // A null lookup means the row's sid is not in the map, and such a row is dropped.
                val _collection: MutableList<PromocodeDataEntity>? = _map.get(_tmpKey)
                if (_collection != null) {
                    val _item: PromocodeDataEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpSid: Int
                    _tmpSid = _stmt.getLong(_columnIndexOfSid).toInt()
                    val _tmpValue: String
                    _tmpValue = _stmt.getText(_columnIndexOfValue)
                    val _tmpDescription: String
                    _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    val _tmpExpirationText: String
                    _tmpExpirationText = _stmt.getText(_columnIndexOfExpirationText)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpDiscount: String
                    _tmpDiscount = _stmt.getText(_columnIndexOfDiscount)
                    val _tmpLink: String
                    _tmpLink = _stmt.getText(_columnIndexOfLink)
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    _item = PromocodeDataEntity(_tmpId,_tmpSid,_tmpValue,_tmpDescription,_tmpExpirationText,_tmpName,_tmpDiscount,_tmpLink,_tmpType)
                    // Each matching row adds one entity. For example, sid 5 with three promocodes
                    // grows the list under 5 by three items, in query order.
                    _collection.add(_item)
                }
            }
        } finally {
            _stmt.close()
        }
    }


}
