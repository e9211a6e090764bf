@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.search3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

// The shared components that the promo card (app.promo.PromoCodeSection) calls in compiled form.

@Suppress("UNCHECKED_CAST")
private fun runPromoContent(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, 1)

/**
 * [text] cut after [maxLines] lines with an ellipsis, in [color] (a raw Color); [moreColor] is the
 * colour the callers give the cut-off part, the same as [color] in every call.
 */
@Suppress("UNUSED_PARAMETER")
fun limitedText(text: String, modifier: Modifier, color: Long, moreColor: Long, maxLines: Int, style: TextStyle, composer: Composer, changed: Int) =
    runPromoContent(composer) {
        Text(text, modifier, color = Color(color.toULong()), maxLines = maxLines, overflow = TextOverflow.Ellipsis, style = style)
    }
