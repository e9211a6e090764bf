package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape

// The theme's locals and roles under the names that app.ui2.ScreenComponents reads.

val LocalShapes get() = LocalAppShapes

/** A card's shape is the medium one, a placeholder's the medium corner shape. */
val AppShapes.card: RoundedCornerShape get() = medium
val AppShapes.placeholder: RoundedCornerShape get() = ShapeDefaults.mediumCornerShape

/** A card's background is the settings card's; the placeholders shimmer from their colour to the other background. */
val AppColors.card: Long get() = settingsCard
val AppColors.placeholder: Long get() = placeholderShimmer
val AppColors.placeholderHighlight: Long get() = otherBackground
val AppColors.imageBackground: Long get() = surface

/** The fixed placeholder colours of a shop icon that has not loaded. */
val PlaceholderColor: Long get() = AppColorPalettes.lightGray
val PlaceholderHighlightColor: Long get() = AppColorPalettes.white
