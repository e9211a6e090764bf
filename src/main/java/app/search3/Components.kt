package app.search3

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import app.theme.LocalAppColors

/**
 * The shared components that app.bridge.AppUtils's favourites header calls as `Components.x` in compiled
 * form (composer, changed and default flags last): the checkbox and icon are ComponentsKt's CheckBoxRow and
 * LabeledIcon under these names.
 */
object Components {
    @JvmStatic
    fun checkBox(modifier: Modifier?, checked: Boolean, onClick: ge.a, composer: Composer, changed: Int, default: Int) =
        CheckBoxRow(modifier, checked, { onClick.invoke() }, composer, changed, default)

    @JvmStatic
    fun icon(
        modifier: Modifier?, resId: Int, contentDescription: String?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float,
        composer: Composer, changed: Int, default: Int,
    ) = LabeledIcon(modifier, resId, contentDescription, alignment, contentScale, alpha, composer, changed, default)

    /** A small progress circle while [visible]; once it hides, [onFinished] runs. */
    @JvmStatic
    fun loadingIndicator(modifier: Modifier?, visible: Boolean, onFinished: ge.a, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            if (visible) {
                CircularProgressIndicator(modifier ?: Modifier, color = Color(LocalAppColors.current.primary.toULong()), strokeWidth = 2.dp)
            }
            LaunchedEffect(visible) { if (!visible) onFinished.invoke() }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
