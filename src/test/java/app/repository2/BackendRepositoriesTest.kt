package app.repository2

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.room.Room
import app.api.AdApi
import app.api.CitiesApi
import app.api.ConstantsApi
import app.api.SettingsApi
import app.api.StoriesApi
import app.api2.CatalogApi
import app.api2.SitesApi
import app.api.FeedbackApi
import app.api.ShortLinkApi
import app.api.UserInfoApi
import app.network.AdEventRepository
import app.network.ConfigRepository
import app.network.SessionRepository
import app.network.StoriesRepository as StoriesApiRepository
import app.network.DeviceRepository as ConstantsApiRepository
import app.network.FeedbackRepository as FeedbackApiRepository
import app.network.ProfileRepository
import app.network.SendAdEvent
import app.network.SendFeedback
import app.network.UserInfoRepository
import app.prefs.cityDataStore
import androidx.datastore.preferences.core.edit
import app.prefs.commonDataStore
import app.prefs.networkDataStore
import app.prefs.siteListDataStore
import app.search.SearchRepository
import app.search.SiteListRepository
import app.search.saveAllSitesAndPromoCodes
import app.mapping.toEntity
import app.settings2.SettingsReader
import app.site.check.CheckServiceHolder
import app.site.check.SearchApi
import app.util.updatePreference
import commonmigration.CommonMigrations
import nh.City
import nh.FavoriteListSaveType
import nh.GroupsSortOrder
import nh.StoriesGroup
import nh.ThemeState
import productmigration.ProductMigrations
import ru.selvorio.common_data.db.CommonDatabase
import ru.selvorio.product_data.db.ProductDatabase
import stories.StoriesUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import nh.NetworkState
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ru.selvorio.common_api.entity.requests.SetUserReviewRequestEntity
import stub.StubServer
import app.di.AppComponent
import app.di.retrofitProvider
import core.ServiceHolder

