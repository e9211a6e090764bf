package app.widgets

import androidx.compose.runtime.Composer
import app.settings.SettingsItemsBlock

/** The shops' block of the settings list. */
object SitesBlock {
    /** Its header, the shops' title with the "all sites" row: SettingsItemsBlock's third kind. */
    @JvmStatic
    fun header(enabled: Boolean, viewModelEvent: ge.c_2, composer: Composer, changed: Int) {
        SettingsItemsBlock(enabled, viewModelEvent, 2).invoke(null, composer, changed)
    }
}
