@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.OptionRow
import app.theme.LocalStrings
import kotlinx.collections.immutable.ImmutableList
import nh.PageType

// The compiled signatures (R8's parameter order) under which the settings area's restart lambdas
// of this package call the composables of ScreenComposables.kt; each runs the source form.

/** ExplanationCheckbox as SwitchableContent mode 0 restarts it: flags, composer, onClick, modifier, isChecked. */
@Suppress("UNCHECKED_CAST")
fun ExplanationCheckbox(changed: Int, composer: Composer, onClick: Function0<*>, modifier: Modifier?, isChecked: Boolean) {
    val content: @Composable () -> Unit = { ExplanationCheckbox(modifier ?: Modifier, isChecked) { onClick.invoke() } }
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/**
 * ActionTargetOption as ActionLambda kind 0 restarts it: the row of a "where a link opens" option
 * (nh.PageType, the WAY_TO_OPEN_LINK setting), labelled by its name's string like the sheets' rows.
 */
@Suppress("UNCHECKED_CAST")
fun ActionTargetOption(modifier: Modifier?, option: PageType, selected: Boolean, onClick: Function1<*, *>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        OptionRow(option, LocalStrings.current[option.name] ?: "", selected, onClick as (PageType) -> Unit)
    }
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** HintsList under its compiled name ItemsSection, as ActionLambda kind 1 restarts it. */
@Suppress("UNCHECKED_CAST")
fun ItemsSection(changed: Int, composer: Composer, onHintClick: Function1<*, *>, hints: ImmutableList<*>, modifier: Modifier?, isLoading: Boolean) {
    val content: @Composable () -> Unit = {
        HintsList(modifier ?: Modifier, hints as ImmutableList<String>, onHintClick as (String) -> Unit, isLoading)
    }
    (content as (Composer, Int) -> Unit)(composer, 1)
}