/**
 * The repositories that only talk to the backend, wired as the app wires them (Retrofit with the
 * app's client and converter at the API_HOST setting, the network store in `network_prefs`), against
 * the stub backend on localhost.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class BackendRepositoriesTest {
    private lateinit var context: Context
    private lateinit var retrofit: Retrofit
    private lateinit var network: NetworkPreferences
    private lateinit var device: DeviceRepository
    private val common by lazy {
        Room.databaseBuilder(context, CommonDatabase::class.java, "common_db").addMigrations(CommonMigrations.migration).build()
    }
    private val product by lazy {
        Room.databaseBuilder(context, ProductDatabase::class.java, "product_db").addMigrations(ProductMigrations.migration).build()
    }

    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun setUp() = runBlocking {
        context = ApplicationProvider.getApplicationContext()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        System.setProperty("API_HOST", server.baseUrl)
        retrofit = retrofit()
        network = NetworkPreferences(context.networkDataStore)
        // What the connectivity callback stores while the device is online.
        network.saveNetworkState(NetworkState.CONNECT)
        device = DeviceRepository(context)
    }

    @After
    fun tearDown() {
        // The settings store outlives a test in this process: a saved sort order would order later searches.
        runBlocking { context.commonDataStore.edit { it.clear() } }
        common.close()
        product.close()
        System.clearProperty("API_HOST")
    }

    private fun cityRepository() =
        CityRepository(device, ConfigRepository(retrofit.create(CitiesApi::class.java), network), common.cityDao(), context.cityDataStore)

    private fun settingRepository() =
        SettingRepository(SessionRepository(retrofit.create(SettingsApi::class.java), network), common.transactionHelper(), device)

    private fun storiesRepository() =
        StoriesRepository(common.storyGroupRepository(), StoriesApiRepository(retrofit.create(StoriesApi::class.java), network), device)

    private fun retrofit() = AppComponent(ServiceHolder(context, ' ')).retrofitProvider.get() as Retrofit

    private fun userRepository() = UserRepository(
        UserInfoRepository(retrofit.create(UserInfoApi::class.java), network), device,
        AppSettingsRepository(object : domain.CitySource { override suspend fun getCity() = null }, context.commonDataStore),
        context.commonDataStore,
    )

    @Test
    fun shortLinkIsMadeAndResolvesToTheUrl() = runBlocking {
        val url = "https://shop.test/item/1"
        val result = ShortLinkRepository(ProfileRepository(retrofit.create(ShortLinkApi::class.java), network)).getShortLink(url)
        assertTrue(result.isSuccess)
        val reply = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(result.data!!).build()).execute()
        assertEquals(url, reply.header("Location"))
    }

    @Test
    fun bannersAreFetchedAndAnEventIsSent() = runBlocking {
        val api = AdEventRepository(retrofit.create(AdApi::class.java), network)
        val ads = AdRepository(api, device).getAds()
        assertTrue(ads.data!!.isNotEmpty())
        val sent = api.sendRequest("sendAdEvent", { SendAdEvent(api)(ads.data!!.first().id, "show", device.androidId) }, { it })
        assertTrue(sent.isSuccess)
        val event = server.received("ad-event/").last()
        assertEquals("show", event["event"]!!.jsonPrimitive.content)
        assertEquals("device-1", event["did"]!!.jsonPrimitive.content)
    }

    @Test
    fun feedbackAndReviewReachTheBackend() = runBlocking {
        val api = FeedbackApiRepository(retrofit.create(FeedbackApi::class.java), network)
        val sent = api.sendRequest("sendFeedback", {
            SendFeedback(api)(device.androidId, 1000L, device.deviceModel, device.osVersion, "Prices are old", "a@b.test", "+100")
        }, { it })
        assertTrue(sent.isSuccess)
        val feedback = server.received("feedback/").last()
        assertEquals("Prices are old", feedback["text"]!!.jsonPrimitive.content)
        assertEquals("a@b.test", feedback["email"]!!.jsonPrimitive.content)
        val review = api.sendRequest("setUserReview", {
            api.service.setUserReview(SetUserReviewRequestEntity(device.androidId, device.osVersion, "1.0", "yes"))
        }, { it })
        assertTrue(review.isSuccess)
        assertEquals("yes", server.received("set-user-review/").last()["review"]!!.jsonPrimitive.content)
    }

    @Test
    fun userInfoIsFetchedWithThePushTokenOnlyWhenPushIsOn() = runBlocking {
        context.commonDataStore.updatePreference(AppSettingsRepository.pushNotificationAvailableV2, false)
        // A new token is stored and sent at once, but not while push is off.
        userRepository().setFirebaseToken("fcm-1")
        assertEquals("", server.received("get-user-info/").last()["tokenForPush"]!!.jsonPrimitive.content)
        context.commonDataStore.updatePreference(AppSettingsRepository.pushNotificationAvailableV2, true)
        val info = userRepository().fetchUserInfo()
        assertTrue(info.isSuccess)
        assertEquals("fcm-1", server.received("get-user-info/").last()["tokenForPush"]!!.jsonPrimitive.content)
    }

    @Test
    fun anErrorCodeFromTheBackendIsAServerError() = runBlocking {
        server.failNext("get-ad/", 500)
        val ads = AdRepository(AdEventRepository(retrofit.create(AdApi::class.java), network), device).getAds()
        assertTrue(ads.isError)
        assertEquals(10001, ads.error!!.code)
    }

    @Test
    fun withoutNetworkAFailedCallIsANoConnectionError() = runBlocking {
        network.saveNetworkState(NetworkState.NONE)
        val closed = java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        System.setProperty("API_HOST", "http://127.0.0.1:$closed/api/")
        val result = ShortLinkRepository(ProfileRepository(retrofit().create(ShortLinkApi::class.java), network))
            .getShortLink("https://shop.test/item/2")
        assertTrue(result.isError)
        assertEquals(10002, result.error!!.code)
    }

    @Test
    fun citiesAreFetchedAndStoredAndTheSavedCityIsRead() = runBlocking {
        val cities = cityRepository()
        assertTrue(cities.refreshCities().isSuccess)
        assertEquals(listOf("Казань"), common.cityDao().findByName("Каз").map { it.name })
        context.cityDataStore.updatePreference(CityRepository.CITY_ID_KEY, 3)
        assertEquals(City(3, "Казань", "Республика Татарстан"), cities.getCity())
    }

    @Test
    fun constantsAreFetchedIntoTheStringsMap() = runBlocking {
        val locale = LocaleRepository(common.stringConstantsDao(), ConstantsApiRepository(retrofit.create(ConstantsApi::class.java), network), device)
        assertTrue(locale.loadStringConstants().isSuccess)
        assertEquals("Включён VPN", locale.getString("ALERT_VPN_TITLE"))
    }

    @Test
    fun settingsAreReadWithDefaultsUntilFetched() = runBlocking {
        val settings = settingRepository()
        assertEquals(3, SettingsReader(settings, 2).readSetting())
        assertTrue(settings.refreshSettings().isSuccess)
        assertEquals(4, SettingsReader(settings, 2).readSetting())
        assertEquals(12, SettingsReader(settings, 5).readSetting())
        assertEquals(listOf(403, 429, 503), SettingsReader(settings, 1).getNeedReloadStatuses())
        assertEquals(emptyList<Int>(), SettingsReader(settings, 0).getNeedReloadStatuses())
    }

    @Test
    fun storiesAreFetchedAndStoredAndAViewedGroupStaysViewed() = runBlocking {
        val stories = storiesRepository()
        assertTrue(stories.syncStoriesGroups().isSuccess)
        val group = stories.getStoriesGroup(1)!!
        assertTrue(group.stories.isNotEmpty())
        assertFalse(group.group.wasViewed)
        val useCase = StoriesUseCase(stories, 0)
        val viewed = StoriesGroup.markAsViewed(useCase.observeStories().first().first { it.id == 1 })
        useCase.refreshStories(viewed)
        assertTrue(stories.syncStoriesGroups().isSuccess)
        assertTrue(stories.getStoriesGroup(1)!!.group.wasViewed)
    }

    @Test
    fun appSettingsAreSavedAndReadBack() = runBlocking {
        val settings = AppSettingsRepository(cityRepository(), context.commonDataStore)
        assertEquals(ThemeState.SYSTEM, settings.loadThemeType())
        context.commonDataStore.updatePreference(AppSettingsRepository.themeType, ThemeState.DARK.name)
        context.commonDataStore.updatePreference(AppSettingsRepository.resultViewType, GroupsSortOrder.OFFERS_SORTED_BY_PRICE.name)
        context.commonDataStore.updatePreference(AppSettingsRepository.favoritesSaveType, FavoriteListSaveType.ONE_SEARCH.name)
        assertEquals(ThemeState.DARK, settings.loadThemeType())
        assertEquals(GroupsSortOrder.OFFERS_SORTED_BY_PRICE, settings.loadResultViewType())
        assertEquals(FavoriteListSaveType.ONE_SEARCH, settings.loadFavoritesSaveType())
        // A stored name that no constant has falls back to the default.
        context.commonDataStore.updatePreference(AppSettingsRepository.themeType, "SEPIA")
        assertEquals(ThemeState.SYSTEM, settings.loadThemeType())
    }

    @Test
    fun searchFindsCategoryAndShopsThenOffersOfAServedPage() = runBlocking {
        val search = SearchRepository(
            SearchApi(retrofit.create(CatalogApi::class.java), network), device, cityRepository(),
            product.searchHintsDao(), product.actionCache(),
        )
        val category = search.getCategory("смартфон", "", 0, 0, false).data!!
        assertEquals("Смартфоны", category.category)
        assertEquals(listOf(1, 2), category.sites.map { it.id })
        val site = category.sites.first()
        val page = OkHttpClient().newCall(Request.Builder().url(site.searchUrl).build()).execute().use { it.body!!.string() }
        val offers = search.getOffers("смартфон", site.id, site.searchUrl, category.category, page, 0, 0, false).data!!
        assertTrue(offers.offers.isNotEmpty())
        assertTrue(offers.offers.all { it.sid == site.id && it.price > 0 })
        assertEquals(site.searchUrl, offers.url)
    }

    @Test
    fun shopsAreFetchedWithTheirPromocodesAndAUserChoiceIsKept() = runBlocking {
        val sites = SiteListRepository(
            CheckServiceHolder(retrofit.create(SitesApi::class.java), network), product.promoCodeRepository(),
            product.favoritesDao(), device, context.siteListDataStore,
        )
        assertTrue(sites.fetchSitesInfo().isSuccess)
        val shop = sites.getSiteById(1)!!
        assertEquals("ELEKTRON5", shop.promocodes.first().value)
        // A shop that the user turned off stays off after the next fetch.
        sites.siteInfoDao.saveAllSitesAndPromoCodes(listOf(shop.copy(enabled = false).toEntity()), emptyList())
        assertTrue(sites.fetchSitesInfo().isSuccess)
        assertFalse(sites.getSiteById(1)!!.enabled)
    }
}
