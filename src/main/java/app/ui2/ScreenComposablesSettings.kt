@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The compiled signatures (R8's parameter order) under which the settings area's restart lambdas
// of this package call the composables of ScreenComposables.kt; each runs the source form.

/** ExplanationCheckbox as SwitchableContent mode 0 restarts it: flags, composer, onClick, modifier, isChecked. */
@Suppress("UNCHECKED_CAST")
fun ExplanationCheckbox(changed: Int, composer: Composer, onClick: Function0<*>, modifier: Modifier?, isChecked: Boolean) {
    val content: @Composable () -> Unit = { ExplanationCheckbox(modifier ?: Modifier, isChecked) { onClick.invoke() } }
    (content as (Composer, Int) -> Unit)(composer, 1)
}
