package app.search.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.offers.OfferList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import components.NetworkImage
import eb.placeholder
import ga.SiteMapper
import theme.ThemeColors
import theme.ThemeShapes
import theme.ThemeTypography

// What SearchScreens.kt names and nothing holds: the theme's roles under its names, the shop chip
// of the shop list and the story preview of the stories row.

/** The theme's locals as SearchScreens.kt reads them: colours, shapes and text styles by role. */
object AppTheme {
    val LocalAppColors = theme.LocalAppColors
    val LocalAppShapes = theme.LocalAppShapes
    val LocalAppTypography = theme.LocalAppTypography
    val LocalStrings = app.theme.LocalStrings
}

val ThemeColors.placeholderColor: Color get() = shimmerBase
val ThemeColors.placeholderHighlightColor: Color get() = Color(palette.otherBackground.toULong())
val ThemeColors.textPrimary: Color get() = primaryText
val ThemeColors.surfaceVariant: Color get() = itemBackground
val ThemeColors.onPrimary: Color get() = Color(palette.onPrimary.toULong())
val ThemeColors.onSurface: Color get() = Color(palette.onSurface.toULong())
val ThemeColors.secondary: Color get() = Color(palette.secondary.toULong())
val ThemeShapes.rounded get() = shapes.rounded
val ThemeTypography.caption get() = styles.note

/** The main screen's stories row shows the story groups; a tap opens the group's stories. */
typealias Story = nh.StoriesGroup

/**
 * One shop of the shop list: the tree's shop tile (SelectionHandleContent, its compiled form) with the
 * shop's logo, its name as the picture's description; a placeholder and no click while the list loads.
 */
@Composable
fun siteChip(context: Context, store: SiteMapper?, visible: Boolean, onClick: (SiteMapper) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    SelectionHandleContent(OfferList(listOf(store)), visible, context, onClick as (Any?) -> Any?)(0, 72.dp, currentComposer, 0)
}

