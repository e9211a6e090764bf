/*
 * Builds settings bottom sheets for choosing a sort order, a favourites save type and a theme.
 * Each sheet is a padded card with a title, one option row per choice and, for the first two, a
 * save button. The sheets keep no state: the caller passes the current value, each row is marked
 * by comparing its option with that value, and taps go back through callbacks, so the caller must
 * update the value to move the mark. The trailing wrappers take a Composer and a changed flag,
 * cast their untyped callbacks to the typed form, and run the sheet through runOption, which
 * passes 1 as the Int argument whatever changed holds.
 */
@file:JvmName("SettingsSheetsKt")

package app.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.OptionRow
import app.components.PrimaryButton
import nh.FavoriteListSaveType
import nh.GroupsSortOrder
import nh.ThemeState
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.theme.LocalStrings

/**
 * Entry point for the sort sheet: it forwards onResultViewTypeClick, the current order and
 * onSaveClick to sortingSheet unchanged, so row taps and the save tap arrive as separate
 * callbacks.
 */
@Composable
fun resultViewTypeSheet(modifier: Modifier, onResultViewTypeClick: (GroupsSortOrder) -> Unit, currentResultViewType: GroupsSortOrder, onSaveClick: () -> Unit) {
    // The sheet is always laid out from a plain Modifier; the passed one is not applied.
    sortingSheet(Modifier, onResultViewTypeClick, currentResultViewType, onSaveClick)
}

/**
 * Shows two sort choices. A row tap only reports the choice through onOptionClick, and committing
 * waits for onSaveClick, so a caller that ignores onOptionClick leaves the mark where it was.
 */
@Composable
fun sortingSheet(modifier: Modifier, onOptionClick: (GroupsSortOrder) -> Unit, currentSortOrder: GroupsSortOrder, onSaveClick: () -> Unit) {
    val colors = LocalAppColors.current
    // Modifier order matters here: padding comes before background, so the 38 dp side margins and
    // 25 dp top and bottom margins stay uncoloured and only the inner area gets the card colour.
    // The stored colour is read as Compose's packed ULong colour value, not as an ARGB Int.
    val contentModifier = modifier.padding(horizontal = 38.dp, vertical = 25.dp).fillMaxWidth(1.0f).background(Color(colors.settingsCard.toULong()))
    Column(
        modifier = contentModifier
    ) {
        // A missing string lookup yields null, and the title then shows as empty text instead of
        // failing.
        val str = LocalStrings.current["SORTING_SHEET_TITLE"]
        Text(text = str ?: "", modifier = Modifier.padding(bottom = 20.dp), color = Color(colors.secondaryText.toULong()), textAlign = TextAlign.Start, style = LocalAppTypography.current.h3bold)
        // Selection is plain equality with the current order, so at most one row is marked. With
        // currentSortOrder = OFFERS_SORTED_BY_PRICE this row gets false and the next gets true;
        // any other value marks neither row.
        sortingOption(null, GroupsSortOrder.GROUPS_SORTED_BY_PRICE, currentSortOrder == GroupsSortOrder.GROUPS_SORTED_BY_PRICE, onOptionClick)
        // This 10 dp gap is the only spacing between the rows; the title's 20 dp bottom padding
        // and the button's 20 dp top padding space the rest.
        Spacer(modifier = Modifier.height(10.dp))
        sortingOption(null, GroupsSortOrder.OFFERS_SORTED_BY_PRICE, currentSortOrder == GroupsSortOrder.OFFERS_SORTED_BY_PRICE, onOptionClick)
        // The button fills the card's inner width, which is the width left after the 38 dp padding
        // on each side.
        PrimaryButton(
            onClick = onSaveClick,
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
            shape = LocalAppShapes.current.large
        ) {
            Text(text = LocalStrings.current["SAVE"] ?: "")
        }
    }
}

@Composable
fun sortingOption(modifier: Modifier?, option: GroupsSortOrder, selected: Boolean, onClick: (GroupsSortOrder) -> Unit) {
    // Resolves the label from the option's own labelKey and falls back to an empty label when no
    // string exists.
    val str = LocalStrings.current[option.labelKey]
    // Hands the option, its label, the selected flag and the callback to OptionRow exactly as
    // received.
    OptionRow(option, str ?: "", selected, onClick)
}

