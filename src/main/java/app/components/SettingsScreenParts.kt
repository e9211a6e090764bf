@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import app.data.MainSettingsState
import app.scaffold.ScaffoldState
import app.search3.SwipeableController
import app.search3.SwipeableSheetHost
import app.search3.rememberSwipeableController
import app.settings.ScreenContentLambda
import app.ui2.CompositeLambda
import menuactions.ConfirmSheetAction
import menuactions.InfoSheetAction
import menuactions.OptionsSheetAction
import sheets.show
import app.settings.SettingsScreens
import app.viewmodel.SettingsViewModel
import feedback.FeedbackSheet
import kotlinx.collections.immutable.ImmutableList

/** The settings list's shared items: kinds 2 (the title) and 3 (the footer) of app.ui2.SheetContent. */
typealias SingletonContent = app.ui2.SheetContent

/**
 * The settings scaffold's content: the tree's own (app.settings.ScreenContentLambda kind 0: the list
 * over the screen's state and its error), and the sheets that the main block's rows open in the
 * screen's swipeable sheet (ScreenContentLambda kind 1 the theme, ActionsLambda kinds 0 and 1 the
 * sort order and the favourites' save type, 3 the feedback form).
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
            val sheet = rememberSwipeableController(SETTINGS_SHEET)
            SwipeableSheetHost(sheet)
            val events = remember(sheet) { SettingsScreenEvents(sheet, vm, viewModelEvent, state) }
            ScreenContentLambda(events, state, 0).invoke(currentComposer, 1)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 1)
        return Unit
    }
}

/** The key of the settings screen's sheet in BottomSheetStore. */
const val SETTINGS_SHEET = "SettingsScreen"

/**
 * The settings screen's events: the index of a main-block row's sheet (MainSettingsState.openSheet)
 * shows that sheet, the theme, sort order and save type through CompositeLambda kind 4's menu
 * actions, 3 the feedback form; every other event goes to the view model.
 */
class SettingsScreenEvents(
    val sheet: SwipeableController,
    val vm: SettingsViewModel,
    val viewModelEvent: ge.c_2,
    val state: State<*>,
) : (Any?) -> Any? {
    private val onEvent: (Any?) -> Any? = { viewModelEvent(it) }

    override fun invoke(event: Any?): Any? {
        if (event !is Int) return viewModelEvent(event)
        if (event < 3) return CompositeLambda(sheet, onEvent, state, 4, false)(listOf(InfoSheetAction, OptionsSheetAction, ConfirmSheetAction)[event])
        val form: @Composable () -> Unit = { FeedbackSheet.ShowFeedbackSheet(Modifier, vm.feedbackController) }
        sheet.show(true, true, true, composableLambdaInstance(SETTINGS_SHEET.hashCode(), true, form))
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
