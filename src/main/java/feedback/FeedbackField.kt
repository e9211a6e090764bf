/*
 * Draws one contact field of the feedback form as a controlled AppTextField. The shown text comes
 * from kit, and each edit is not stored here but sent up through onConfirm as an EmailChanged or
 * PhoneChanged event, so the field changes only when the caller passes the new value back. The
 * index picks the keyboard type and IME action, and the key action clears focus through
 * onNavigateBack and hides the keyboard through onClearFilters.
 */
package feedback

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.components.AppTextField
import app.feedback.EmailChanged
import app.feedback.FeedbackViewEvent as FeedbackEvent
import app.feedback.PhoneChanged
import app.theme.LocalStrings

/**
 * Contact field of the feedback form: index 0 is the e-mail field, any other index the phone field.
 */
@Composable
fun FeedbackField(
    index: Int,
    kit: String?,
    onNavigateBack: FocusManager,
    onClearFilters: SoftwareKeyboardController?,
    onConfirm: (FeedbackEvent) -> Unit
) {
    // Only 0 selects the e-mail field; 1 and every other index, negative ones included, fall
    // through to the phone field.
    when (index) {
        0 -> {
            AppTextField(
                modifier = Modifier.padding(vertical = 15.dp),
                value = kit ?: "",
                onValueChange = { onConfirm(EmailChanged(it)) },
                maxLines = 1,
                placeholder = LocalStrings.current["FEEDBACK_SHEET_EMAIL_FIELD_HINT"] ?: "",
                keyboardActions = KeyboardActions(
                    onNext = remember(onNavigateBack, onClearFilters) {
                        // Remembered on both controllers, so recomposition reuses one
                        // ClearFocusAction until either controller changes; the Next key therefore
                        // drops focus and the keyboard rather than moving focus on to the phone
                        // field.
                        ClearFocusAction(
                            onNavigateBack = onNavigateBack,
                            onClearFilters = onClearFilters
                        )
                    }
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                )
            )
        }

        else -> {
            AppTextField(
                modifier = Modifier.padding(vertical = 15.dp),
                value = kit ?: "",
                onValueChange = { onConfirm(PhoneChanged(it)) },
                maxLines = 1,
                placeholder = LocalStrings.current["FEEDBACK_SHEET_PHONE_FIELD_HINT"] ?: "",
                keyboardActions = KeyboardActions(
                    onDone = remember(onNavigateBack, onClearFilters) {
                        // Same action as the e-mail field, but bound to Done to match
                        // ImeAction.Done below.
                        ClearFocusAction(
                            onNavigateBack = onNavigateBack,
                            onClearFilters = onClearFilters
                        )
                    }
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done
                )
            )
        }
    }
}
