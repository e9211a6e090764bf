/*
 * Loads every row of sites_info in position order, each paired with its promocodes, as a list of
 * SiteInfoFullEntity. The statement is stepped twice: the first pass records each site id in a
 * sparse map with an empty list, the repository's loadPromoCodes then handles that map on the same
 * connection, and the second pass builds one entity per row with the list stored under its id.
 * Mode 0 and every other mode run the same query and mapping and return the same shape. The
 * prepared statement is closed in finally on every exit.
 */
package app.actions

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.sites.data.PromocodeDataEntity
import app.sites.data.SiteInfoEntity
import app.sites.data.SiteInfoFullEntity

/**
 * mode only picks the branch of invoke; no value of it changes the SQL or the form of the result.
 */
public class SitesListQuery(
    private val dao: PromoCodeRepository,
    private val mode: Int
) : Function1<SQLiteConnection, List<SiteInfoFullEntity>> {
    /**
     * No parameter is bound, unlike the lookup by group or id, so the result covers the whole
     * table.
     */
    override fun invoke(_connection: SQLiteConnection): List<SiteInfoFullEntity> = when(this.mode) {
        0 -> {
            // ORDER BY position fixes the order of the returned list; rows with equal position
            // come in whatever order SQLite yields them.
            val _sql: String = "SELECT * FROM sites_info ORDER BY position"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Names are resolved to column positions before the first step;
                // getColumnIndexOrThrow throws if any is absent, so a missing column fails the
                // call before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfRefer: Int = getColumnIndexOrThrow(_stmt, "refer")
                val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
                val _columnIndexOfPromocodesVisible: Int = getColumnIndexOrThrow(_stmt, "promocodesVisible")
                val _columnIndexOfCheckCaptcha: Int = getColumnIndexOrThrow(_stmt, "checkCaptcha")
                val _columnIndexOfPartnerUrl: Int = getColumnIndexOrThrow(_stmt, "partnerUrl")
                val _columnIndexOfCashbackIcon: Int = getColumnIndexOrThrow(_stmt, "cashbackIcon")
                val _columnIndexOfCashbackForegroundColor: Int = getColumnIndexOrThrow(_stmt, "cashbackForegroundColor")
                val _columnIndexOfCashbackBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "cashbackBackgroundColor")
                val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
                val _columnIndexOfUseCache: Int = getColumnIndexOrThrow(_stmt, "useCache")
                // Keyed by the site id as Long, each value starting as an empty ArrayList.
                val _relCollectionPromocodes: LongSparseArray<MutableList<PromocodeDataEntity>> = LongSparseArray<MutableList<PromocodeDataEntity>>()
                // Collect the site ids first so their promocodes can be loaded before the rows are built.
                while (_stmt.step()) {
                    val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
                    // containsKey keeps the first list for an id, so a repeated id does not
                    // replace it.
                    if (!_relCollectionPromocodes.containsKey(_tmpKey)) {
                        _relCollectionPromocodes.put(_tmpKey, ArrayList<PromocodeDataEntity>())
                    }
                }
                // reset rewinds the statement so the next loop reads the result again from its
                // first row.
                _stmt.reset()
                // Called between the two passes, so every id is already in the map when
                // loadPromoCodes runs and before any entity is built from its list.
                dao.loadPromoCodes(_connection, _relCollectionPromocodes)
                val _result: MutableList<SiteInfoFullEntity> = mutableListOf()
                // The second pass appends one entity per row in query order, so the list keeps the
                // position ordering.
                while (_stmt.step()) {
                    val _item_1: SiteInfoFullEntity
                    val _tmpItem: SiteInfoEntity
                    val _tmpId: Int
                    // Long values are narrowed with toInt; one above Int range wraps, so
                    // 2147483648 becomes -2147483648.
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
                    // Stored booleans count as true when non-zero: 0 gives false, 1 or 5 gives
                    // true.
                    _tmpEnabled = _stmt.getLong(_columnIndexOfEnabled).toInt() != 0
                    val _tmpPromocodesVisible: Boolean
                    _tmpPromocodesVisible = _stmt.getLong(_columnIndexOfPromocodesVisible).toInt() != 0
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
                    _tmpUseCache = _stmt.getLong(_columnIndexOfUseCache).toInt() != 0
                    _tmpItem = SiteInfoEntity(_tmpId,_tmpPosition,_tmpName,_tmpLogo,_tmpUrl,_tmpRefer,_tmpEnabled,_tmpPromocodesVisible,_tmpCheckCaptcha,_tmpPartnerUrl,_tmpCashbackIcon,_tmpCashbackForegroundColor,_tmpCashbackBackgroundColor,_tmpGroupId,_tmpUseCache)
                    val _tmpPromocodesCollection: MutableList<PromocodeDataEntity>
                    val _tmpKey_1: Long
                    _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
                    // error() throws IllegalStateException if the id has no list in the map at
                    // this point; after the first pass that requires loadPromoCodes to have
                    // removed the key.
                    _tmpPromocodesCollection = _relCollectionPromocodes.get(_tmpKey_1) ?: error("Required value was null.")
                    // A site whose list loadPromoCodes left untouched is paired with the empty
                    // list the first pass created, never with null.
                    _item_1 = SiteInfoFullEntity(_tmpItem, _tmpPromocodesCollection)
                    _result += _item_1
                }
                // An empty table gives an empty list, with loadPromoCodes called on an empty map.
                _result
            } finally {
                // Close runs in finally, so the statement is released even when a lookup or
                // error() throws.
                _stmt.close()
            }
        }
        else -> {
            // Every mode other than 0 lands here and repeats the same query, passes and mapping,
            // so both branches return equal lists for the same data.
            val _sql_1: String = "SELECT * FROM sites_info ORDER BY position"
            val _stmt_1: SQLiteStatement = _connection.prepare(_sql_1)
            try {
                val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt_1, "id")
                val _columnIndexOfPosition_1: Int = getColumnIndexOrThrow(_stmt_1, "position")
                val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt_1, "name")
                val _columnIndexOfLogo_1: Int = getColumnIndexOrThrow(_stmt_1, "logo")
                val _columnIndexOfUrl_1: Int = getColumnIndexOrThrow(_stmt_1, "url")
                val _columnIndexOfRefer_1: Int = getColumnIndexOrThrow(_stmt_1, "refer")
                val _columnIndexOfEnabled_1: Int = getColumnIndexOrThrow(_stmt_1, "enabled")
                val _columnIndexOfPromocodesVisible_1: Int = getColumnIndexOrThrow(_stmt_1, "promocodesVisible")
                val _columnIndexOfCheckCaptcha_1: Int = getColumnIndexOrThrow(_stmt_1, "checkCaptcha")
                val _columnIndexOfPartnerUrl_1: Int = getColumnIndexOrThrow(_stmt_1, "partnerUrl")
                val _columnIndexOfCashbackIcon_1: Int = getColumnIndexOrThrow(_stmt_1, "cashbackIcon")
                val _columnIndexOfCashbackForegroundColor_1: Int = getColumnIndexOrThrow(_stmt_1, "cashbackForegroundColor")
                val _columnIndexOfCashbackBackgroundColor_1: Int = getColumnIndexOrThrow(_stmt_1, "cashbackBackgroundColor")
                val _columnIndexOfGroupId_1: Int = getColumnIndexOrThrow(_stmt_1, "groupId")
                val _columnIndexOfUseCache_1: Int = getColumnIndexOrThrow(_stmt_1, "useCache")
                val _relCollectionPromocodes_1: LongSparseArray<MutableList<PromocodeDataEntity>> = LongSparseArray<MutableList<PromocodeDataEntity>>()
                // Same id-gathering pass as in mode 0.
                while (_stmt_1.step()) {
                    val _tmpKey_2: Long = _stmt_1.getLong(_columnIndexOfId_1)
                    if (!_relCollectionPromocodes_1.containsKey(_tmpKey_2)) {
                        _relCollectionPromocodes_1.put(_tmpKey_2, ArrayList<PromocodeDataEntity>())
                    }
                }
                // Rewinds after the first pass; this statement has no bindings to keep.
                _stmt_1.reset()
                dao.loadPromoCodes(_connection, _relCollectionPromocodes_1)
                val _result_1: MutableList<SiteInfoFullEntity> = mutableListOf()
                while (_stmt_1.step()) {
                    val _item_4: SiteInfoFullEntity
                    val _tmpItem_1: SiteInfoEntity
                    val _tmpId_1: Int
                    // Same narrowing as in mode 0: values outside Int range wrap.
                    _tmpId_1 = _stmt_1.getLong(_columnIndexOfId_1).toInt()
                    val _tmpPosition_1: Int
                    _tmpPosition_1 = _stmt_1.getLong(_columnIndexOfPosition_1).toInt()
                    val _tmpName_1: String
                    _tmpName_1 = _stmt_1.getText(_columnIndexOfName_1)
                    val _tmpLogo_1: String
                    _tmpLogo_1 = _stmt_1.getText(_columnIndexOfLogo_1)
                    val _tmpUrl_1: String
                    _tmpUrl_1 = _stmt_1.getText(_columnIndexOfUrl_1)
                    val _tmpRefer_1: String
                    _tmpRefer_1 = _stmt_1.getText(_columnIndexOfRefer_1)
                    val _tmpEnabled_1: Boolean
                    // Non-zero reads as true here too.
                    _tmpEnabled_1 = _stmt_1.getLong(_columnIndexOfEnabled_1).toInt() != 0
                    val _tmpPromocodesVisible_1: Boolean
                    _tmpPromocodesVisible_1 = _stmt_1.getLong(_columnIndexOfPromocodesVisible_1).toInt() != 0
                    val _tmpCheckCaptcha_1: String?
                    if (_stmt_1.isNull(_columnIndexOfCheckCaptcha_1)) {
                        _tmpCheckCaptcha_1 = null
                    } else {
                        _tmpCheckCaptcha_1 = _stmt_1.getText(_columnIndexOfCheckCaptcha_1)
                    }
                    val _tmpPartnerUrl_1: String
                    _tmpPartnerUrl_1 = _stmt_1.getText(_columnIndexOfPartnerUrl_1)
                    val _tmpCashbackIcon_1: String
                    _tmpCashbackIcon_1 = _stmt_1.getText(_columnIndexOfCashbackIcon_1)
                    val _tmpCashbackForegroundColor_1: String
                    _tmpCashbackForegroundColor_1 = _stmt_1.getText(_columnIndexOfCashbackForegroundColor_1)
                    val _tmpCashbackBackgroundColor_1: String
                    _tmpCashbackBackgroundColor_1 = _stmt_1.getText(_columnIndexOfCashbackBackgroundColor_1)
                    val _tmpGroupId_1: Int
                    _tmpGroupId_1 = _stmt_1.getLong(_columnIndexOfGroupId_1).toInt()
                    val _tmpUseCache_1: Boolean
                    _tmpUseCache_1 = _stmt_1.getLong(_columnIndexOfUseCache_1).toInt() != 0
                    _tmpItem_1 = SiteInfoEntity(_tmpId_1,_tmpPosition_1,_tmpName_1,_tmpLogo_1,_tmpUrl_1,_tmpRefer_1,_tmpEnabled_1,_tmpPromocodesVisible_1,_tmpCheckCaptcha_1,_tmpPartnerUrl_1,_tmpCashbackIcon_1,_tmpCashbackForegroundColor_1,_tmpCashbackBackgroundColor_1,_tmpGroupId_1,_tmpUseCache_1)
                    val _tmpPromocodesCollection_1: MutableList<PromocodeDataEntity>
                    val _tmpKey_3: Long
                    _tmpKey_3 = _stmt_1.getLong(_columnIndexOfId_1)
                    // Same lookup as in mode 0; a missing key throws IllegalStateException.
                    _tmpPromocodesCollection_1 = _relCollectionPromocodes_1.get(_tmpKey_3) ?: error("Required value was null.")
                    _item_4 = SiteInfoFullEntity(_tmpItem_1, _tmpPromocodesCollection_1)
                    _result_1 += _item_4
                }
                _result_1
            } finally {
                // Released here whether the list is returned or an exception escapes.
                _stmt_1.close()
            }
        }
    }
}