/**
 * Entry point for the favourites sheet: it hands its value and both callbacks to favoritesSheet in
 * the same order.
 */
@Composable
fun saveTypeSheet(modifier: Modifier, currentSaveType: FavoriteListSaveType, onChooseTypeClick: (FavoriteListSaveType) -> Unit, onSaveClick: () -> Unit) {
    // The sheet is always laid out from a plain Modifier; the passed one is not applied.
    favoritesSheet(Modifier, currentSaveType, onChooseTypeClick, onSaveClick)
}

/**
 * Uses the same layout as sortingSheet, with ONE_SEARCH and FOREVER as the choices.
 * onChooseTypeClick reports a row tap, and onSaveClick commits.
 */
@Composable
fun favoritesSheet(modifier: Modifier, currentSaveType: FavoriteListSaveType, onChooseTypeClick: (FavoriteListSaveType) -> Unit, onSaveClick: () -> Unit) {
    val colors = LocalAppColors.current
    val contentModifier = modifier.padding(horizontal = 38.dp, vertical = 25.dp).fillMaxWidth(1.0f).background(Color(colors.settingsCard.toULong()))
    Column(
        modifier = contentModifier
    ) {
        val str = LocalStrings.current["SETTINGS_FAVORITES"]
        Text(text = str ?: "", modifier = Modifier.padding(bottom = 20.dp), color = Color(colors.secondaryText.toULong()), textAlign = TextAlign.Start, style = LocalAppTypography.current.h3bold)
        // This row is marked only when currentSaveType is ONE_SEARCH. The FOREVER row below uses
        // the matching comparison, so exactly one row is marked whenever the current type is one
        // of the two.
        saveTypeOption(null, FavoriteListSaveType.ONE_SEARCH, currentSaveType == FavoriteListSaveType.ONE_SEARCH, onChooseTypeClick)
        Spacer(modifier = Modifier.height(10.dp))
        saveTypeOption(null, FavoriteListSaveType.FOREVER, currentSaveType == FavoriteListSaveType.FOREVER, onChooseTypeClick)
        PrimaryButton(
            onClick = onSaveClick,
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
            shape = LocalAppShapes.current.large
        ) {
            Text(text = LocalStrings.current["SAVE"] ?: "")
        }
    }
}

/**
 * Builds its label the same way as sortingOption, by looking up labelKey with an empty fallback.
 */
@Composable
fun saveTypeOption(modifier: Modifier?, option: FavoriteListSaveType, selected: Boolean, onClick: (FavoriteListSaveType) -> Unit) {
    // The label is the string of the option's key, as in the other sheets.
    OptionRow(option, LocalStrings.current[option.labelKey] ?: "", selected, onClick)
}

@Composable
fun themeSheet(modifier: Modifier, onThemeOptionClick: (ThemeState) -> Unit, currentThemeState: ThemeState) {
    // Delegates to themeSheetContent, which builds its own padding and background from a fresh
    // Modifier, so the sheet's layout does not depend on where it is placed.
    themeSheetContent(onThemeOptionClick, currentThemeState)
}

/**
 * Unlike the other two sheets, this one has three rows and no save button, so a row tap through
 * onThemeOptionClick is the only signal the caller receives.
 */
@Composable
fun themeSheetContent(onThemeOptionClick: (ThemeState) -> Unit, currentThemeState: ThemeState) {
    val colors = LocalAppColors.current
    // The card styling matches the other sheets (38 dp and 25 dp padding, full width, settingsCard
    // background) but starts from the Modifier companion.
    val contentModifier = Modifier.Companion.padding(horizontal = 38.dp, vertical = 25.dp).fillMaxWidth(1.0f).background(Color(colors.settingsCard.toULong()))
    Column(
        modifier = contentModifier
    ) {
        val str = LocalStrings.current["THEME_SHEET_TITLE"]
        Text(text = str ?: "", modifier = Modifier.padding(bottom = 20.dp), color = Color(colors.secondaryText.toULong()), textAlign = TextAlign.Start, style = LocalAppTypography.current.h3bold)
        // The rows run SYSTEM, LIGHT, DARK, and each compares itself with currentThemeState; for
        // example, DARK marks only the third row.
        themeOption(null, ThemeState.SYSTEM, currentThemeState == ThemeState.SYSTEM, onThemeOptionClick)
        Spacer(modifier = Modifier.height(10.dp))
        themeOption(null, ThemeState.LIGHT, currentThemeState == ThemeState.LIGHT, onThemeOptionClick)
        // A 10 dp gap sits between each pair of rows, so the three rows have two gaps.
        Spacer(modifier = Modifier.height(10.dp))
        themeOption(null, ThemeState.DARK, currentThemeState == ThemeState.DARK, onThemeOptionClick)
    }
}

