package app.promo

import androidx.compose.ui.text.TextStyle
import app.theme.AppTypography

// The theme role that promoSiteItem reads and the theme lacks, mapped as theme.ThemeTypography maps it.

/** The body text: h4regular. */
internal val AppTypography.body: TextStyle get() = h4regular
