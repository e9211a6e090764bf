package app.actions

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteStatement
import app.sites.data.ActionDataEntity
import app.sites.data.OfferDataEntity
import app.sites.data.OfferUIDataEntity
import app.sites.data.PromocodeDataEntity
import app.sites.data.SearchCacheMetaDataDataEntity
import app.sites.data.SearchFilterDataEntity
import app.sites.data.SearchHintDataEntity
import app.sites.data.SiteDataEntity
import app.sites.data.SiteInfoDataEntity
import app.sites.data.SitesGroupDataEntity
import entity.CityDataEntity
import entity.PopularRequestDataEntity
import entity.PushNotificationDataEntity
import entity.SettingDataEntity
import entity.StoriesGroupDataEntity
import entity.StoryDataEntity
import entity.StringConstantDataEntity

/**
 * Builds and binds the INSERT OR REPLACE statement of one table chosen by kind: 0 offers, 1
 * offers_ui, 2 actions, 3 search_cache_meta, 4 sites, 5 searchFilters, 7 sites_info, 8 promocodes,
 * 9 sites_group, 10 cities, 11 string_constants, 12 popular_requests, 13 settings, 14
 * stories_group, 15 stories, 16 search_hints, any other pushNotifications. The entity passed to
 * bind must match the kind.
 */
