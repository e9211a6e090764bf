@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.settings.SettingsScreens
import app.viewmodel.SettingsViewModel
import kotlinx.collections.immutable.ImmutableList

/** Restart lambdas of the screens by kind: 12 SettingsScreens.settingsScreen. */
class u_2(val first: Any?, val second: Any?, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        @Suppress("UNCHECKED_CAST")
        SettingsScreens.settingsScreen(first as SettingsViewModel, second as ImmutableList<*>, composer, updateChangedFlags(changed or 1))
    }
}
