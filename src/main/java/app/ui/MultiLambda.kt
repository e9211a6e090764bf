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
import p1.f_2
import app.cities.CitiesViewModel
import app.cities.CityViewEvent
import app.flow.ProviderFactory

// Runs one of several lambda bodies, chosen by caseIndex; receiver is the value the body captured.
class MultiLambda(@JvmField val caseIndex: Int, @JvmField val receiver: Any?) : Function1<Any?, Any?> {

    // The third argument is accepted but not stored.
    constructor(caseIndex: Int, receiver: Any?, @Suppress("UNUSED_PARAMETER") extra: Any?) : this(caseIndex, receiver)

    /**
     * Each case casts receiver and p1 to the types its body expects, so a mismatched pair throws
     * ClassCastException. Any caseIndex outside 0 to 28 falls to the last branch. Cases run only
     * for side effects return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val changeList = receiver as g1.e_2
                val nd = p1 as q2.j1_2
                val d = changeList.a
                // Only the first c entries of a are visited, not the whole array. p1 is cast but
                // not used further.
                for (i in 0 until changeList.c) {
                    (d[i] as q2.u0_2).d()
                }
                Unit
            }
            1 -> {
                val loader = receiver  as OfferLoader
                run {
                    val _connection = p1 as n6.a
                    // Only rows with enabled = 1 are returned, so _tmpEnabled below is true for
                    // every result here.
                    val _stmt = _connection.g0("\n        SELECT * FROM sites_info\n        WHERE enabled = 1\n    ")
                    try {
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
                        val _collectionHas: p.q_2<java.util.ArrayList<Any?>> =
                            p.q_2(null)
                        val _collectionSecond: p.q_2<java.util.ArrayList<Any?>> =
                            p.q_2(null)
                        while (_stmt.e0()) {
                            val _tmpKey = _stmt.getLong(_columnIndexOfId)
                            // Rows with the same id share one list. Every id read in the first
                            // pass gets an empty list, so a site with no offers or promocodes gets
                            // an empty collection, not null.
                            if (!_collectionHas.b(_tmpKey)) {
                                _collectionHas.g(_tmpKey, java.util.ArrayList<Any?>())
                            }
                            val _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
                            if (!_collectionSecond.b(_tmpKey_1)) {
                                _collectionSecond.g(_tmpKey_1, java.util.ArrayList<Any?>())
                            }
                        }
                        // The second loop below steps the same statement again. Keys must be
                        // gathered in the first loop and filled by the loaders before any entity
                        // is built, so the two passes cannot be merged.
                        _stmt.reset()
                        loader.loadOffers(_connection, _collectionHas)
                        loader.loadPromocodes(_connection, _collectionSecond)
                        val _result: java.util.ArrayList<SiteWithOffersEntity> =
                            java.util.ArrayList<SiteWithOffersEntity>()
                        while (_stmt.e0()) {
                            val _tmpSiteInfo: SiteInfoEntity?
                            val _tmpId: Int
                            // The map keys use the full Long id, but the entity gets toInt(). An
                            // id beyond Int range would be truncated in the entity and not in the
                            // key.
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
                            // Boolean columns are stored as integers. Any nonzero value, not just
                            // 1, reads as true.
                            _tmpEnabled = _tmp != 0
                            val _tmpPromocodesVisible: Boolean
                            val _tmp_1: Int
                            _tmp_1 = _stmt.getLong(_columnIndexOfPromocodesVisible).toInt()
                            _tmpPromocodesVisible = _tmp_1 != 0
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
                            _tmpSiteInfo = SiteInfoEntity(_tmpId,_tmpPosition,_tmpName,_tmpLogo,
                                _tmpUrl,_tmpRefer,_tmpEnabled,_tmpPromocodesVisible,_tmpCheckCaptcha,
                                _tmpPartnerUrl,_tmpCashbackIcon,_tmpCashbackForegroundColor,_tmpCashbackBackgroundColor,
                                _tmpGroupId,_tmpUseCache)
                            val _tmpOffersCollection: List<Any?>
                            val _tmpKey_2: Long
                            _tmpKey_2 = _stmt.getLong(_columnIndexOfId)
                            val _tmp_3: List<Any?>? = _collectionHas.d(_tmpKey_2)
                            // This fails only if a key seen in the first pass is missing after the
                            // loaders ran. In that case the whole query throws rather than
                            // returning partial results.
                            if (_tmp_3 == null) { error("Required value was null.")}
                            _tmpOffersCollection = _tmp_3
                            val _tmpPromocodesCollection: List<Any?>
                            val _tmpKey_3: Long
                            _tmpKey_3 = _stmt.getLong(_columnIndexOfId)
                            val _tmp_4: List<Any?>? = _collectionSecond.d(_tmpKey_3)
                            if (_tmp_4 == null) { error("Required value was null.")}
                            _tmpPromocodesCollection = _tmp_4
                            _result.add(SiteWithOffersEntity(_tmpSiteInfo,_tmpOffersCollection,
                                _tmpPromocodesCollection))
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
            }
            2 -> {
                val loader = receiver  as FavoritesDao
                run {
                    val _connection = p1 as n6.a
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
                        val _collectionOfSiteInfo: p.q_2<SiteInfoEntity?> = p.q_2(null)
                        val _collectionPromocodesCollection: p.q_2<java.util.ArrayList<Any?>> =
                            p.q_2(null)
                        while (_stmt.e0()) {
                            val _tmpKey = _stmt.getLong(_columnIndexOfSiteId)
                            // Each siteId is put in with null, and loadSiteInfo is expected to
                            // replace it. A site left null makes the lookup below throw.
                            _collectionOfSiteInfo.g(_tmpKey,null)
                            val _tmpKey_1 = _stmt.getLong(_columnIndexOfSiteId)
                            if (!_collectionPromocodesCollection.b(_tmpKey_1)) {
                                _collectionPromocodesCollection.g(_tmpKey_1, java.util.ArrayList<Any?>())
                            }
                        }
                        // The loaders must run after all siteIds are collected and before rows are
                        // mapped. Moving them into the second loop would leave the lookups empty.
                        _stmt.reset()
                        loader.loadSiteInfo(_connection, _collectionOfSiteInfo)
                        loader.loadPromocodes(_connection, _collectionPromocodesCollection)
                        val _result: java.util.ArrayList<OfferUIFullDataEntity> =
                            java.util.ArrayList<OfferUIFullDataEntity>()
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
                                // The rating is read as a double and narrowed to Float, so some
                                // precision is lost, for example 4.123456789 becomes about
                                // 4.1234565f.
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
                            // Every offers_ui row needs a matching site. One unmatched siteId
                            // throws for the whole query instead of dropping that row.
                            if (_tmpTmpSiteInfoDataEntity == null) {
                                error("Relationship item 'siteInfoDataEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'siteId' and entityColumn named 'id'.")}
                            _tmpSiteInfoDataEntity = _tmpTmpSiteInfoDataEntity
                            val _tmpPromocodesCollection: List<Any?>
                            val _tmpKey_3: Long
                            _tmpKey_3 = _stmt.getLong(_columnIndexOfSiteId)
                            val _tmp_4: List<Any?>? = _collectionPromocodesCollection.d(_tmpKey_3)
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
            3 -> {
                val loader = receiver  as ActionCache
                run {
                    val _connection = p1 as n6.a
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
                        // This case uses the same two-pass pattern as case 1 with a single
                        // relation. A site with no actions gets an empty list.
                        val _collectionActions: p.q_2<java.util.ArrayList<Any?>> = p.q_2(null)
                        while (_stmt.e0()) {
                            val _tmpKey = _stmt.getLong(_columnIndexOfId)
                            if (!_collectionActions.b(_tmpKey)) {
                                _collectionActions.g(_tmpKey, java.util.ArrayList<Any?>())
                            }
                        }
                        _stmt.reset()
                        loader.loadActionsBySid(_connection, _collectionActions)
                        val _result: java.util.ArrayList<SiteFullData> =
                            java.util.ArrayList<SiteFullData>()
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
                            _tmpSite = SiteEntity(_tmpId,_tmpName,_tmpLogo,_tmpHasOffersCache,_tmpCheckCaptcha,
                                _tmpDisabled,_tmpMobile,_tmpCssEnable,_tmpJsEnable,_tmpImgEnable,
                                _tmpCompression,_tmpIsErrorOnSite,_tmpIsErrorFromServer,
                                _tmpIsStopped,_tmpIsEmptyOffers,_tmpLoading,_tmpIsHidden,_tmpSearchUrl,_tmpSearchType,
                                _tmpApiNeedWebView,_tmpUseCache)
                            val _tmpActions: List<Any?>
                            val _tmpKey_1: Long
                            _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
                            val _tmp_14: List<Any?>? = _collectionActions.d(_tmpKey_1)
                            if (_tmp_14 == null) { error("Required value was null.")}
                            _tmpActions = _tmp_14
                            _result.add(SiteFullData(_tmpSite,_tmpActions))
                        }
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
            }
            4 -> {
                val holder = receiver  as b5.a0_2
                run {
                    val old = holder.j
                    val t = p1 as Throwable?
                    if (t != null) holder.h.d(b5.k0_2(t))
                    // The lazy value is closed only if it was already created. Reading it
                    // otherwise would create it just to close it.
                    if (old.isInitialized()) (old.value as b5.h0_2).close()
                }
                Unit
            }
            5 -> {
                val provider = receiver  as cf.d_2
                b5.s0_2(provider.a, p1 as File)
            }
            6 -> {
                val state = receiver as c0.z_2
                run {
                    var offset = -(p1 as Float)
                    var consumed = 0f
                    // A zero offset passes both checks. A negative offset runs only when state.d()
                    // is true, and a positive one only when state.b() is true; otherwise nothing
                    // is consumed and 0 is returned.
                    if ((!(offset < 0f) || state.d()) && (!(offset > 0f) || state.b())) {
                        // Leftover pending scroll at this point is only reported through z.b_2.c.
                        // The drag still goes on and adds the new offset to it.
                        if (!(Math.abs(state.h) <= 0.5f)) {
                            z.b_2.c("entered drag with non-zero pending scroll")
                        }
                        state.d = true

                        // the accumulated pending scroll is only applied once it exceeds 0.5
                        state.h += offset
                        if (Math.abs(state.h) > 0.5f) {
                            val delta = state.h
                            val inDirection = Math.round(delta)
                            var item: c0.s_2? = null
                            val candidate = (state.f.value as c0.s_2).f(inDirection, !state.b)
                            if (candidate != null) {
                                val pending = state.c
                                // When state.c is set, the candidate is used only if state.c can
                                // also move in the same direction. Then both advance together;
                                // otherwise item stays null and the fallback branch runs.
                                if (pending != null) {
                                    val potential = pending.f(inDirection, true)
                                    if (potential != null) {
                                        state.c = potential
                                        item = candidate
                                    }
                                } else {
                                    item = candidate
                                }
                            }
                            if (item != null) {
                                state.g(item, state.b, true)
                                state.v.value = Unit
                                // The first argument is zero unless state.g changed state.h. The
                                // same before-and-after difference is passed in the branch below.
                                state.i(delta - state.h, item)
                            }
                            else {
                                state.k?.k()
                                state.i(delta - state.h, state.h())
                            }
                        }

                        // If more than 0.5 is still pending, it is taken off this call's
                        // consumption and discarded. Example: offset 2.0 with 1.2 left pending
                        // gives consumed 0.8. The caller sees the negated value because offset was
                        // negated on entry.
                        if (!(Math.abs(state.h) <= 0.5f)) {
                            offset -= state.h
                            state.h = 0f
                        }
                        consumed = offset
                    }
                    -consumed
                }
            }
            7 -> {
                val layout = receiver as d0.i0_2
                val node = p1 as e1.i0_2
                // node is cast but not passed on. Only layout reaches d.c_2, with the first
                // argument 1.
                d.c_2(1, layout)
            }
            8 -> {
                val node = receiver as d0.s0_2
                val builder = p1 as e1.i0_2
                // builder is cast but not passed on. Only node reaches d.c_2, with the first
                // argument 3.
                d.c_2(3, node)
            }
            9 -> {
                val h = receiver  as f_2?
                h?.b(p1) ?: true
            }
            10 -> {
                val h = receiver  as d7.e_2
                // p1 is ignored, and the call only sets h.l.
                h.l = true
                Unit
            }
            11 -> {
                val h = receiver  as e0.i0_2
                run {
                    val delta = p1 as Float
                    val controller = h.b
                    // This guards division by zero. When controller.n() is 0, zero is passed on
                    // and the position does not move. Example: delta 250 with n() = 100 passes 2.5
                    // to ie.a.C.
                    val steps = ie.a.C(if (controller.n() != 0) delta / controller.n() else 0f)
                    controller.s.i(controller.j((controller.d.d as e1.g1_2).h() + steps))
                }
                Unit
            }
            12 -> {
                val target = receiver as e1.z_2
                target.z(p1)
                Unit
            }
            13 -> {
                val r = receiver  as e1.b2_2
                run {
                    val t = p1 as Throwable?
                    val ce = CancellationException("Recomposer effect job completed")
                    // The throwable may be null. The new exception has no cause of its own yet, so
                    // initCause succeeds either way.
                    ce.initCause(t)
                    // The lock is held while reading r.d and changing state, so the two branches
                    // see a consistent r.d.
                    synchronized(r.c) {
                        val job = r.d
                        // With a job present, the state goes to ShuttingDown and the job is
                        // cancelled with ce. The final transition is left to the registered
                        // callback.
                        if (job != null) {
                            r.u.k(null, e1.x1_2.ShuttingDown)
                            job.i(ce)
                            r.r = null
                            job.t(PairedLambda(24, r, t))
                        }
                        else {
                            // Without a job, ce is kept in r.e and the state goes straight to
                            // ShutDown.
                            r.e = ce
                            r.u.k(null, e1.x1_2.ShutDown)
                        }
                    }
                }
                Unit
            }
            14 -> {
                val target = receiver as p.i0_2
                // g(4) is called only when p1 is a q1.w_2, but target.a gets p1 in every case,
                // including null.
                val node = p1 as? q1.w_2
                if (node != null) node.g(4)
                target.a(p1)
                Unit
            }
            15 -> {
                val target = receiver as e6.r_2
                target.i = p1 as o6.a
                Unit
            }
            16 -> {
                val startable = receiver  as ff.d_2
                // The throwable is not read. startable.i(null) runs whether or not the completion
                // was caused by a failure.
                val scope = p1 as Throwable?
                startable.i(null)
                Unit
            }
            17 -> {
                val node = receiver as a3.z_2
                val event = p1 as t1.f_2
                val autofillValue: AutofillValue = event.a
                // Only toggle values set the state. Text, list and date values return false and
                // leave the node unchanged.
                val toggle: Boolean? = if (autofillValue.isToggle) autofillValue.toggleValue else null
                if (toggle != null) {
                    val state = if (toggle) c3.a.On else c3.a.Off
                    node.c(a3.v_2.J, state)
                    true
                }
                else false
            }
            18 -> {
                val m = receiver  as h3.j
                val params = p1 as h3.z_2
                // The lookup uses a copy of params with its first field replaced by null, and
                // returns the resulting value.
                m.a(h3.z_2(null, params.b, params.c, params.d, params.e)).value
            }
            19 -> {
                val helper = receiver as t0.j
                val node = p1 as a3.z_2
                node.c(t0.b0_2.c, t0.a0_2(
                    i0.l0_2.Cursor,
                    helper.a(),
                    t0.z_2.Middle,
                    true,
                ))
                Unit
            }
            20 -> {
                val range = receiver as i0.q1_2
                run {
                    val delta = p1 as Float
                    // This clamps so range.a stays between 0 and range.b, and returns only the
                    // part actually applied. Example: a = 80, b = 100, delta = 30 gives 110. That
                    // is clamped to 100, so 20 is applied and returned. With delta = -90 the
                    // result is -10, so -80 is applied and a ends at 0.
                    val resultDelta = (range.a.h() + delta).let { calculated ->
                        when {
                            calculated > range.b.h() -> range.b.h() - range.a.h()
                            calculated < 0f -> -range.a.h()
                            else -> delta
                        }
                    }

                    range.a.i(range.a.h() + resultDelta)
                    resultDelta
                }
            }
            21 -> {
                val target = receiver as i3.g_2?
                run {
                    val command = p1 as i3.g_2
                    // The command that is the same instance as the receiver is marked with " > ".
                    // Others get three spaces so descriptions line up. A null receiver marks none.
                    val offset = if (target === command) " > " else "   "
                    buildString {
                        append(offset)
                        // Text-carrying commands print only the text length and cursor position,
                        // never the text itself.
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
                        append(description)
                    }
                }
            }
            22 -> {
                val serializer = receiver as jf.c_2
                run {
                    val wrap = p1 as lf.a
                    // The descriptor gets two elements, "type" then "value". The value
                    // descriptor's name includes the text from baseClass.d().
                    lf.a.a(wrap, "type", nf.h1_2.b)
                    val value = "kotlinx.serialization.Polymorphic"
                    val baseClass = serializer.a_2
                    val valueDescriptor = p9.a.f("$value<${baseClass.d()}>", lf.i_2.b,
                        arrayOf<SerialDescriptor>())
                    lf.a.a(wrap, "value", valueDescriptor)
                }
                Unit
            }
            23 -> {
                val viewModel = receiver as CitiesViewModel
                viewModel.onViewEvent(p1 as CityViewEvent)
                Unit
            }
            24 -> {
                val d = receiver  as Drawable
                run {
                    val node = p1 as b2.e_2
                    val canvas = node.d0().j()
                    // the packed size holds the width bits in the high 32 bits and the height bits in the low 32 bits
                    d.setBounds(0, 0, Float.fromBits((node.d() shr 32).toInt()).toInt(),
                        Float.fromBits((node.d() and 0xffffffffL).toInt()).toInt())
                    d.draw(z1.c_2.a(canvas))
                }
                Unit
            }
            25 -> {
                val slot = receiver  as ProviderFactory
                // p1 is ignored. The result of the factory call is returned.
                slot.invoke()
            }
            26 -> {
                val builder = receiver as nf.i1_2
                run {
                    val wrap = p1 as lf.a
                    // The three element descriptors are added in this fixed order, first, second,
                    // third. Element indices follow this order.
                    lf.a.a(wrap, "first", builder.a_2.descriptor)
                    lf.a.a(wrap, "second", builder.b.descriptor)
                    lf.a.a(wrap, "third", builder.c.descriptor)
                }
                Unit
            }
            27 -> {
                val target = receiver as FeedbackViewModel
                target.onViewEvent(p1 as FeedbackViewEvent)
                Unit
            }
            28 -> {
                val viewModel = receiver as StoriesViewModel
                viewModel.onViewEvent(p1 as ClickEvent)
                Unit
            }
            else -> {
                // p1 must be a k0.a. child.q is called with it and the value from s2.l_2.h for
                // this child.
                val child = receiver as o0.c_2
                child.q.invoke(p1 as k0.a, s2.l_2.h(child, t2.l0_2.b))
                Unit
            }
        }
    }
}
