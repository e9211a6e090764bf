package app.feedback

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.api.FeedbackApi
import app.api2.AnalyticsApi
import entity.requests.PutClickRequestEntity
import app.api.UserInfoApi
import app.feedback2.FeedbackRepositoryHolder
import app.state.FlowStateHolder
import app.network.UserInfoRepository
import app.prefs.commonDataStore
import app.prefs.networkDataStore
import app.repository2.AppSettingsRepository
import app.repository2.DeviceRepository
import app.repository2.FeedbackRepository
import app.repository2.NetworkPreferences
import app.repository2.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.jsonPrimitive
import nh.NetworkState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import app.di.AppComponent
import app.di.retrofitProvider
import core.ServiceHolder
import testing.BackendRule

/** The feedback form and the review prompt, on the repositories the app builds, against the stub. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class FeedbackViewModelsTest {
    private lateinit var repository: FeedbackRepository
    private lateinit var retrofit: Retrofit
    // One device a test: the stub answers get-user-info from what that device has sent.
    private val did = "device-" + System.nanoTime()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule()
        val server get() = backend.server
    }

    @Before
    fun setUp() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, did)
        retrofit = AppComponent(ServiceHolder(context, ' ')).retrofitProvider.get() as Retrofit
        val network = NetworkPreferences(context.networkDataStore)
        network.saveNetworkState(NetworkState.CONNECT)
        val device = DeviceRepository(context)
        val user = UserRepository(
            UserInfoRepository(retrofit.create(UserInfoApi::class.java), network), device,
            AppSettingsRepository(object : domain.CitySource { override suspend fun getCity() = null }, context.commonDataStore),
            context.commonDataStore,
        )
        repository = FeedbackRepository(app.network.FeedbackRepository(retrofit.create(FeedbackApi::class.java), network), device, user)
    }

    @After
    fun tearDown() {
        scope.cancel()
    }

    /** Subscribes to the state as the screen does, and waits until it holds what [done] asks. */
    private fun <S> shown(holder: FlowStateHolder<S>, done: (S) -> Boolean): S = runBlocking {
        scope.launch { holder.state.collect {} }
        withTimeout(10_000) { holder.state.first(done) }
    }

    @Test
    fun aFilledFormIsSentAndCleared() = runBlocking {
        val form = FeedbackViewModel(FeedbackRepositoryHolder(repository, 0), scope)
        form.onViewEvent(TextChanged("Prices are old"))
        shown(form) { it.text == "Prices are old" }
        form.onViewEvent(EmailChanged("a@b.test"))
        shown(form) { it.email == "a@b.test" }
        form.onViewEvent(RateOption.laterOption)
        assertEquals(RateAction.defaultAction, withTimeout(10_000) { form.events.first { it != null } })
        val sent = server.received("feedback/").last()
        assertEquals("Prices are old", sent["text"]!!.jsonPrimitive.content)
        assertEquals("a@b.test", sent["email"]!!.jsonPrimitive.content)
        shown(form) { it == FeedbackState() }
        Unit
    }

    @Test
    fun aFailedSendKeepsTheTextAndShowsTheError() = runBlocking {
        server.failNext("feedback/", 500)
        val form = FeedbackViewModel(FeedbackRepositoryHolder(repository, 0), scope)
        form.onViewEvent(TextChanged("Prices are old"))
        shown(form) { it.text == "Prices are old" }
        form.onViewEvent(RateOption.laterOption)
        val shown = shown(form) { it.error != null }
        assertEquals("Prices are old", shown.text)
        assertEquals(false, shown.loading)
    }

    @Test
    fun aYesToTheReviewPromptIsSentAndAsksForARating() = runBlocking {
        val review = ReviewViewModel(FeedbackRepositoryHolder(repository, 1), FeedbackRepositoryHolder(repository, 2), scope)
        val before = server.received("set-user-review/").size
        review.onViewEvent(RateStep.useful)
        shown(review) { it.reviewStage == RateDialogMode.AskForRate }
        withTimeout(10_000) { while (server.received("set-user-review/").size == before) kotlinx.coroutines.delay(20) }
        val sent = server.received("set-user-review/").last()
        assertEquals("yes", sent["review"]!!.jsonPrimitive.content)
        assertEquals(did, sent["did"]!!.jsonPrimitive.content)
    }

    @Test
    fun thirtySecondsAfterASearchTheReviewIsAskedForWhenTheBackendSaysSo() = runTest {
        // This device has opened a shop's offer before, which makes the backend ask for a review.
        retrofit.create(AnalyticsApi::class.java)
            .putClick(PutClickRequestEntity(did, 1L, model = "m", osv = "15", token = "t", sid = 1, q = "q", url = "https://shop.test/1", category = null))
        val review = ReviewViewModel(FeedbackRepositoryHolder(repository, 1), FeedbackRepositoryHolder(repository, 2), backgroundScope)
        backgroundScope.launch { review.state.collect {} }
        review.onSearchStarted()
        advanceTimeBy(29_000)
        assertEquals(ReviewState(RateDialogMode.None, false), review.state.value)
        advanceTimeBy(2_000)
        review.state.first { it.reviewStage == RateDialogMode.LikeDislike }
        Unit
    }
}
