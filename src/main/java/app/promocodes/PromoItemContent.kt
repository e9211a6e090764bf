/*
 * Renders one piece of promo screen content from a single held state, and kind chooses both the
 * widget and the type the state's value must have. Kinds 0, 1 and 3 show the value as text in
 * different typography, colours and padding, kind 2 passes it to FavoriteNavIcon as a Boolean, and
 * every other kind uses it as a Spacer height in Dp. invoke lets an instance stand in wherever a
 * (Composer, Int) block is expected, and Content can also be called directly, as PromoListContent
 * does for the banner.
 */
package app.promocodes

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.navigation2.FavoriteNavIcon

// kind selects which piece of content is rendered from the held state
class PromoItemContent(
    private val textState: MutableState<*>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /** As a composable lambda's block (the push explanation card's button label, kind 1). */
    override fun invoke(composer: Composer, changed: Int) {
        // Content is wrapped in a composable lambda and run with the incoming composer, but the
        // changed flag passed on is always 1; the caller's changed argument is ignored.
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                // Kind 0 is the only branch that tolerates a null value, which renders as empty
                // text instead of failing the cast.
                val text = textState.value as String? ?: ""
                Text(
                    text = text,
                    style = AppTheme.LocalAppTypography.current.h3bold,
                    modifier = Modifier
                        .padding(top = 20.dp, bottom = 3.dp)
                        .padding(horizontal = 16.dp),
                    color = Color(AppTheme.LocalAppColors.current.primaryText.toULong()),
                )
            }
            1 -> {
                // The value must be a non-null String here, and the label is limited to one line.
                Text(
                    text = textState.value as String,
                    style = AppTheme.LocalAppTypography.current.h4bold,
                    color = Color(AppTheme.LocalAppColors.current.onPrimary.toULong()),
                    modifier = Modifier.padding(horizontal = 35.dp, vertical = 14.dp),
                    maxLines = 1,
                )
            }
            2 -> {
                // The held value must be a Boolean, otherwise the cast throws ClassCastException.
                FavoriteNavIcon(textState.value as Boolean)
            }
            3 -> {
                Text(
                    text = textState.value as String,
                    style = AppTheme.LocalAppTypography.current.h4bold,
                    color = Color(AppTheme.LocalAppColors.current.secondaryText.toULong()),
                    modifier = Modifier.padding(horizontal = 14.dp),
                    textAlign = TextAlign.Start,
                )
            }
            else -> {
                // Any kind above 3 lands here, so the state must hold a Dp; a String or Boolean
                // fails the cast.
                Spacer(
                    modifier = Modifier.height(textState.value as Dp)
                )
            }
        }
    }
}
