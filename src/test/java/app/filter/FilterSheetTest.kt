package app.filter

import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.filter.sheet.SaveFilterSheet
import app.prefs.networkDataStore
import app.repository2.NetworkPreferences
import app.search.SiteListRepository
import core.ServiceHolder
import kotlinx.coroutines.runBlocking
import nh.NetworkState
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.theme.ProvideAppTheme
import testing.BackendRule
import testing.awaitMain

/** The filter sheet lists the shops of get-sites/; a tap on one turns it off for the next searches. */
@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class FilterSheetTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule()
    }

    /** The main looper, where the view model's collectors resume, and the composition. */
    private val idle = { shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle() }

    @Test
    fun aTappedShopIsTurnedOff() {
        val context = compose.activity.applicationContext
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-5")
        val component = AppComponent(ServiceHolder(context, ' '))
        val sites = component.provider38.get() as SiteListRepository
        runBlocking {
            NetworkPreferences(context.networkDataStore).saveNetworkState(NetworkState.CONNECT)
            sites.fetchSitesInfo()
        }
        val filter = component.provider50.get() as OfferViewModel
        compose.setContent {
            ProvideAppTheme(mapOf("FILTER_SHEET_ALL_SITES" to "Все магазины"), isDark = false) { SaveFilterSheet(Modifier, filter) {} }
        }
        awaitMain(idle) { filter.state.value.allSiteInfoList.isNotEmpty() }
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Электрон"))
        compose.onNodeWithText("Электрон").performClick()
        awaitMain(idle) { !filter.state.value.areAllSitesAvailable }
        assertFalse(runBlocking { sites.getSiteById(1)!!.enabled })
    }
}
