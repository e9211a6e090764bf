package app.theme

/** The palette under the name the settings screen reads it by (AppTheme.localColors provides AppColors). */
typealias ThemeColors = AppColors
