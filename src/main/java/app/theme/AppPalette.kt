package app.theme

/** The fixed colours the compiled screens read outside the theme: accent is the light palette's primary. */
object AppPalette {
    @JvmField
    val accent: Long = AppColorPalettes.darkNavy
}