public class ChunkedQueryRunner(
    private val kind: Int
) : EntityInsertAdapter<Any>() {
    protected override fun createQuery(): String = when (this@ChunkedQueryRunner.kind) {
        0 -> "INSERT OR REPLACE INTO `offers` (`id`,`title`,`url`,`price`,`fix`,`imageUrl`,`sid`,`cashback`,`isHidden`,`participatesInSorting`,`timestamp`,`accuracyRating`,`isDefault`,`satisfyAccuracyRating`,`rating`,`countReviews`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        1 -> "INSERT OR REPLACE INTO `offers_ui` (`siteId`,`query`,`category`,`siteUrlWithReference`,`title`,`url`,`price`,`imageUrl`,`cashback`,`canShowOffer`,`offerId`,`timestamp`,`accuracyRating`,`isDefault`,`rating`,`countReviews`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        2 -> "INSERT OR REPLACE INTO `actions` (`sid`,`type`,`data`,`index`) VALUES (?,?,?,?)"
        3 -> "INSERT OR REPLACE INTO `search_cache_meta` (`query`,`category`,`timestamp`,`loading`,`isStopped`) VALUES (?,?,?,?,?)"
        4 -> "INSERT OR REPLACE INTO `sites` (`id`,`name`,`logo`,`hasOffersCache`,`checkCaptcha`,`disabled`,`mobile`,`cssEnable`,`jsEnable`,`imgEnable`,`compression`,`isErrorOnSite`,`isErrorFromServer`,`isStopped`,`isEmptyOffers`,`loading`,`isHidden`,`searchUrl`,`searchType`,`apiNeedWebView`,`useCache`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        5 -> "INSERT OR REPLACE INTO `searchFilters` (`id`,`minPrice`,`maxPrice`,`isQueryMatchExact`) VALUES (?,?,?,?)"
        7 -> "INSERT OR REPLACE INTO `sites_info` (`id`,`position`,`name`,`logo`,`url`,`refer`,`enabled`,`promocodesVisible`,`checkCaptcha`,`partnerUrl`,`cashbackIcon`,`cashbackForegroundColor`,`cashbackBackgroundColor`,`groupId`,`useCache`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        8 -> "INSERT OR REPLACE INTO `promocodes` (`id`,`sid`,`value`,`description`,`expirationText`,`name`,`discount`,`link`,`type`) VALUES (?,?,?,?,?,?,?,?,?)"
        9 -> "INSERT OR REPLACE INTO `sites_group` (`id`,`title`,`enabled`) VALUES (?,?,?)"
        10 -> "INSERT OR REPLACE INTO `cities` (`id`,`name`,`region`) VALUES (?,?,?)"
        11 -> "INSERT OR REPLACE INTO `string_constants` (`id`,`key`,`value`) VALUES (nullif(?, 0),?,?)"
        12 -> "INSERT OR REPLACE INTO `popular_requests` (`id`,`text`) VALUES (?,?)"
        13 -> "INSERT OR REPLACE INTO `settings` (`key`,`value`) VALUES (?,?)"
        14 -> "INSERT OR REPLACE INTO `stories_group` (`id`,`position`,`title`,`icon`,`notShowInMain`,`wasViewed`) VALUES (?,?,?,?,?,?)"
        15 -> "INSERT OR REPLACE INTO `stories` (`id`,`groupId`,`title`,`description`,`buttonText`,`buttonLink`,`img`,`backImg`,`backColor`,`eventIcon`) VALUES (?,?,?,?,?,?,?,?,?,?)"
        16 -> "INSERT OR REPLACE INTO `search_hints` (`text`,`dateSearched`) VALUES (?,?)"
        else -> "INSERT OR REPLACE INTO `pushNotifications` (`id`,`title`,`text`,`type`,`redirectionItemId`,`imageUrl`) VALUES (?,?,?,?,?,?)"
    }

    /**
     * Parameter numbers follow the column order in createQuery. Booleans are written as 1 or 0,
     * and a null in a nullable column is bound as SQL NULL.
     */
    public override fun bind(statement: SQLiteStatement, entity: Any) {
        when (this@ChunkedQueryRunner.kind) {
            0 -> {
                val local = entity as OfferDataEntity
                statement.bindText(1, local.id)
                statement.bindText(2, local.title)
                statement.bindText(3, local.url)
                statement.bindDouble(4, local.price)
                statement.bindLong(5, if (local.fix) 1L else 0L)
                bindText(statement, 6, local.imageUrl)
                statement.bindLong(7, local.sid.toLong())
                if (local.cashback == null) statement.bindNull(8) else statement.bindDouble(8, local.cashback)
                statement.bindLong(9, if (local.isHidden) 1L else 0L)
                statement.bindLong(10, if (local.participatesInSorting) 1L else 0L)
                statement.bindLong(11, local.timestamp)
                statement.bindLong(12, local.accuracyRating.toLong())
                statement.bindLong(13, if (local.isDefault) 1L else 0L)
                statement.bindLong(14, if (local.satisfyAccuracyRating) 1L else 0L)
                if (local.rating == null) statement.bindNull(15) else statement.bindDouble(15, local.rating.toDouble())
                bindLong(statement, 16, local.countReviews)
            }
            1 -> {
                val local = entity as OfferUIDataEntity
                statement.bindLong(1, local.siteId.toLong())
                bindText(statement, 2, local.query)
                bindText(statement, 3, local.category)
                statement.bindText(4, local.siteUrlWithReference)
                statement.bindText(5, local.title)
                statement.bindText(6, local.url)
                statement.bindLong(7, local.price.toLong())
                bindText(statement, 8, local.imageUrl)
                bindLong(statement, 9, local.cashback)
                statement.bindLong(10, if (local.canShowOffer) 1L else 0L)
                statement.bindText(11, local.offerId)
                statement.bindLong(12, local.timestamp)
                statement.bindLong(13, local.accuracyRating.toLong())
                statement.bindLong(14, if (local.isDefault) 1L else 0L)
                if (local.rating == null) statement.bindNull(15) else statement.bindDouble(15, local.rating.toDouble())
                bindLong(statement, 16, local.countReviews)
            }
            2 -> {
                val local = entity as ActionDataEntity
                statement.bindLong(1, local.sid.toLong())
                statement.bindText(2, local.type)
                bindText(statement, 3, local.data)
                statement.bindLong(4, local.index.toLong())
            }
            3 -> {
                val local = entity as SearchCacheMetaDataDataEntity
                statement.bindText(1, local.query)
                statement.bindText(2, local.category)
                statement.bindLong(3, local.timestamp)
                statement.bindLong(4, if (local.loading) 1L else 0L)
                statement.bindLong(5, if (local.isStopped) 1L else 0L)
            }
            4 -> {
                val local = entity as SiteDataEntity
                statement.bindLong(1, local.id.toLong())
                statement.bindText(2, local.name)
                statement.bindText(3, local.logo)
                statement.bindLong(4, if (local.hasOffersCache) 1L else 0L)
                bindText(statement, 5, local.checkCaptcha)
                statement.bindLong(6, if (local.disabled) 1L else 0L)
                statement.bindLong(7, if (local.mobile) 1L else 0L)
                statement.bindLong(8, if (local.cssEnable) 1L else 0L)
                statement.bindLong(9, if (local.jsEnable) 1L else 0L)
                statement.bindLong(10, if (local.imgEnable) 1L else 0L)
                statement.bindText(11, local.compression)
                statement.bindLong(12, if (local.isErrorOnSite) 1L else 0L)
                statement.bindLong(13, if (local.isErrorFromServer) 1L else 0L)
                statement.bindLong(14, if (local.isStopped) 1L else 0L)
                statement.bindLong(15, if (local.isEmptyOffers) 1L else 0L)
                statement.bindLong(16, if (local.loading) 1L else 0L)
                statement.bindLong(17, if (local.isHidden) 1L else 0L)
                statement.bindText(18, local.searchUrl)
                statement.bindText(19, local.searchType)
                statement.bindLong(20, if (local.apiNeedWebView) 1L else 0L)
                statement.bindLong(21, if (local.useCache) 1L else 0L)
            }
            5 -> {
                val local = entity as SearchFilterDataEntity
                statement.bindLong(1, local.id.toLong())
                statement.bindLong(2, local.minPrice.toLong())
                statement.bindLong(3, local.maxPrice.toLong())
                statement.bindLong(4, if (local.isQueryMatchExact) 1L else 0L)
            }
            7 -> {
                val local = entity as SiteInfoDataEntity
                statement.bindLong(1, local.id.toLong())
                statement.bindLong(2, local.position.toLong())
                statement.bindText(3, local.name)
                statement.bindText(4, local.logo)
                statement.bindText(5, local.url)
                statement.bindText(6, local.refer)
                statement.bindLong(7, if (local.enabled) 1L else 0L)
                statement.bindLong(8, if (local.promocodesVisible) 1L else 0L)
                bindText(statement, 9, local.checkCaptcha)
                statement.bindText(10, local.partnerUrl)
                statement.bindText(11, local.cashbackIcon)
                statement.bindText(12, local.cashbackForegroundColor)
                statement.bindText(13, local.cashbackBackgroundColor)
                statement.bindLong(14, local.groupId.toLong())
                statement.bindLong(15, if (local.useCache) 1L else 0L)
            }
            8 -> {
                val local = entity as PromocodeDataEntity
                statement.bindLong(1, local.id.toLong())
                statement.bindLong(2, local.sid.toLong())
                statement.bindText(3, local.value)
                statement.bindText(4, local.description)
                statement.bindText(5, local.expirationText)
                statement.bindText(6, local.name)
                statement.bindText(7, local.discount)
                statement.bindText(8, local.link)
                statement.bindText(9, local.type)
            }
            9 -> {
                val local = entity as SitesGroupDataEntity
                statement.bindLong(1, local.id.toLong())
                statement.bindText(2, local.title)
                statement.bindLong(3, if (local.enabled) 1L else 0L)
            }
            10 -> {
                val local = entity as CityDataEntity
                statement.bindLong(1, local.id.toLong())
                statement.bindText(2, local.name)
                statement.bindText(3, local.region)
            }
            11 -> {
                // An id of 0 becomes NULL, so AUTOINCREMENT picks the id.
                val local = entity as StringConstantDataEntity
                statement.bindLong(1, local.id.toLong())
                statement.bindText(2, local.key)
                statement.bindText(3, local.value)
            }
            12 -> {
                val local = entity as PopularRequestDataEntity
                statement.bindLong(1, local.id.toLong())
                statement.bindText(2, local.text)
            }
            13 -> {
                val local = entity as SettingDataEntity
                statement.bindText(1, local.key)
                statement.bindText(2, local.value)
            }
            14 -> {
                val local = entity as StoriesGroupDataEntity
                statement.bindLong(1, local.id.toLong())
                statement.bindLong(2, local.position.toLong())
                statement.bindText(3, local.title)
                statement.bindText(4, local.icon)
                statement.bindLong(5, if (local.notShowInMain) 1L else 0L)
                statement.bindLong(6, if (local.wasViewed) 1L else 0L)
            }
            15 -> {
                val local = entity as StoryDataEntity
                statement.bindLong(1, local.id.toLong())
                statement.bindLong(2, local.groupId.toLong())
                statement.bindText(3, local.title)
                statement.bindText(4, local.description)
                statement.bindText(5, local.buttonText)
                statement.bindText(6, local.buttonLink)
                statement.bindText(7, local.img)
                statement.bindText(8, local.backImg)
                statement.bindText(9, local.backColor)
                statement.bindText(10, local.eventIcon)
            }
            16 -> {
                val local = entity as SearchHintDataEntity
                statement.bindText(1, local.text)
                statement.bindLong(2, local.dateSearched)
            }
            else -> {
                val local = entity as PushNotificationDataEntity
                statement.bindLong(1, local.id.toLong())
                statement.bindText(2, local.title)
                statement.bindText(3, local.text)
                statement.bindText(4, local.type)
                statement.bindLong(5, local.redirectionItemId.toLong())
                bindText(statement, 6, local.imageUrl)
            }
        }
    }

    private fun bindText(statement: SQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }

    private fun bindLong(statement: SQLiteStatement, index: Int, value: Int?) {
        if (value == null) statement.bindNull(index) else statement.bindLong(index, value.toLong())
    }

    companion object {
        /**
         * Room's relation chunk runner: splits a key map of more than 999 keys into chunks and
         * calls fetch for each.
         */
        @JvmStatic
        fun <V> fetchInChunks(map: LongSparseArray<V>, isRelationCollection: Boolean, fetch: (LongSparseArray<V>) -> Any?) =
            recursiveFetchLongSparseArray(map, isRelationCollection) { chunk -> fetch(chunk) }

        @JvmStatic
        fun <V> I(map: LongSparseArray<V>, isRelationCollection: Boolean, fetch: (LongSparseArray<V>) -> Any?) =
            recursiveFetchLongSparseArray(map, isRelationCollection) { chunk -> fetch(chunk) }

        /**
         * foundation's LazyColumn(modifier, state, ..., content) under the name R8 gave it beside this
         * runner (DetailBodyLambda calls it so); [default]'s set bits (2 and up) leave the padding,
         * direction, arrangement, alignment, fling and scrolling at their defaults.
         */
        @JvmStatic
        fun run(
            modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.lazy.LazyListState,
            contentPadding: Any?, reverseLayout: Any?, arrangement: Any?, alignment: Any?, userScrollEnabled: Boolean,
            flingBehavior: Any?, content: (androidx.compose.foundation.lazy.LazyListScope) -> Unit,
            composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
        ) {
            val list: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.foundation.lazy.LazyColumn(modifier, state, content = content)
            }
            @Suppress("UNCHECKED_CAST")
            (list as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 1)
        }

        /**
         * The status bar's icons under the name R8 gave them beside this runner: the tree's composable
         * of this compiled form, aj.c_2.a (SettingsScreens calls it so); restarted by
         * app.layout3.BoundInvoker.
         */
        @JvmStatic
        fun render(darkIcons: Boolean, lightIcons: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
            composer.startRestartGroup(-1626389563)
            aj.c_2.a(darkIcons, lightIcons, composer, changed, default)
            @Suppress("UNCHECKED_CAST")
            composer.endRestartGroup()?.updateScope(
                app.layout3.BoundInvoker(changed, default, darkIcons, lightIcons) as Any as (androidx.compose.runtime.Composer, Int) -> Unit
            )
        }
    }
}
