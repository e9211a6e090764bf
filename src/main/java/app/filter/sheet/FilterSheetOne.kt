@file:JvmMultifileClass
@file:JvmName("FilterSheetKt")

package app.filter.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.AppTextField
import theme.LocalStrings

/**
 * A one-field filter sheet (ContentLambda2's default kind): [title] over the app's text field
 * holding [value], each edit going to [onChange]; the sheet's button applies the value through
 * [onApply].
 */
@Suppress("UNCHECKED_CAST")
fun FilterSheet(title: String, value: String, onChange: Function1<*, *>, onApply: Function1<*, *>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Column(Modifier.padding(16.dp)) {
            Text(text = title)
            AppTextField(Modifier, value, onChange as (String) -> Unit, 1, "", KeyboardActions(), KeyboardOptions())
            FilterSheetButton(Modifier.padding(top = 16.dp), LocalStrings.current["SAVE"] ?: "", true) { (onApply as (String) -> Unit)(value) }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 1)
}
