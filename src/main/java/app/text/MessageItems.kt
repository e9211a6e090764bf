package app.text

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.components.AppTextField
import app.feedback.FeedbackViewEvent
import app.feedback.TextChanged
import app.theme.LocalStrings

/**
 * Kind 6 of the list items with a value (app/flow/ComposeLambda.kt kind 6, out of the build): the
 * feedback form's message field, five lines, each edit sent as TextChanged.
 */
class MessageItems(val kind: Int, val value: String, val onValueChange: (FeedbackViewEvent) -> Unit) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            AppTextField(
                modifier = Modifier.padding(vertical = 15.dp),
                value = value,
                onValueChange = { onValueChange(TextChanged(it)) },
                maxLines = 5,
                placeholder = LocalStrings.current["FEEDBACK_SHEET_SUGGESTIONS_FIELD_HINT"] ?: "",
                keyboardActions = KeyboardActions(),
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 1)
        return Unit
    }
}
