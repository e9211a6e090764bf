package app.theme

/** The fixed colours the compiled screens read outside the theme: accent is the light palette's primary. */
object AppPalette {
    @JvmField
    val accent: Long = AppColorPalettes.darkNavy

    /** The offer panel's card (app.ui2.ProductPanel): the light palette's settings card, as ThemeColors.cardBackground. */
    @JvmField
    val cardBackground: Long = AppColorPalettes.lightPalette.settingsCard
}
