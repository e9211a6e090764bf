/*
 * Supplies the app's colors, typography, shapes, strings map and dark flag to Compose content
 * through static composition locals. ProvideAppTheme picks the light or dark palette, scales the
 * base text sizes with scaledSp, and provides all five values around its content. AppTheme
 * re-exports the same locals under more names and reads their current values. Reading any of these
 * locals outside ProvideAppTheme throws the error given in its default factory.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import app.util.scaledSp

/**
 * These are static locals, so providing a new value recomposes all content below the provider
 * rather than tracking single readers.
 */
val LocalAppShapes = staticCompositionLocalOf<AppShapes> { error("AppShapes not provided") }

val LocalAppTypography = staticCompositionLocalOf<AppTypography> { error("AppTypography not provided") }

val LocalAppColors = staticCompositionLocalOf<AppColors> { error("AppColors not provided") }

val LocalStrings = staticCompositionLocalOf<Map<String, String>> { error("Strings not provided") }

val LocalIsDark = staticCompositionLocalOf<Boolean> { error("isDark not provided") }


@Composable
fun ProvideAppTheme(
    stringsMap: Map<String, String>,
    isDark: Boolean,
    content: @Composable () -> Unit,
) {
    val colors = if (isDark) {
        AppColorPalettes.darkPalette
    } else {
        AppColorPalettes.lightPalette
    }
    // Default text styles with their sizes passed through scaledSp
    val typography = with(AppTypography2.typography) {
        // copy builds a new AppTypography, so its subtitle, title and caption fields are taken
        // again from the scaled h4regular, h3bold and smallNote; letterSpacing is scaled only for
        // h4bold, h4regular and note.
        copy(
            h1bold = h1bold.copy(
                fontSize = h1bold.fontSize.value.scaledSp(),
                lineHeight = h1bold.lineHeight.value.scaledSp(),
            ),
            h2regular = h2regular.copy(
                fontSize = h2regular.fontSize.value.scaledSp(),
                lineHeight = h2regular.lineHeight.value.scaledSp(),
            ),
            h2bold = h2bold.copy(
                fontSize = h2bold.fontSize.value.scaledSp(),
                lineHeight = h2bold.lineHeight.value.scaledSp(),
            ),
            h3bold = h3bold.copy(
                fontSize = h3bold.fontSize.value.scaledSp(),
                lineHeight = h3bold.lineHeight.value.scaledSp(),
            ),
            h4bold = h4bold.copy(
                fontSize = h4bold.fontSize.value.scaledSp(),
                lineHeight = h4bold.lineHeight.value.scaledSp(),
                letterSpacing = h4bold.letterSpacing.value.scaledSp(),
            ),
            h4regular = h4regular.copy(
                fontSize = h4regular.fontSize.value.scaledSp(),
                lineHeight = h4regular.lineHeight.value.scaledSp(),
                letterSpacing = h4regular.letterSpacing.value.scaledSp(),
            ),
            note = note.copy(
                fontSize = note.fontSize.value.scaledSp(),
                lineHeight = note.lineHeight.value.scaledSp(),
                letterSpacing = note.letterSpacing.value.scaledSp(),
            ),
            smallNote = smallNote.copy(
                fontSize = smallNote.fontSize.value.scaledSp(),
                lineHeight = smallNote.lineHeight.value.scaledSp(),
            ),
        )
    }
    // Shapes come from ShapeDefaults.appShapes whatever isDark is; only the colors follow the
    // flag.
    CompositionLocalProvider(
        LocalAppColors provides colors,
        LocalAppTypography provides typography,
        LocalAppShapes provides ShapeDefaults.appShapes,
        LocalIsDark provides isDark,
        LocalStrings provides stringsMap,
    ) {
        content()
    }
}

/**
 * The theme's locals under the names that callers read, and the current values.
 */
object AppTheme {
    /**
     * The names must be qualified here, since unqualified they would refer to the object's own
     * fields being declared.
     */
    @JvmField val LocalAppColors = app.theme.LocalAppColors
    @JvmField val LocalAppTypography = app.theme.LocalAppTypography
    @JvmField val LocalAppShapes = app.theme.LocalAppShapes
    @JvmField val LocalStrings = app.theme.LocalStrings
    @JvmField val LocalIsDark = app.theme.LocalIsDark
    /**
     * The aliases below are the very same local objects, so providing through one name and reading
     * through another gives the same value; because initializers run in order, they must stay
     * below the fields they copy.
     */
    @JvmField val LocalColors = LocalAppColors
    @JvmField val localColors = LocalAppColors
    @JvmField val LocalTypography = LocalAppTypography
    @JvmField val localTypography = LocalAppTypography
    @JvmField val LocalShapes = LocalAppShapes
    @JvmField val localShapes = LocalAppShapes
    @JvmField val localStrings = LocalStrings
    @JvmField val LocalDarkTheme = LocalIsDark

    /**
     * These getters read the nearest provided value and throw outside ProvideAppTheme.
     */
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current
    val shapes: AppShapes
        @Composable @ReadOnlyComposable get() = LocalAppShapes.current
    val strings: Map<String, String>
        @Composable @ReadOnlyComposable get() = LocalStrings.current

    /**
     * Forwards to the top-level function; the qualified call keeps it from calling itself.
     */
    @JvmStatic
    @Composable
    fun ProvideAppTheme(stringsMap: Map<String, String>, isDark: Boolean, content: @Composable () -> Unit) =
        app.theme.ProvideAppTheme(stringsMap, isDark, content)
}