@Composable
fun themeOption(modifier: Modifier?, option: ThemeState, selected: Boolean, onClick: (ThemeState) -> Unit) {
    // Looks up the theme label by the option's labelKey, and a missing string yields an empty
    // label.
    val str = LocalStrings.current[option.labelKey]
    OptionRow(option, str ?: "", selected, onClick)
}

// The option rows in the compiled form (modifier, option, selected, onClick, composer, changed)
// under which app.ui2.ActionLambda kinds 2-4 restart them.

@Suppress("UNCHECKED_CAST")
private fun runOption(composer: androidx.compose.runtime.Composer, content: @Composable () -> Unit) =
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 1)

/** sortingOption under its compiled name. */
@Suppress("UNCHECKED_CAST")
fun SortOrderOption(modifier: Modifier?, option: GroupsSortOrder, selected: Boolean, onClick: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
    runOption(composer) { sortingOption(modifier, option, selected, onClick as (GroupsSortOrder) -> Unit) }

/** saveTypeOption under its compiled name. */
@Suppress("UNCHECKED_CAST")
fun SaveTypeOption(modifier: Modifier?, option: FavoriteListSaveType, selected: Boolean, onClick: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
    runOption(composer) { saveTypeOption(modifier, option, selected, onClick as (FavoriteListSaveType) -> Unit) }

/** themeOption under its compiled name. */
@Suppress("UNCHECKED_CAST")
fun ThemeOption(modifier: Modifier?, option: ThemeState, selected: Boolean, onClick: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
    runOption(composer) { themeOption(modifier, option, selected, onClick as (ThemeState) -> Unit) }

// The sheets in the compiled form (…, composer, changed) under which app.settings.ActionsLambda
// and ScreenContentLambda call them.

/** resultViewTypeSheet under its compiled name. */
@Suppress("UNCHECKED_CAST")
fun SortOrderSheet(modifier: Modifier?, onSelect: Function1<*, *>, current: GroupsSortOrder, onSave: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
    runOption(composer) { resultViewTypeSheet(modifier ?: Modifier, onSelect as (GroupsSortOrder) -> Unit, current) { onSave.invoke() } }

/** saveTypeSheet under its compiled name. */
@Suppress("UNCHECKED_CAST")
fun FavoriteListSaveTypeSheet(modifier: Modifier?, current: FavoriteListSaveType, onSelect: Function1<*, *>, onSave: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
    runOption(composer) { saveTypeSheet(modifier ?: Modifier, current, onSelect as (FavoriteListSaveType) -> Unit) { onSave.invoke() } }

/** themeSheet under its compiled name. */
@Suppress("UNCHECKED_CAST")
fun OptionSheet(modifier: Modifier?, onSelect: Function1<*, *>, current: ThemeState, composer: androidx.compose.runtime.Composer, changed: Int) =
    runOption(composer) { themeSheet(modifier ?: Modifier, onSelect as (ThemeState) -> Unit, current) }

/** sortingSheet under the compiled name ContentLambda2 kind 3 restarts it by. */
@Suppress("UNCHECKED_CAST")
fun StopSearchButton(modifier: Modifier?, onSelect: Function1<*, *>, current: GroupsSortOrder, onSave: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
    runOption(composer) { sortingSheet(modifier ?: Modifier, onSelect as (GroupsSortOrder) -> Unit, current) { onSave.invoke() } }

/** favoritesSheet under the compiled name ContentLambda2 kind 4 restarts it by. */
@Suppress("UNCHECKED_CAST")
fun SettingsContent(modifier: Modifier?, current: FavoriteListSaveType, onSelect: Function1<*, *>, onSave: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
    runOption(composer) { favoritesSheet(modifier ?: Modifier, current, onSelect as (FavoriteListSaveType) -> Unit) { onSave.invoke() } }
