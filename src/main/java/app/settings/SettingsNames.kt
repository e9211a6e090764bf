package app.settings

import app.search2.SearchViewModel
import app.search2.SettingsScreenState
import app.data.MainSettingsState
import app.theme.AppColors
import app.theme.AppTypography

// Names that the settings blocks read and that the theme, state and view model hold otherwise.

val AppColors.sectionTitleText: Long get() = secondaryText

val AppTypography.sectionTitle get() = h3bold

/** The notification prompts' flags: push as the screen knows it, and the permission dialog. */
val SettingsScreenState.firstPromptVisible: Boolean get() = notificationAvailable
val SettingsScreenState.secondPromptVisible: Boolean get() = showNotificationsPermissionDialog

val SearchViewModel.uiState get() = state

/**
 * What the list's main block shows (ScreenContentLambda's userSettings): the city, the three choices
 * and the favourites count; a row sends the index of its sheet to [events].
 */
@Suppress("UNCHECKED_CAST")
fun SettingsScreenState.userSettings(events: Function1<*, *>) =
    MainSettingsState(currentCity, themeState, resultViewType, favoriteListSaveType, favoritesAmount) { (events as (Any?) -> Any?)(it) }
