package app.blocks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.data.MainSettingsState
import app.search2.CityClicked
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalStrings

/**
 * The settings list's blocks by kind; kind 2 is the main block: the city (a tap goes back to the
 * city list), the theme, the sort order, the favourites' save type with their count, and the
 * feedback entry, each row opening its sheet.
 */
class ComposeLambda(val kind: Int, val state: MainSettingsState, val viewModelEvent: ge.c_2) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            val strings = LocalStrings.current
            Column(Modifier.fillMaxWidth()) {
                SettingRow(strings["SELECT_CITY_TITLE"] ?: "", state.city?.name ?: "") { viewModelEvent(CityClicked) }
                SettingRow(strings["THEME_SHEET_TITLE"] ?: "", strings[state.themeState.labelKey] ?: "") { state.openSheet(0) }
                SettingRow(strings["SORTING_SHEET_TITLE"] ?: "", strings[state.resultViewType.labelKey] ?: "") { state.openSheet(1) }
                SettingRow(strings["SETTINGS_FAVORITES"] ?: "", "${strings[state.favoriteListSaveType.labelKey] ?: ""} · ${state.favoritesAmount}") { state.openSheet(2) }
                SettingRow(strings["FEEDBACK_HEAD"] ?: "", "") { state.openSheet(3) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 1)
        return Unit
    }
}

/** One row of the main block: its label, the current value at the end; a tap runs [onClick]. */
@Composable
internal fun SettingRow(label: String, value: String, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 15.dp),
        Arrangement.SpaceBetween, Alignment.CenterVertically,
    ) {
        Text(label, color = Color(colors.secondaryText.toULong()), style = typography.h4regular)
        Text(value, color = Color(colors.tertiaryText.toULong()), style = typography.h4regular)
    }
}
