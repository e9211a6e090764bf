package input

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A search field's decoration box (app.detail.PromoScreenLambda kind 1): the title, the field with its trailing part, the hint below. */
object TextFieldDecorations {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun decorationBox(title: String, hint: String, innerTextField: Any?, trailing: Any?, composer: Composer, changed: Int) {
        val field = innerTextField as (Composer, Int) -> Unit
        val end = trailing as (Composer, Int) -> Unit
        val content: @Composable () -> Unit = {
            Column {
                Text(title, style = MaterialTheme.typography.labelMedium)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.weight(1f)) { field(currentComposer, 0) }
                    end(currentComposer, 0)
                }
                Text(hint, style = MaterialTheme.typography.bodySmall)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
