package app.forms

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.AppTextField

object TextFields {
    /**
     * The app's text field (app.components.AppTextField) in its compiled form: modifier, value, change
     * callback, max lines, placeholder, then five parameters that its callers leave to their defaults
     * (bits 5-9 of [default]; the fifth is the keyboard actions), the keyboard options.
     */
    fun inputField(
        modifier: Modifier, value: String, onValueChange: (Any?) -> Any?, maxLines: Int, placeholder: String,
        unused5: Long, unused6: Any?, unused7: Long, unused8: Any?, keyboardActions: Any?, keyboardOptions: KeyboardOptions,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            AppTextField(
                modifier, value, { onValueChange(it) }, maxLines, placeholder,
                (keyboardActions as? KeyboardActions) ?: KeyboardActions(), keyboardOptions,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
