@file:JvmMultifileClass
@file:JvmName("FilterSheetKt")

package app.filter.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** FilterSheetTitleRow in the compiled form that app.ui2.RoutedContent's last mode restarts it. */
fun FilterSheetTitleRow(changed: Int, composer: Composer, onClick: ge.a, modifier: Modifier) {
    val content: @Composable () -> Unit = { FilterSheetTitleRow(onClick = { onClick.invoke() }, modifier = modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
