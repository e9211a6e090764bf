package app.theme

import androidx.compose.ui.text.TextStyle

// The favourites header's roles (app.bridge.AppUtils.favoritesHeader, selectButton, shareButton):
// the title while offers show (h2bold) and while the list is empty (h2regular), the buttons' label (h4bold).
val AppTypography.titleActive: TextStyle get() = h2bold
val AppTypography.titleInactive: TextStyle get() = h2regular
val AppTypography.buttonLabel: TextStyle get() = h4bold
