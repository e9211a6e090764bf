package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * Immutable, so Compose can skip recomposition when an equal typography set is provided again.
 */
@Immutable
data class AppTypography(
    // Заголовки
    val h1bold: TextStyle,
    val h2regular: TextStyle,
    val h2bold: TextStyle,
    val h3bold: TextStyle,
    val h4bold: TextStyle,
    val h4regular: TextStyle,

    // Обычный текст
    val note: TextStyle,

    // Для подписей и маленького текста
    val smallNote: TextStyle,

) {
    /** The label style that the compiled screens read (CashbackLabel, ComposeLambda): the labelLarge of h4bold's slot. */
    val label: TextStyle get() = h4bold

    /** The styles of an offer panel (app.ui2.ProductPanel): site name, product name (ThemeTypography's title), note. */
    @JvmField val subtitle: TextStyle = h4regular
    @JvmField val title: TextStyle = h3bold
    @JvmField val caption: TextStyle = smallNote
}
