@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.search3

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * The review dialog's emoji button in compiled form, as app.feedback.ui.ListScreenContent calls it:
 * (modifier, style, emoji, enabled, onClick, color, composer, changed, default). Bits 1, 3 and 5 of
 * [default] leave the style (none), enabled (true) and the colour (the text's own) at their
 * defaults; a tap runs onClick.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SectionHeader(
    modifier: Modifier?, style: Any?, emoji: String, enabled: Boolean, onClick: Function0<*>, color: Long,
    composer: Composer, changed: Int, default: Int,
) {
    val content: @Composable () -> Unit = {
        Text(
            emoji,
            (modifier ?: Modifier).clickable(enabled = default and 8 != 0 || enabled) { onClick.invoke() },
            color = if (default and 32 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = 36.sp,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 1)
}
