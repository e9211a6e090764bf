package feedback

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Keyboard action of the feedback form fields: clears focus and hides the keyboard.
 */
class ClearFocusAction(
    private val onNavigateBack: FocusManager,
    private val onClearFilters: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {
    /**
     * Serves both Next and Done; the scope is unused, and a null keyboard controller leaves only
     * focus cleared.
     */
    override fun invoke(scope: KeyboardActionScope) {
        onNavigateBack.clearFocus()
        onClearFilters?.hide()
    }
}
