/*
 * Maps one function call onto one of twelve bodies, picked by caseIndex, with receiver as the
 * fixed value each body casts to its own type. Cases 1, 2 and 3 each run one SQL query on the
 * connection passed as p1 and read it in two passes: the first pass keys empty slots by a parent
 * id, the loader receiver fills those slots, and the second pass builds one entity per row from
 * the columns plus the filled slots. The other cases forward p1 to a view model or receiver,
 * format an edit command as one text line, or draw a Drawable into a node's canvas. A caseIndex
 * outside the listed values throws IllegalStateException, and a receiver or p1 of the wrong type
 * throws ClassCastException at the cast.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.view.autofill.AutofillValue
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.serialization.descriptors.SerialDescriptor
import app.feedback.FeedbackViewEvent
import app.feedback.FeedbackViewModel
import app.stories.ClickEvent
import app.stories.StoriesViewModel
import app.actions.OfferLoader
import app.actions.FavoritesDao
import app.actions.ActionCache
import app.sites.data.SiteInfoEntity
import app.sites.data.SiteWithOffersEntity
import app.sites.data.OfferUIDataEntity
import app.sites.data.OfferUIFullDataEntity
import app.sites.data.SiteEntity
import app.sites.data.SiteFullData
import n6.U
import n6.e0
import n6.g0
import p.b
import p.d
import p.g
import app.sites.data.ActionDataEntity
import app.sites.data.OfferDataEntity
import app.sites.data.PromocodeDataEntity
import app.cities.CitiesViewModel
import app.cities.CityViewEvent
import app.flow.ProviderFactory
import b2.d
import b2.d0
import b2.j
import e1.z
import ff.i
import i3.a
import i3.b
import p1.f_2
import p1.b

// Runs one of several lambda bodies, chosen by caseIndex; receiver is the value the body captured.
class MultiLambda(@JvmField val caseIndex: Int, @JvmField val receiver: Any?) : Function1<Any?, Any?> {

    // The third argument is accepted but not stored.
    constructor(caseIndex: Int, receiver: Any?, @Suppress("UNUSED_PARAMETER") extra: Any?) : this(caseIndex, receiver)

    /**
     * Returns whatever the chosen branch yields: an ArrayList of entities for cases 1 to 3, the
     * value from another receiver for cases 9 and 25, a String for case 21, and Unit for the event
     * and drawing cases. Each branch casts receiver and usually p1 before doing anything else, so
     * the argument type must match caseIndex.
     */
    override fun invoke(p1: Any?): Any? {
        // The handled values are 1, 2, 3, 9, 12, 16, 21, 23, 24, 25, 27 and 28; any other value,
        // for example 4 or 10, falls through to the else branch and throws.
        return when (caseIndex) {
            1 -> {
                // Case 1 returns every enabled site from sites_info with its offer list and
                // promocode list attached; receiver must be an OfferLoader.
                val loader = receiver  as OfferLoader
                run {
                    val _connection = p1 as n6.a
                    // The query keeps only rows where enabled equals 1, so a row stored with
                    // enabled 2 or 0 is not returned even though the read further down would turn
                    // 2 into true.
                    val _stmt = _connection.g0("\n        SELECT * FROM sites_info\n        WHERE enabled = 1\n    ")
                    try {
                        // The column positions are looked up once, before any row is read, and
                        // reused for every row in both passes.
                        val _columnIndexOfId = cg.g_2.n(_stmt, "id")
                        val _columnIndexOfPosition = cg.g_2.n(_stmt, "position")
                        val _columnIndexOfName = cg.g_2.n(_stmt, "name")
                        val _columnIndexOfLogo = cg.g_2.n(_stmt, "logo")
                        val _columnIndexOfUrl = cg.g_2.n(_stmt, "url")
                        val _columnIndexOfRefer = cg.g_2.n(_stmt, "refer")
                        val _columnIndexOfEnabled = cg.g_2.n(_stmt, "enabled")
                        val _columnIndexOfPromocodesVisible = cg.g_2.n(_stmt, "promocodesVisible")
                        val _columnIndexOfCheckCaptcha = cg.g_2.n(_stmt, "checkCaptcha")
                        val _columnIndexOfPartnerUrl = cg.g_2.n(_stmt, "partnerUrl")
                        val _columnIndexOfCashbackIcon = cg.g_2.n(_stmt, "cashbackIcon")
                        val _columnIndexOfCashbackForegroundColor = cg.g_2.n(_stmt,
                                "cashbackForegroundColor")
                        val _columnIndexOfCashbackBackgroundColor = cg.g_2.n(_stmt,
                                "cashbackBackgroundColor")
                        val _columnIndexOfGroupId = cg.g_2.n(_stmt, "groupId")
                        val _columnIndexOfUseCache = cg.g_2.n(_stmt, "useCache")
                        // Two maps keyed by the site id as a Long hold one mutable list per site,
                        // the first for offers and the second for promocodes; loadOffers and
                        // loadPromocodes fill them by key.
                        val _collectionHas: p.q_2<MutableList<OfferDataEntity>> =
                            p.q_2()
                        val _collectionSecond: p.q_2<MutableList<PromocodeDataEntity>> =
                            p.q_2()
                        // First pass: no entity is built here, the loop only makes sure every id
                        // returned by the query has its own empty list in both maps.
                        while (_stmt.e0()) {
                            val _tmpKey = _stmt.getLong(_columnIndexOfId)
                            // A list is stored only when b returns false for the key, so an id
                            // that shows up on two rows keeps the single list created on its first
                            // row instead of having it replaced.
                            if (!_collectionHas.b(_tmpKey)) {
                                _collectionHas.g(_tmpKey, java.util.ArrayList<OfferDataEntity>())
                            }
                            // The id is read a second time for the promocode map; it is the same
                            // column as the line above, so both maps end up with the same key set.
                            val _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
                            if (!_collectionSecond.b(_tmpKey_1)) {
                                _collectionSecond.g(_tmpKey_1, java.util.ArrayList<PromocodeDataEntity>())
                            }
                        }
                        // reset is called between the passes so that the second e0 loop starts
                        // again from the rows the first loop walked; without it the second loop
                        // would have nothing left to build from.
                        _stmt.reset()
                        // Both loaders receive the same connection and the maps prepared above;
                        // they must run after the first pass and before the second, because the
                        // second pass only reads the lists by key and never fills them.
                        loader.loadOffers(_connection, _collectionHas)
                        loader.loadPromocodes(_connection, _collectionSecond)
                        val _result: java.util.ArrayList<SiteWithOffersEntity> =
                            java.util.ArrayList<SiteWithOffersEntity>()
                        // Second pass: one SiteInfoEntity and one SiteWithOffersEntity per row,
                        // appended in row order.
                        while (_stmt.e0()) {
                            val _tmpSiteInfo: SiteInfoEntity?
                            val _tmpId: Int
                            // Integer columns are read as Long and narrowed with toInt, which
                            // keeps the low 32 bits; a stored 4294967297 would come out as 1.
                            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                            val _tmpPosition: Int
                            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                            val _tmpName: String
                            _tmpName = _stmt.U(_columnIndexOfName)
                            val _tmpLogo: String
                            _tmpLogo = _stmt.U(_columnIndexOfLogo)
                            val _tmpUrl: String
                            _tmpUrl = _stmt.U(_columnIndexOfUrl)
                            val _tmpRefer: String
                            _tmpRefer = _stmt.U(_columnIndexOfRefer)
                            val _tmpEnabled: Boolean
                            val _tmp: Int
                            _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
                            // Flags are stored as integers and any non-zero value counts as true,
                            // so 1 and 2 both give true and only 0 gives false.
                            _tmpEnabled = _tmp != 0
                            val _tmpPromocodesVisible: Boolean
                            val _tmp_1: Int
                            _tmp_1 = _stmt.getLong(_columnIndexOfPromocodesVisible).toInt()
                            _tmpPromocodesVisible = _tmp_1 != 0
                            // checkCaptcha is the only nullable column in this entity; isNull is
                            // checked first so a SQL NULL becomes a Kotlin null instead of being
                            // read as text.
                            val _tmpCheckCaptcha: String?
                            if (_stmt.isNull(_columnIndexOfCheckCaptcha)) {
                                _tmpCheckCaptcha = null
                            } else {
                                _tmpCheckCaptcha = _stmt.U(_columnIndexOfCheckCaptcha)
                            }
                            val _tmpPartnerUrl: String
                            _tmpPartnerUrl = _stmt.U(_columnIndexOfPartnerUrl)
                            val _tmpCashbackIcon: String
                            _tmpCashbackIcon = _stmt.U(_columnIndexOfCashbackIcon)
                            val _tmpCashbackForegroundColor: String
                            _tmpCashbackForegroundColor = _stmt.U(_columnIndexOfCashbackForegroundColor)
                            val _tmpCashbackBackgroundColor: String
                            _tmpCashbackBackgroundColor = _stmt.U(_columnIndexOfCashbackBackgroundColor)
                            val _tmpGroupId: Int
                            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId).toInt()
                            val _tmpUseCache: Boolean
                            val _tmp_2: Int
                            _tmp_2 = _stmt.getLong(_columnIndexOfUseCache).toInt()
                            _tmpUseCache = _tmp_2 != 0
                            // The constructor arguments follow the column order read above; adding
                            // a column to the table means adding both a read and an argument here
                            // in matching position.
                            _tmpSiteInfo = SiteInfoEntity(_tmpId,_tmpPosition,_tmpName,_tmpLogo,
                                _tmpUrl,_tmpRefer,_tmpEnabled,_tmpPromocodesVisible,_tmpCheckCaptcha,
                                _tmpPartnerUrl,_tmpCashbackIcon,_tmpCashbackForegroundColor,_tmpCashbackBackgroundColor,
                                _tmpGroupId,_tmpUseCache)
                            val _tmpOffersCollection: List<OfferDataEntity>
                            val _tmpKey_2: Long
                            _tmpKey_2 = _stmt.getLong(_columnIndexOfId)
                            // The offer list is fetched by the same id used as the key in the
                            // first pass, so rows with equal ids share one list object.
                            val _tmp_3: List<OfferDataEntity>? = _collectionHas.d(_tmpKey_2)
                            // If loadOffers left no list under this id, error throws
                            // IllegalStateException with the message shown and the finally block
                            // still closes the statement.
                            if (_tmp_3 == null) { error("Required value was null.")}
                            _tmpOffersCollection = _tmp_3
                            val _tmpPromocodesCollection: List<PromocodeDataEntity>
                            val _tmpKey_3: Long
                            _tmpKey_3 = _stmt.getLong(_columnIndexOfId)
                            val _tmp_4: List<PromocodeDataEntity>? = _collectionSecond.d(_tmpKey_3)
                            if (_tmp_4 == null) { error("Required value was null.")}
                            _tmpPromocodesCollection = _tmp_4
                            // Each result pairs the site row with the lists from both maps, which
                            // by now hold whatever the two loaders put in them; an id with no
                            // offers gets an empty list, not null.
                            _result.add(SiteWithOffersEntity(_tmpSiteInfo,_tmpOffersCollection,
                                _tmpPromocodesCollection))
                        }
                        // The run block evaluates to this list, which becomes the return value of
                        // invoke for case 1.
                        _result
                    } finally {
                        // The statement is closed on every exit, including the
                        // IllegalStateException thrown by a missing list and any exception from
                        // the loaders.
                        _stmt.close()
                    }
                }
            }
            // Case 2 returns every row of offers_ui joined with its site info and the promocodes
            // of its site; receiver must be a FavoritesDao.
            2 -> {
                val loader = receiver  as FavoritesDao
                run {
                    val _connection = p1 as n6.a
                    // There is no WHERE clause, so every stored offer row is returned, in whatever
                    // order the query yields.
                    val _stmt = _connection.g0("SELECT * FROM offers_ui")
                    try {
                        val _columnIndexOfSiteId = cg.g_2.n(_stmt, "siteId")
                        val _columnIndexOfQuery = cg.g_2.n(_stmt, "query")
                        val _columnIndexOfCategory = cg.g_2.n(_stmt, "category")
                        val _columnIndexOfSiteUrlWithReference = cg.g_2.n(_stmt,
                                "siteUrlWithReference")
                        val _columnIndexOfTitle = cg.g_2.n(_stmt, "title")
                        val _columnIndexOfUrl = cg.g_2.n(_stmt, "url")
                        val _columnIndexOfPrice = cg.g_2.n(_stmt, "price")
                        val _columnIndexOfImageUrl = cg.g_2.n(_stmt, "imageUrl")
                        val _columnIndexOfCashback = cg.g_2.n(_stmt, "cashback")
                        val _columnIndexOfCanShowOffer = cg.g_2.n(_stmt, "canShowOffer")
                        val _columnIndexOfOfferId = cg.g_2.n(_stmt, "offerId")
                        val _columnIndexOfTimestamp = cg.g_2.n(_stmt, "timestamp")
                        val _columnIndexOfAccuracyRating = cg.g_2.n(_stmt, "accuracyRating")
                        val _columnIndexOfIsDefault = cg.g_2.n(_stmt, "isDefault")
                        val _columnIndexOfRating = cg.g_2.n(_stmt, "rating")
                        val _columnIndexOfCountReviews = cg.g_2.n(_stmt, "countReviews")
                        // Here the key is siteId rather than the row's own id, so several offers
                        // of one site share a single map entry in each map.
                        val _collectionOfSiteInfo: p.q_2<SiteInfoEntity?> = p.q_2()
                        val _collectionPromocodesCollection: p.q_2<MutableList<PromocodeDataEntity>> =
                            p.q_2()
                        while (_stmt.e0()) {
                            val _tmpKey = _stmt.getLong(_columnIndexOfSiteId)
                            // Every siteId is stored with a null value on every row, without the b
                            // check used for the list map, so repeating a key just stores null
                            // again; the value stays null until loadSitesInfo puts an entity
                            // there.
                            _collectionOfSiteInfo.g(_tmpKey,null)
                            val _tmpKey_1 = _stmt.getLong(_columnIndexOfSiteId)
                            if (!_collectionPromocodesCollection.b(_tmpKey_1)) {
                                _collectionPromocodesCollection.g(_tmpKey_1, java.util.ArrayList<PromocodeDataEntity>())
                            }
                        }
                        // Same two-pass order as case 1: slots first, reset, loaders, then the
                        // building pass.
                        _stmt.reset()
                        // loadSitesInfo must replace the null stored for each siteId, because the
                        // building pass below throws for any site that is still null.
                        loader.loadSitesInfo(_connection, _collectionOfSiteInfo)
                        loader.loadPromocodes(_connection, _collectionPromocodesCollection)
                        val _result: java.util.ArrayList<OfferUIFullDataEntity> =
                            java.util.ArrayList<OfferUIFullDataEntity>()
                        // Second pass builds one OfferUIFullDataEntity per offer row, in row
                        // order.
                        while (_stmt.e0()) {
                            val _tmpSiteOffer: OfferUIDataEntity
                            val _tmpSiteId: Int
                            _tmpSiteId = _stmt.getLong(_columnIndexOfSiteId).toInt()
                            val _tmpQuery: String?
                            if (_stmt.isNull(_columnIndexOfQuery)) {
                                _tmpQuery = null
                            } else {
                                _tmpQuery = _stmt.U(_columnIndexOfQuery)
                            }
                            val _tmpCategory: String?
                            if (_stmt.isNull(_columnIndexOfCategory)) {
                                _tmpCategory = null
                            } else {
                                _tmpCategory = _stmt.U(_columnIndexOfCategory)
                            }
                            val _tmpSiteUrlWithReference: String
                            _tmpSiteUrlWithReference = _stmt.U(_columnIndexOfSiteUrlWithReference)
                            val _tmpTitle: String
                            _tmpTitle = _stmt.U(_columnIndexOfTitle)
                            val _tmpUrl: String
                            _tmpUrl = _stmt.U(_columnIndexOfUrl)
                            val _tmpPrice: Int
                            // price is read as an Int through toInt, so a stored value above
                            // 2147483647 wraps; for example 2147483648 becomes -2147483648.
                            _tmpPrice = _stmt.getLong(_columnIndexOfPrice).toInt()
                            val _tmpImageUrl: String?
                            if (_stmt.isNull(_columnIndexOfImageUrl)) {
                                _tmpImageUrl = null
                            } else {
                                _tmpImageUrl = _stmt.U(_columnIndexOfImageUrl)
                            }
                            val _tmpCashback: Int?
                            if (_stmt.isNull(_columnIndexOfCashback)) {
                                _tmpCashback = null
                            } else {
                                // cashback keeps the difference between a NULL and a zero: a NULL
                                // column gives null, while a stored 0 gives 0.
                                _tmpCashback = _stmt.getLong(_columnIndexOfCashback).toInt()
                            }
                            val _tmpCanShowOffer: Boolean
                            val _tmp: Int
                            _tmp = _stmt.getLong(_columnIndexOfCanShowOffer).toInt()
                            _tmpCanShowOffer = _tmp != 0
                            val _tmpOfferId: String
                            _tmpOfferId = _stmt.U(_columnIndexOfOfferId)
                            val _tmpTimestamp: Long
                            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                            val _tmpAccuracyRating: Int
                            _tmpAccuracyRating = _stmt.getLong(_columnIndexOfAccuracyRating).toInt()
                            val _tmpIsDefault: Boolean
                            val _tmp_1: Int
                            _tmp_1 = _stmt.getLong(_columnIndexOfIsDefault).toInt()
                            _tmpIsDefault = _tmp_1 != 0
                            val _tmpRating: Float?
                            if (_stmt.isNull(_columnIndexOfRating)) {
                                _tmpRating = null
                            } else {
                                // rating is read as a Double and narrowed to Float, so it keeps
                                // about seven significant digits; a stored 4.123456789 comes back
                                // near 4.123457.
                                _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
                            }
                            val _tmpCountReviews: Int?
                            if (_stmt.isNull(_columnIndexOfCountReviews)) {
                                _tmpCountReviews = null
                            } else {
                                _tmpCountReviews = _stmt.getLong(_columnIndexOfCountReviews).toInt()
                            }
                            _tmpSiteOffer = OfferUIDataEntity(_tmpSiteId,_tmpQuery,_tmpCategory,
                                _tmpSiteUrlWithReference,_tmpTitle,_tmpUrl,_tmpPrice,_tmpImageUrl,
                                _tmpCashback,_tmpCanShowOffer,_tmpOfferId,_tmpTimestamp,_tmpAccuracyRating,
                                _tmpIsDefault,_tmpRating,_tmpCountReviews)
                            val _tmpSiteInfoDataEntity: SiteInfoEntity
                            val _tmpKey_2: Long
                            _tmpKey_2 = _stmt.getLong(_columnIndexOfSiteId)
                            val _tmpTmpSiteInfoDataEntity: SiteInfoEntity? = _collectionOfSiteInfo.d(_tmpKey_2)
                            // An offer whose siteId has no site info after loadSitesInfo makes the
                            // whole call fail with IllegalStateException rather than skipping that
                            // offer; the statement is still closed by the finally block.
                            if (_tmpTmpSiteInfoDataEntity == null) {
                                error("Relationship item 'siteInfoDataEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'siteId' and entityColumn named 'id'.")}
                            _tmpSiteInfoDataEntity = _tmpTmpSiteInfoDataEntity
                            val _tmpPromocodesCollection: List<PromocodeDataEntity>
                            val _tmpKey_3: Long
                            _tmpKey_3 = _stmt.getLong(_columnIndexOfSiteId)
                            // Promocodes come from the list stored under siteId, so two offers of
                            // the same site receive the same list object.
                            val _tmp_4: List<PromocodeDataEntity>? = _collectionPromocodesCollection.d(_tmpKey_3)
                            if (_tmp_4 == null) { error("Required value was null.")}
                            _tmpPromocodesCollection = _tmp_4
                            _result.add(OfferUIFullDataEntity(_tmpSiteOffer,_tmpSiteInfoDataEntity,
                                _tmpPromocodesCollection))
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
            }
            // Case 3 returns every row of sites with its list of actions; receiver must be an
            // ActionCache.
            3 -> {
                val loader = receiver  as ActionCache
                run {
                    val _connection = p1 as n6.a
                    // All columns of sites are read, and only checkCaptcha may be null; every
                    // other text column is read without a null check.
                    val _stmt = _connection.g0("SELECT * FROM sites")
                    try {
                        val _columnIndexOfId = cg.g_2.n(_stmt, "id")
                        val _columnIndexOfName = cg.g_2.n(_stmt, "name")
                        val _columnIndexOfLogo = cg.g_2.n(_stmt, "logo")
                        val _columnIndexOfHasOffersCache = cg.g_2.n(_stmt, "hasOffersCache")
                        val _columnIndexOfCheckCaptcha = cg.g_2.n(_stmt, "checkCaptcha")
                        val _columnIndexOfDisabled = cg.g_2.n(_stmt, "disabled")
                        val _columnIndexOfMobile = cg.g_2.n(_stmt, "mobile")
                        val _columnIndexOfCssEnable = cg.g_2.n(_stmt, "cssEnable")
                        val _columnIndexOfJsEnable = cg.g_2.n(_stmt, "jsEnable")
                        val _columnIndexOfImgEnable = cg.g_2.n(_stmt, "imgEnable")
                        val _columnIndexOfCompression = cg.g_2.n(_stmt, "compression")
                        val _columnIndexOfIsErrorOnSite = cg.g_2.n(_stmt, "isErrorOnSite")
                        val _columnIndexOfIsErrorFromServer = cg.g_2.n(_stmt,
                                "isErrorFromServer")
                        val _columnIndexOfIsStopped = cg.g_2.n(_stmt, "isStopped")
                        val _columnIndexOfIsEmptyOffers = cg.g_2.n(_stmt, "isEmptyOffers")
                        val _columnIndexOfLoading = cg.g_2.n(_stmt, "loading")
                        val _columnIndexOfIsHidden = cg.g_2.n(_stmt, "isHidden")
                        val _columnIndexOfSearchUrl = cg.g_2.n(_stmt, "searchUrl")
                        val _columnIndexOfSearchType = cg.g_2.n(_stmt, "searchType")
                        val _columnIndexOfApiNeedWebView = cg.g_2.n(_stmt, "apiNeedWebView")
                        val _columnIndexOfUseCache = cg.g_2.n(_stmt, "useCache")
                        // Only one map is needed here, keyed by the site id, with one action list
                        // per site.
                        val _collectionActions: p.q_2<MutableList<ActionDataEntity>> = p.q_2()
                        // First pass only creates the empty action lists; the b check keeps the
                        // first list if an id appears on more than one row.
                        while (_stmt.e0()) {
                            val _tmpKey = _stmt.getLong(_columnIndexOfId)
                            if (!_collectionActions.b(_tmpKey)) {
                                _collectionActions.g(_tmpKey, java.util.ArrayList<ActionDataEntity>())
                            }
                        }
                        // reset lets the second loop read the same rows again after
                        // loadActionsBySid has filled the lists.
                        _stmt.reset()
                        // loadActionsBySid must run between the passes; the second pass reads the
                        // lists by key and fails if one is missing.
                        loader.loadActionsBySid(_connection, _collectionActions)
                        val _result: java.util.ArrayList<SiteFullData> =
                            java.util.ArrayList<SiteFullData>()
                        // Second pass: one SiteEntity per row, paired with its action list in a
                        // SiteFullData.
                        while (_stmt.e0()) {
                            val _tmpSite: SiteEntity
                            val _tmpId: Int
                            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                            val _tmpName: String
                            _tmpName = _stmt.U(_columnIndexOfName)
                            val _tmpLogo: String
                            _tmpLogo = _stmt.U(_columnIndexOfLogo)
                            val _tmpHasOffersCache: Boolean
                            val _tmp: Int
                            _tmp = _stmt.getLong(_columnIndexOfHasOffersCache).toInt()
                            _tmpHasOffersCache = _tmp != 0
                            val _tmpCheckCaptcha: String?
                            if (_stmt.isNull(_columnIndexOfCheckCaptcha)) {
                                _tmpCheckCaptcha = null
                            } else {
                                _tmpCheckCaptcha = _stmt.U(_columnIndexOfCheckCaptcha)
                            }
                            val _tmpDisabled: Boolean
                            val _tmp_1: Int
                            _tmp_1 = _stmt.getLong(_columnIndexOfDisabled).toInt()
                            _tmpDisabled = _tmp_1 != 0
                            val _tmpMobile: Boolean
                            val _tmp_2: Int
                            _tmp_2 = _stmt.getLong(_columnIndexOfMobile).toInt()
                            _tmpMobile = _tmp_2 != 0
                            val _tmpCssEnable: Boolean
                            val _tmp_3: Int
                            _tmp_3 = _stmt.getLong(_columnIndexOfCssEnable).toInt()
                            _tmpCssEnable = _tmp_3 != 0
                            val _tmpJsEnable: Boolean
                            val _tmp_4: Int
                            _tmp_4 = _stmt.getLong(_columnIndexOfJsEnable).toInt()
                            _tmpJsEnable = _tmp_4 != 0
                            val _tmpImgEnable: Boolean
                            val _tmp_5: Int
                            _tmp_5 = _stmt.getLong(_columnIndexOfImgEnable).toInt()
                            _tmpImgEnable = _tmp_5 != 0
                            val _tmpCompression: String
                            _tmpCompression = _stmt.U(_columnIndexOfCompression)
                            val _tmpIsErrorOnSite: Boolean
                            val _tmp_6: Int
                            _tmp_6 = _stmt.getLong(_columnIndexOfIsErrorOnSite).toInt()
                            _tmpIsErrorOnSite = _tmp_6 != 0
                            val _tmpIsErrorFromServer: Boolean
                            val _tmp_7: Int
                            _tmp_7 = _stmt.getLong(_columnIndexOfIsErrorFromServer).toInt()
                            _tmpIsErrorFromServer = _tmp_7 != 0
                            val _tmpIsStopped: Boolean
                            val _tmp_8: Int
                            _tmp_8 = _stmt.getLong(_columnIndexOfIsStopped).toInt()
                            _tmpIsStopped = _tmp_8 != 0
                            val _tmpIsEmptyOffers: Boolean
                            val _tmp_9: Int
                            _tmp_9 = _stmt.getLong(_columnIndexOfIsEmptyOffers).toInt()
                            _tmpIsEmptyOffers = _tmp_9 != 0
                            val _tmpLoading: Boolean
                            val _tmp_10: Int
                            _tmp_10 = _stmt.getLong(_columnIndexOfLoading).toInt()
                            _tmpLoading = _tmp_10 != 0
                            val _tmpIsHidden: Boolean
                            val _tmp_11: Int
                            _tmp_11 = _stmt.getLong(_columnIndexOfIsHidden).toInt()
                            _tmpIsHidden = _tmp_11 != 0
                            val _tmpSearchUrl: String
                            _tmpSearchUrl = _stmt.U(_columnIndexOfSearchUrl)
                            val _tmpSearchType: String
                            _tmpSearchType = _stmt.U(_columnIndexOfSearchType)
                            val _tmpApiNeedWebView: Boolean
                            val _tmp_12: Int
                            _tmp_12 = _stmt.getLong(_columnIndexOfApiNeedWebView).toInt()
                            _tmpApiNeedWebView = _tmp_12 != 0
                            val _tmpUseCache: Boolean
                            val _tmp_13: Int
                            _tmp_13 = _stmt.getLong(_columnIndexOfUseCache).toInt()
                            _tmpUseCache = _tmp_13 != 0
                            // Eleven integer columns turn into Booleans by the non-zero rule
                            // above, so a stored 1 for disabled and a stored 0 for mobile give
                            // true and false.
                            _tmpSite = SiteEntity(_tmpId,_tmpName,_tmpLogo,_tmpHasOffersCache,_tmpCheckCaptcha,
                                _tmpDisabled,_tmpMobile,_tmpCssEnable,_tmpJsEnable,_tmpImgEnable,
                                _tmpCompression,_tmpIsErrorOnSite,_tmpIsErrorFromServer,
                                _tmpIsStopped,_tmpIsEmptyOffers,_tmpLoading,_tmpIsHidden,_tmpSearchUrl,_tmpSearchType,
                                _tmpApiNeedWebView,_tmpUseCache)
                            val _tmpActions: List<ActionDataEntity>
                            val _tmpKey_1: Long
                            _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
                            // The action list is taken by the same id used in the first pass; if
                            // loadActionsBySid left none under it, error throws
                            // IllegalStateException.
                            val _tmp_14: List<ActionDataEntity>? = _collectionActions.d(_tmpKey_1)
                            if (_tmp_14 == null) { error("Required value was null.")}
                            _tmpActions = _tmp_14
                            // Rows are appended in the order the second pass reads them, and the
                            // finished list is the value of invoke for case 3.
                            _result.add(SiteFullData(_tmpSite,_tmpActions))
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
            }
            // Case 9 allows a null receiver; the result is whatever b returns for p1, and true
            // when the receiver is null or b returns null.
            9 -> {
                val h = receiver  as f_2?
                h?.b(p1) ?: true
            }
            // Case 12 hands p1 to z on the receiver and always returns Unit, whatever z returns.
            12 -> {
                val target = receiver as e1.z_2
                target.z(p1)
                Unit
            }
            // Case 16: p1 must be a Throwable or null, otherwise the cast throws
            // ClassCastException; i is then called on the receiver with null, and the branch
            // returns Unit.
            16 -> {
                val startable = receiver  as ff.d_2
                val scope = p1 as Throwable?
                startable.i(null)
                Unit
            }
            // Case 21 builds one line of text for the edit command passed as p1, and marks it when
            // that command is the same instance as the receiver.
            21 -> {
                val target = receiver as i3.g_2?
                run {
                    val command = p1 as i3.g_2
                    // The check is by identity, not equality, so an equal but separate command
                    // gets no marker; both prefixes are three characters long so marked and
                    // unmarked lines stay aligned.
                    val offset = if (target === command) " > " else "   "
                    buildString {
                        append(offset)
                        // For i3.a and i3.u_2 only the length of command.a.b and the value of
                        // command.b are printed, not the characters; with a five-character text
                        // and b of 1 an unmarked line reads "   CommitTextCommand(text.length=5,
                        // newCursorPosition=1)". An unlisted type prints its simple class name,
                        // and an anonymous class, which has no simple name, prints the fallback in
                        // braces.
                        val description = when (command) {
                            is i3.a ->
                                "CommitTextCommand(" + "text.length=${command.a.b.length}, " +
                                        "newCursorPosition=${command.b})"
                            is i3.u_2 ->
                                "SetComposingTextCommand(" + "text.length=${command.a.b.length}, " +
                                        "newCursorPosition=${command.b})"
                            is i3.t_2 -> command.toString()
                            is i3.e_2 -> command.toString()
                            is i3.f_2 -> command.toString()
                            is i3.v_2 -> command.toString()
                            is i3.i_2 -> "FinishComposingTextCommand()"
                            is i3.d_2 -> "DeleteAllCommand()"
                            else -> "Unknown EditCommand: ${command::class.simpleName
                                ?: "{anonymous EditCommand}"}"
                        }
                        // The block's value is the built String, and it becomes the return value
                        // of invoke.
                        append(description)
                    }
                }
            }
            // Case 23 passes p1 to the cities view model as a CityViewEvent and returns Unit; a p1
            // of another type throws ClassCastException before onViewEvent runs.
            23 -> {
                val viewModel = receiver as CitiesViewModel
                viewModel.onViewEvent(p1 as CityViewEvent)
                Unit
            }
            // Case 24 draws the Drawable receiver into the node passed as p1, sized to the node's
            // packed size.
            24 -> {
                val d = receiver  as Drawable
                run {
                    val node = p1 as b2.e_2
                    // The canvas is taken from the node first so the bounds and the draw below
                    // both work on the same node.
                    val canvas = node.d0().j()
                    // the packed size holds the width bits in the high 32 bits and the height bits in the low 32 bits
                    d.setBounds(0, 0, Float.fromBits((node.d() shr 32).toInt()).toInt(),
                        Float.fromBits((node.d() and 0xffffffffL).toInt()).toInt())
                    // setBounds must come before draw, because a Drawable draws inside its current
                    // bounds. Each size half is converted with toInt, which drops the fraction, so
                    // a width of 120.7 gives a right edge at 120 and the top-left corner is always
                    // 0, 0.
                    d.draw(z1.c_2.a(canvas))
                }
                // The branch returns Unit after drawing, whatever draw does.
                Unit
            }
            // Case 25 calls invoke on the ProviderFactory and returns its result unchanged; p1 is
            // not passed to it.
            25 -> {
                val slot = receiver  as ProviderFactory
                slot.invoke()
            }
            // Case 27 forwards p1 as a FeedbackViewEvent to the feedback view model and returns
            // Unit; a mismatched event type throws ClassCastException.
            27 -> {
                val target = receiver as FeedbackViewModel
                target.onViewEvent(p1 as FeedbackViewEvent)
                Unit
            }
            // Case 28 forwards p1 as a ClickEvent to the stories view model and returns Unit, with
            // the same cast rule as the other event cases.
            28 -> {
                val viewModel = receiver as StoriesViewModel
                viewModel.onViewEvent(p1 as ClickEvent)
                Unit
            }
            else -> error("MultiLambda kind $caseIndex is in MultiLambdaKinds")
        }
    }
}
