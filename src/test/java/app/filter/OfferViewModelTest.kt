package app.filter

import android.content.Context
import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The filter sheet's view model (J4) as ServiceFactory #50 builds it. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class OfferViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aPriceRangeAndExactMatchAreSaved() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-4")
        runBlocking { context.filterDataStore.edit { it.clear() } }
        val filter = AppComponent(ServiceHolder(context, ' ')).provider50.get() as OfferViewModel
        filter.controllerScope.launch { filter.state.collect {} }
        filter.onEvent(FilterEvent.MinPriceChanged("100"))
        filter.onEvent(FilterEvent.MaxPriceChanged("500"))
        filter.onEvent(FilterEvent.ExactMatchChanged(true))
        for (i in 0 until 1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (filter.state.value.isQueryMatchExact) break
            Thread.sleep(20)
        }
        val state = filter.state.value
        assertEquals(listOf("100", "500", "true"), listOf(state.minPrice, state.maxPrice, "${state.isQueryMatchExact}"))
        assertFalse(state.filterIsDefault)
        assertEquals(true, runBlocking { context.filterDataStore.data.first()[FilterRepository.queryMatchKey] })
    }
}
