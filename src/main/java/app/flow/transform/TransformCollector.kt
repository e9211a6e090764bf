/*
 * Adapts values from upstream into the shapes downstream consumers expect. Each emit casts the
 * incoming value according to the mode fixed at construction, converts it and forwards the result
 * to the wrapped collector. Most modes map stored entity lists to model lists, while others parse
 * enum names with defaults, filter collections or report a derived value such as a count or a
 * loading flag. The collector keeps no state besides downstream and mode, so one instance handles
 * each emission of a collection independently. A value whose runtime type does not match the mode
 * fails at the cast with ClassCastException.
 */
package app.flow.transform

import app.cities.CityMapper
import app.favorites.model.FavoriteFilterType
import nh.FavoriteListSaveType
import nh.GroupsSortOrder
import nh.NotificationType
import nh.PushNotification
import nh.StoriesGroup
import nh.ThemeState
import mappers.SiteMapper
import app.model.Offer
import app.model.OfferUI
import app.model.OffersGroupUi
import app.model.SearchFilter
import app.model.SiteInfo
import app.offers.OfferMapper
import app.search5.ItemsLambda
import app.search5.OffersGroupsOperator
import app.sites.data.OfferUIFullDataEntity
import app.sites.data.PromocodeDataEntity
import app.sites.data.OfferWithSiteInfoEntity
import app.sites.data.SearchFilterDataEntity
import app.sites.data.SitesGroupEntity
import app.stories.StoryMapper
import app.util.ItemComparator
import com.google.android.gms.internal.measurement.g5_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.p6_2
import entity.CityDataEntity
import entity.PushNotificationDataEntity
import entity.StoriesGroupWithStories
import java.util.Date
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TransformCollector(
    val downstream: FlowCollector<Any?>,
    // Selects which transformation emit applies before forwarding downstream.
    val mode: Int
) : FlowCollector<Any?> {

    // The operator is not used; this constructor always selects mode 16.
    constructor(downstream: FlowCollector<Any?>, operator: OffersGroupsOperator) : this(downstream, 16)

    /**
     * Any mode outside 1 to 16 falls through to the loading check at the end. Each branch forwards
     * at most one value per input, and mode 15 may forward none.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {

            1 -> {
                // Only the element count goes downstream, so a list of three rows emits 3.
                downstream.emit((value as List<*>).size)
            }

            2 -> {
                // Builds one OfferUI per joined row by combining the offer columns with that row's
                // site and promocodes.
                val result = (value as List<OfferUIFullDataEntity>).map { full ->
                    val entity = full.offerUIDataEntity
                    val rating = entity.rating
                    // A timestamp of 0 is treated as unset and replaced with the current time, so
                    // such rows get a new date on every emission.
                    val date = if (entity.timestamp == 0L) Date() else Date(entity.timestamp)
                    // Price and cashback are widened to Double, and cashback stays null when its
                    // column is null. canShowOffer is negated before it is passed in.
                    val offer = Offer(
                        entity.offerId, entity.title, entity.url, entity.price.toDouble(), false,
                        entity.imageUrl, entity.siteId, entity.cashback?.toDouble(), !entity.canShowOffer, true, date,
                        entity.accuracyRating, entity.isDefault, true, rating, entity.countReviews
                    )
                    val site = full.siteInfoDataEntity
                    // Each promocode is cast to PromocodeDataEntity first, so an element of any
                    // other type throws and fails the whole emission.
                    val promocodes = full.promocodes.map { promocode -> g5_2.O(promocode as PromocodeDataEntity) }
                    val siteInfo = SiteInfo(
                        site.id, site.position, site.name, site.logo, site.url, site.refer,
                        site.enabled, site.checkCaptcha, site.partnerUrl, site.cashbackIcon, site.cashbackForegroundColor,
                        site.cashbackBackgroundColor, promocodes, site.promocodesVisible, false, site.groupId, site.useCache
                    )
                    OfferUI(offer, siteInfo, entity.query, entity.category, entity.siteUrlWithReference)
                }
                // The rows are sorted with ItemComparator(2) before forwarding, so downstream gets
                // them in that comparator's order rather than in query order.
                downstream.emit(l4_2.z(result.sortedWith(ItemComparator(2))))
            }

            3 -> {
                val entity = value as SearchFilterDataEntity?
                val filter = if (entity != null) {
                    SearchFilter(entity.minPrice, entity.maxPrice, entity.isQueryMatchExact)
                } else {
                    null
                }
                downstream.emit(filter)
            }

            4 -> {
                val result = (value as List<SitesGroupEntity>).map { group -> SiteMapper.toSitesGroup(group) }
                downstream.emit(l4_2.z(result))
            }

            5 -> {
                val result = (value as List<OfferWithSiteInfoEntity>).map { offer -> OfferMapper.offerWithSiteInfoToModel(offer) }
                downstream.emit(l4_2.z(result))
            }

            6 -> {
                // Only enabled sites are kept, and the result is forwarded as the plain List that
                // filter returns.
                val result = (value as ImmutableList<*>).filter { site -> (site as SiteInfo).enabled }
                downstream.emit(result)
            }

            7 -> {
                val result = (value as List<CityDataEntity>).map { item -> CityMapper.toCity(item) }
                downstream.emit(l4_2.z(result))
            }

            8 -> {
                // Here an unknown name makes valueOf throw IllegalArgumentException. Modes 11 to
                // 13 instead fall back to a default.
                downstream.emit(FavoriteFilterType.valueOf(value as String))
            }

            9 -> {
                val result = (value as List<PushNotificationDataEntity>).map { notification ->
                    PushNotification(
                        notification.id,
                        notification.title,
                        notification.text,
                        NotificationType.valueOf(notification.type),
                        notification.redirectionItemId,
                        notification.imageUrl
                    )
                }
                downstream.emit(l4_2.z(result))
            }

            10 -> {
                val result = (value as List<StoriesGroupWithStories>).map { item ->
                    val group = item.group
                    StoriesGroup(
                        group.id, group.position, group.title, group.icon,
                        group.wasViewed, group.notShowInMain, StoryMapper.toStories(item.stories)
                    )
                }
                // The groups are ordered with ItemComparator(8) before forwarding.
                downstream.emit(l4_2.z(result.sortedWith(ItemComparator(8))))
            }

            11 -> {
                val name = value as String?
                val saveType = try {
                    // Null and unknown names both resolve to FOREVER. Null is replaced by the
                    // elvis default, and an unknown string is caught, so null becomes "FOREVER"
                    // and then FOREVER.
                    FavoriteListSaveType.valueOf(name ?: "FOREVER")
                } catch (e: IllegalArgumentException) {
                    FavoriteListSaveType.FOREVER
                }
                downstream.emit(saveType)
            }

            12 -> {
                val name = value as String?
                val sortOrder = try {
                    // As in mode 11, null or an unrecognized name yields GROUPS_SORTED_BY_PRICE.
                    GroupsSortOrder.valueOf(name ?: "GROUPS_SORTED_BY_PRICE")
                } catch (e: IllegalArgumentException) {
                    GroupsSortOrder.GROUPS_SORTED_BY_PRICE
                }
                downstream.emit(sortOrder)
            }

            13 -> {
                val name = value as String?
                val theme = try {
                    // As in mode 11, null or an unrecognized name yields SYSTEM.
                    ThemeState.valueOf(name ?: "SYSTEM")
                } catch (e: IllegalArgumentException) {
                    ThemeState.SYSTEM
                }
                downstream.emit(theme)
            }

            14 -> {
                // Each OfferUI is reduced to a pair of its Offer and its site's name, in the
                // original order.
                val result = (value as ImmutableList<OfferUI>).map { offer ->
                    Pair(offer.offer, offer.siteInfo.name)
                }
                downstream.emit(result)
            }

            15 -> {
                // Empty maps are swallowed, so downstream only ever sees non-empty maps, and a run
                // of empty inputs produces no emissions.
                if ((value as Map<*, *>).isNotEmpty()) {
                    downstream.emit(value)
                }
            }

            16 -> {
                val list = value as List<*>
                // ItemsLambda processes the list on Dispatchers.Default. emit suspends until it
                // finishes, then forwards its result from the caller's context.
                downstream.emit(withContext(Dispatchers.Default, ItemsLambda(list, null, 0) as suspend CoroutineScope.() -> Any?))
            }

            else -> {
                // Elements that are not OffersGroupUi are ignored. The branch emits true if any
                // group is loading and false for an empty list.
                val groups = (value as List<*>).filterIsInstance<OffersGroupUi>()
                downstream.emit(groups.any { group -> group.loading })
            }
        }
    }
}
