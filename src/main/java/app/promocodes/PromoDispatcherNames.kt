@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.promocodes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.IntrinsicMeasurable
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.AppTypography
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalStrings

// The names PromoLambdaDispatcher calls on Compose's composer, the theme and intrinsic measurables.

internal fun Composer.shouldRun(flags: Int, changed: Boolean): Boolean = shouldExecute(changed, flags)
internal val Composer.compositeKey: Long get() = compositeKeyHashCode
internal fun Composer.currentLocals() = currentCompositionLocalMap
internal fun Composer.beginNode() = startReusableNode()
internal fun Composer.reuseNode() = useNode()
internal fun Composer.endNode(@Suppress("UNUSED_PARAMETER") reusable: Boolean) = endNode()
internal fun Composer.skipGroup() = skipToGroupEnd()

/** The theme's composition locals, which the dispatcher reads through the composer. */
object PromoThemeLocals {
    @JvmField val colors = LocalAppColors
    @JvmField val typography = LocalAppTypography
    @JvmField val strings = LocalStrings
}

internal val AppColors.accent: Long get() = primary
internal val AppColors.onAccent: Long get() = onPrimary
internal val AppColors.text: Long get() = primaryText
internal val AppColors.hint: Long get() = tertiaryText
internal val AppColors.outline: Long get() = border
internal val AppTypography.body get() = h4regular
internal val AppShapes.Companion.rounded: RoundedCornerShape get() = RoundedCornerShape(50)

internal fun IntrinsicMeasurable.minHeightFor(width: Int) = minIntrinsicHeight(width)
internal fun IntrinsicMeasurable.maxHeightFor(width: Int) = maxIntrinsicHeight(width)
internal fun IntrinsicMeasurable.minWidthFor(height: Int) = minIntrinsicWidth(height)
