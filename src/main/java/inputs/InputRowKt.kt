@file:JvmName("InputRowKt")

package inputs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.AppTextField

/**
 * An input row (DispatchLambda2 mode 5): [title] over the app's text field holding [value], with
 * [placeholder] as its hint; each edit goes to [onValueChange].
 */
fun InputRow(modifier: Modifier?, title: String, value: String, placeholder: String, onValueChange: Function1<*, *>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Column(modifier ?: Modifier) {
            Text(text = title)
            @Suppress("UNCHECKED_CAST")
            AppTextField(Modifier, value, onValueChange as (String) -> Unit, 1, placeholder, KeyboardActions(), KeyboardOptions())
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
