package app.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.collection.LongSparseArray
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.actions.OfferRemovalUpdate
import app.actions.PromoCodeRepository
import app.actions.PromoCodeTask
import app.model.SearchFilter
import app.search.SearchResultLoader
import app.search.SearchScreenController
import app.search.SearchScreenModel
import app.search.SearchStorage
import app.actions.SitesListQuery
import app.query.StoryGroupsReader
import app.sites.data.OfferDataEntity
import app.sites.data.OfferUIDataEntity
import app.sites.data.PromocodeDataEntity
import app.sites.data.SearchHintDataEntity
import app.sites.data.SiteInfoDataEntity
import commonmigration.CommonMigrations
import entity.CityDataEntity
import entity.PushNotificationDataEntity
import entity.StoriesGroupDataEntity
import entity.StoryDataEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import productmigration.ProductMigrations
import ru.selvorio.common_data.db.CommonDatabase
import ru.selvorio.product_data.db.ProductDatabase

/** Both Room databases built as ServiceFactory builds them, used through the app's DAO code. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DatabasesTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val common: CommonDatabase by lazy {
        Room.databaseBuilder(context, CommonDatabase::class.java, "common_db").addMigrations(CommonMigrations.migration).build()
    }
    private val product: ProductDatabase by lazy {
        Room.databaseBuilder(context, ProductDatabase::class.java, "product_db").addMigrations(ProductMigrations.migration).build()
    }

    @After
    fun close() {
        common.close()
        product.close()
    }

    private fun query(db: RoomDatabase, sql: String): List<String> = runBlocking {
        performSuspending(db, true, false) { connection ->
            connection.prepare(sql).use { statement -> buildList { while (statement.step()) add(statement.getText(0)) } }
        }
    }

    private fun site(id: Int, position: Int) =
        SiteInfoDataEntity(id, position, "shop$id", "logo", "https://shop$id.test", "ref", true, true, null, "", "", "", "", 1, false)

    private fun offer(id: String, sid: Int, price: Double) =
        OfferDataEntity(id, "title $id", "https://shop$sid.test/$id", price, false, null, sid, null, false, true, 1L, 0, false, true, null, null)

    @Test
    fun bothDatabasesOpenWithTheirTablesAndCommonMigratesFromVersionOne() {
        // A version-1 common_db with an old cities table is rebuilt by CommonMigrations.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("common_db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE cities (id INTEGER PRIMARY KEY, title TEXT)")
            it.execSQL("INSERT INTO cities VALUES (1, 'old')")
            it.version = 1
        }
        val tables = "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence') ORDER BY name"
        assertEquals(listOf("cities", "popular_requests", "pushNotifications", "settings", "stories", "stories_group", "string_constants", "test"), query(common, tables))
        assertEquals(listOf("id", "name", "region"), query(common, "SELECT name FROM pragma_table_info('cities')"))
        assertEquals(listOf("actions", "offers", "offers_ui", "promocodes", "searchFilters", "search_cache_meta", "search_hints", "sites", "sites_group", "sites_info"), query(product, tables))
    }

    @Test
    fun citiesSettingsHintsAndPushNotificationsRoundTrip() = runBlocking {
        val cities = common.cityDao()
        cities.saveImpl(listOf(CityDataEntity(1, "Moscow", "Moscow region"), CityDataEntity(2, "Murmansk", "Murmansk region"), CityDataEntity(3, "Kazan", "Tatarstan")))
        assertEquals(listOf("Moscow", "Murmansk"), cities.findByName("m").map { it.name })
        assertEquals("Tatarstan", cities.find(3)?.region)
        assertNull(cities.find(4))

        val hints = product.searchHintsDao()
        hints.insert(SearchHintDataEntity("iphone 15", 10))
        hints.insert(SearchHintDataEntity("iphone case", 30))
        hints.insert(SearchHintDataEntity("android phone", 20))
        hints.insert(SearchHintDataEntity("iphone 15", 40))
        assertEquals(listOf("iphone 15", "iphone case"), hints.loadHints("phone", 2).map { it.text })
        assertEquals(listOf("iphone 15", "iphone case", "android phone"), hints.loadHints("phone", 5).map { it.text })

        val pushes = common.pushNotificationsDao()
        pushes.insert(PushNotificationDataEntity(7, "Sale", "Up to 50%", "story", 3, null), PushNotificationDataEntity(8, "News", "New shops", "main", 0, "https://img.test/8.png"))
        assertEquals(listOf(7, 8), pushes.getAll().first().map { it.id })
        pushes.delete(7)
        assertEquals(listOf(8), pushes.getAll().first().map { it.id })
    }

    @Test
    fun offersFavouritesAndPromocodesOfASite() = runBlocking {
        val loader = product.offerLoader()
        loader.refresh(arrayListOf(offer("a", 1, 10.0), offer("b", 2, 20.0), offer("c", 1, 30.0)))
        val offersBySite = LongSparseArray<MutableList<OfferDataEntity>>().apply { put(1L, ArrayList()) }
        performSuspending(product, true, false) { loader.loadOffers(it, offersBySite) }
        assertEquals(listOf("a", "c"), offersBySite.get(1L)!!.map { it.id }.sorted())

        val favourite = OfferUIDataEntity(1, "phone", null, "https://shop1.test?ref", "title a", "https://shop1.test/a", 10, null, null, true, "a", 1L, 0, false, 4.5f, 12)
        val favourites = product.favoritesDao()
        performSuspending(product, false, true) { favourites.queryRunner.insert(it, favourite) }
        assertEquals(listOf("a"), query(product, "SELECT offerId FROM offers_ui"))
        performSuspending(product, false, true, OfferRemovalUpdate("a", 0))
        assertEquals(emptyList<String>(), query(product, "SELECT offerId FROM offers_ui"))

        val promo = product.promoCodeRepository()
        PromoCodeRepository.fetchBatches(promo, listOf(site(2, 1), site(1, 0)), listOf(
            PromocodeDataEntity(11, 1, "SALE10", "10% off", "till May", "Sale", "10%", "https://shop1.test/sale", "code"),
            PromocodeDataEntity(12, 2, "FREE", "free delivery", "", "Delivery", "0", "https://shop2.test", "code"),
            PromocodeDataEntity(13, 1, "VIP", "vip", "", "VIP", "5%", "https://shop1.test/vip", "code")))
        val sites = performSuspending(product, true, false, SitesListQuery(promo, 0))
        assertEquals(listOf(1 to listOf("SALE10", "VIP"), 2 to listOf("FREE")), sites.map { it.info.id to it.promocodes.map { code -> code.value }.sorted() })
    }

    @Test
    fun aSearchScreensFilterIsSavedAsTheOneSearchFiltersRowAndSearchedWith() = runBlocking {
        // PromoCodeTask kind 5: the new query and filter go into the state, the filter replaces the saved row, the results load.
        val searches = mutableListOf<List<Any>>()
        val model = SearchScreenModel(SearchScreenController(SearchStorage(product)), SearchResultLoader { query, min, max, exact -> searches += listOf(query, min, max, exact) })
        PromoCodeTask(model, "phone", SearchFilter(100, 500, true), 5).invoke()
        PromoCodeTask(model, "tv", SearchFilter(0, 900, false), 5).invoke()
        assertEquals(listOf("1 0 900 0"), query(product, "SELECT id || ' ' || minPrice || ' ' || maxPrice || ' ' || isQueryMatchExact FROM searchFilters"))
        assertEquals(listOf(listOf<Any>("phone", 100, 500, true), listOf<Any>("tv", 0, 900, false)), searches)
    }

    @Test
    fun storyGroupsWithTheirStoriesAndTheViewedFlag() = runBlocking {
        val repository = common.storyGroupRepository()
        fun story(id: Int, groupId: Int) = StoryDataEntity(id, groupId, "t$id", "d", "go", "link", "img", "back", "#fff", "icon")
        repository.updateGroupsAndStories(
            arrayListOf(StoriesGroupDataEntity(2, 1, "Second", "i2", false, true), StoriesGroupDataEntity(1, 0, "First", "i1", false, false)),
            arrayListOf(story(1, 1), story(2, 1), story(1, 2)))
        val all = performSuspending(common, true, false, StoryGroupsReader(repository, 1))
        assertEquals(listOf(1 to listOf(1, 2), 2 to listOf(1)), all.map { it.group.id to it.stories.map { s -> s.id }.sorted() })
        assertEquals(listOf(2), performSuspending(common, true, false, StoryGroupsReader(repository, 0)).map { it.group.id })
        // A second sync replaces groups and stories instead of adding to them.
        repository.updateGroupsAndStories(arrayListOf(StoriesGroupDataEntity(3, 0, "Only", "i3", true, false)), arrayListOf(story(5, 3)))
        assertEquals(listOf(3 to listOf(5)), performSuspending(common, true, false, StoryGroupsReader(repository, 1)).map { it.group.id to it.stories.map { s -> s.id } })
    }
}
