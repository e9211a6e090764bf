@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.data.MainSettingsState
import app.scaffold.ScaffoldState
import app.search2.SaveTypeAction
import app.search2.ResultViewTypeAction
import app.search2.SettingsScreenState
import app.search2.ThemeAction
import app.settings.SettingsScreens
import app.sheets.resultViewTypeSheet
import app.sheets.saveTypeSheet
import app.sheets.themeSheet
import app.viewmodel.SettingsViewModel
import feedback.FeedbackSheet
import kotlinx.collections.immutable.ImmutableList

/** The settings list's shared items: kinds 2 (the title) and 3 (the footer) of the sheets' item lambdas. */
typealias SingletonContent = app.sheet.SheetItems

/**
 * The settings scaffold's content: the list over the screen's state, the sheets that its main block
 * opens in [screenState] (a choice is sent to the view model as it is tapped; 3 is the feedback form).
 */
class SettingsScreenContent(
    val screenState: ScaffoldState,
    val vm: SettingsViewModel,
    val viewModelEvent: ge.c_2,
    val state: State<*>,
    val destinationRoutesHierarchy: ImmutableList<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            val s = state.value as SettingsScreenState
            val openSheet: (Int) -> Unit = { sheet ->
                screenState.show {
                    val current = state.value as SettingsScreenState
                    when (sheet) {
                        0 -> themeSheet(Modifier, { viewModelEvent(ThemeAction(it)) }, current.themeState)
                        1 -> resultViewTypeSheet(Modifier, { viewModelEvent(ResultViewTypeAction(it)) }, current.resultViewType) { screenState.hide() }
                        2 -> saveTypeSheet(Modifier, current.favoriteListSaveType, { viewModelEvent(SaveTypeAction(it)) }) { screenState.hide() }
                        else -> FeedbackSheet.ShowFeedbackSheet(Modifier, vm.feedbackController)
                    }
                }
            }
            val main = MainSettingsState(s.currentCity, s.themeState, s.resultViewType, s.favoriteListSaveType, s.favoritesAmount, openSheet)
            SettingsScreens.settingsList(s.notificationAvailable, s.groupedSites, s.sitesGroupList, main, s.areAllSitesAvailable, viewModelEvent, androidx.compose.runtime.currentComposer, 0)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 1)
        return Unit
    }
}

/** The restart of SettingsScreens.settingsList with the caller's flags. */
class SettingsListRestart(
    val pushEnabled: Boolean,
    val routes: Any?,
    val sitesGroupList: Any?,
    val pushSettingsState: MainSettingsState,
    val sitesEnabled: Boolean,
    val viewModelEvent: ge.c_2,
    val changed: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) = SettingsScreens.settingsList(
        pushEnabled, routes as kotlinx.collections.immutable.ImmutableMap<*, *>, sitesGroupList as ImmutableList<*>,
        pushSettingsState, sitesEnabled, viewModelEvent, composer, updateChangedFlags(changed or 1),
    )
}
