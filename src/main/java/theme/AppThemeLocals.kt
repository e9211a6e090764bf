package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.AppColorPalettes
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.AppTypography
import app.theme.ShapeDefaults

// The app theme (app.theme, provided by ProvideAppTheme) under the role names that the screen
// composables read.

private fun color(value: Long) = Color(value.toULong())

class ThemeColors(val palette: AppColors) {
    val primary get() = color(palette.primary)
    val onAccent get() = color(palette.onPrimary)
    val accent get() = color(palette.onPrimary)
    val background get() = color(palette.background)
    val surface get() = color(palette.surface)
    val secondaryBackground get() = color(palette.otherBackground)
    val iconPrimary get() = color(palette.indicationIcons)
    val indicationIcons get() = color(palette.indicationIcons)
    val divider get() = color(palette.border)
    val border get() = color(palette.border)
    val primaryText get() = color(palette.primaryText)
    val secondaryText get() = color(palette.secondaryText)
    val textSecondary get() = color(palette.secondaryText)
    val ratingText get() = color(palette.reviewContent)
    val cardBackground get() = color(palette.settingsCard)
    val itemBackground get() = color(palette.additionalCardBackground)
    val hideBackground get() = color(palette.error)
    val shimmerBase get() = color(palette.placeholderShimmer)
}

class ThemeTypography(val styles: AppTypography) {
    val title: TextStyle get() = styles.h3bold
    val body: TextStyle get() = styles.h4regular
    val bodyMedium: TextStyle get() = styles.h4regular
    val bodySmall: TextStyle get() = styles.note
    val labelSmall: TextStyle get() = styles.smallNote
}

class ThemeShapes(val shapes: AppShapes) {
    val extraSmall: RoundedCornerShape get() = shapes.small
    val small: RoundedCornerShape get() = shapes.small
    val medium: RoundedCornerShape get() = shapes.medium
    val card: RoundedCornerShape get() = shapes.medium
    val large: RoundedCornerShape get() = shapes.large
}

object LocalAppColors {
    val current: ThemeColors
        @Composable @ReadOnlyComposable get() = ThemeColors(app.theme.LocalAppColors.current)
}

object LocalAppTypography {
    val current: ThemeTypography
        @Composable @ReadOnlyComposable get() = ThemeTypography(app.theme.LocalAppTypography.current)
}

object LocalAppShapes {
    val current: ThemeShapes
        @Composable @ReadOnlyComposable get() = ThemeShapes(app.theme.LocalAppShapes.current)
}

val LocalStrings = app.theme.LocalStrings

val LocalDarkTheme = app.theme.LocalIsDark

val RatingColor = color(AppColorPalettes.paleYellow)
val OnRatingColor = color(AppColorPalettes.darkNavy)
val RemoveFavoriteColor = color(AppColorPalettes.mediumGray)
val OnRemoveFavoriteColor = color(AppColorPalettes.white)
val ScrollbarVisibleColor = color(AppColorPalettes.mediumGray)
val ScrollbarHiddenColor = color(AppColorPalettes.transparent)
val DescriptionTextColor = color(AppColorPalettes.mediumGray)
val PlaceholderShape: RoundedCornerShape get() = ShapeDefaults.mediumCornerShape
