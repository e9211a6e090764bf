package app.stories

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.api.StoriesApi
import app.navigation4.NavigateBack
import app.navigation4.NavigationCommandHolder
import app.prefs.networkDataStore
import app.prefs.notificationDataStore
import app.repository2.DeviceRepository
import app.repository2.NetworkPreferences
import app.repository2.RedirectPreferences
import app.repository2.StoriesRepository
import commonmigration.CommonMigrations
import flow.RedirectFlow
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nh.NetworkState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ru.selvorio.common_data.db.CommonDatabase
import stories.StoriesUseCase
import testing.BackendRule
import testing.awaitMain
import app.di.AppComponent
import app.di.retrofitProvider
import core.ServiceHolder

/** The stories screen, built as ProviderFactory case 7 builds it, on the stub's two groups. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class StoriesViewModelTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule()
    }

    /** The main looper and its clock, for the screen's delays. */
    private val idle = { shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS) }

    @Test
    fun nextMarksTheGroupViewedPreviousGoesBackAndPastTheFirstCloses() {
        val context: Context = ApplicationProvider.getApplicationContext()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-7")
        val retrofit = AppComponent(ServiceHolder(context, ' ')).retrofitProvider.get() as Retrofit
        val network = NetworkPreferences(context.networkDataStore)
        runBlocking { network.saveNetworkState(NetworkState.CONNECT) }
        val common = Room.databaseBuilder(context, CommonDatabase::class.java, "common_db").addMigrations(CommonMigrations.migration).build()
        try {
            val stories = StoriesRepository(common.storyGroupRepository(), app.network.StoriesRepository(retrofit.create(StoriesApi::class.java), network), DeviceRepository(context))
            // The main screen's row of stories was loaded before one of them is tapped.
            runBlocking { stories.syncStoriesGroups() }
            val redirect = RedirectPreferences(context.notificationDataStore)
            // Not opened from a push: a story redirect that another test class left would make the close go to the main root.
            runBlocking { redirect.removeRedirect() }
            val navigation = NavigationCommandHolder()
            val screen = StoriesViewModel(navigation, SavedStateHandle(mapOf("storyId" to "1")),
                StoriesUseCase(stories, 2), StoriesUseCase(stories, 0), StoriesUseCase(stories, 1), StoriesUseCase(stories, 3),
                RedirectFlow(redirect, 1), RedirectFlow(redirect, 0))
            screen.viewModelScope.launch { screen.state.collect {} }
            awaitMain(idle) { screen.state.value.takeIf { it.storiesGroupList.size == 2 && it.currentStories.size == 2 } }
            screen.onViewEvent(NextGroupClick)
            awaitMain(idle) { screen.state.value.takeIf { it.currentStoriesGroupId == 2 && !it.isAnimationStatus } }
            assertEquals(1, screen.state.value.currentStories.size)
            assertTrue(awaitMain(idle) { runBlocking { stories.getStoriesGroup(2) }!!.group.wasViewed })
            screen.onViewEvent(PreviousGroupClick)
            awaitMain(idle) { screen.state.value.takeIf { it.currentStoriesGroupId == 1 && !it.isAnimationStatus } }
            screen.onViewEvent(PreviousGroupClick)
            awaitMain(idle) { navigation.commandFlow.value as? NavigateBack }
        } finally {
            common.close()
        }
    }
}
