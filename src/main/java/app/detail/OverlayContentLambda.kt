package app.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import favorites.FavoritesViewModel

/**
 * Kind 0: what DetailBodyLambda mode 0 fades in over the favourites list while the search field is
 * focused and expanded: a scrim whose tap leaves the search (focus cleared, keyboard hidden, the
 * screen's close action). Written from that caller, which hands it these in this order.
 */
class OverlayContentLambda(
    val vm: FavoritesViewModel,
    val focusManager: FocusManager,
    val keyboardController: SoftwareKeyboardController?,
    val searchState: State<*>,
    val onClose: () -> Any?,
    val kind: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Box(
                Modifier.fillMaxSize().background(Color(0x66000000)).clickable {
                    focusManager.clearFocus(false)
                    keyboardController?.hide()
                    onClose()
                }
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
