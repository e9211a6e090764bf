package app.theme

import androidx.compose.ui.text.TextStyle

// The theme's locals and roles under the names that app.ui2.ComposeLambda reads.

/** The theme's composition locals (localColors, localTypography, localStrings) under another name. */
typealias ThemeLocals = AppTheme

/** Plain text: the regular h4 style. */
val AppTypography.primaryTextStyle: TextStyle get() = h4regular

/** A section's label, as the filter sheet's titles (bold h3). */
val AppTypography.labelTextStyle: TextStyle get() = h3bold

val AppColors.contentColor: Long get() = primaryText

val AppColors.labelColor: Long get() = secondaryText

/** A selected item's background. */
val AppColors.selectedColor: Long get() = otherBackground

val AppColors.unselectedColor: Long get() = transparent
