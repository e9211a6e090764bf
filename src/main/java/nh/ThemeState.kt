package nh

/**
 * The theme chosen in Settings, stored by name; SYSTEM follows the device's night mode.
 */
enum class ThemeState {
    SYSTEM,
    LIGHT,
    DARK;

    /** The key of the option's label in the strings from get-constants. */
    val labelKey: String get() = name
}
