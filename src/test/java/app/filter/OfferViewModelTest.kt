package app.filter

import android.content.Context
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.prefs.filterDataStore
import app.repository2.FilterRepository
import core.ServiceHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import offer.FilterEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.awaitMain

/** The filter sheet's view model as ServiceFactory #50 builds it. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class OfferViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aPriceRangeAndExactMatchAreSaved() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-4")
        runBlocking { context.filterDataStore.edit { it.clear(); it[FilterRepository.queryMatchKey] = true } }
        val filter = AppComponent(ServiceHolder(context, ' ')).provider50.get() as OfferViewModel
        filter.controllerScope.launch { filter.state.collect {} }
        // The stored choice comes into the state once the view model's collectors run; the changes
        // below come after that, as a user's taps do.
        awaitMain { filter.state.value.isQueryMatchExact }
        filter.onEvent(FilterEvent.MinPriceChanged("100"))
        filter.onEvent(FilterEvent.MaxPriceChanged("500"))
        filter.onEvent(FilterEvent.ExactMatchChanged(false))
        val state = awaitMain { filter.state.value.takeIf { !it.isQueryMatchExact } }
        assertEquals(listOf("100", "500"), listOf(state.minPrice, state.maxPrice))
        assertFalse(state.filterIsDefault)
        assertEquals(false, runBlocking { context.filterDataStore.data.first()[FilterRepository.queryMatchKey] })
    }
}
