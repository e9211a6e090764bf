package app.theme

import androidx.compose.ui.text.TextStyle

// The theme's locals and roles under the names the app.ui2 content lambdas read.

val LocalColors get() = LocalAppColors
val LocalTypography get() = LocalAppTypography

/** The body text role is the regular h4 style. */
val AppTypography.body: TextStyle get() = h4regular
