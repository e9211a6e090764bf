package layout

import androidx.compose.ui.text.TextStyle

/** A text style that TaskDispatcher kind 20 merges over [StyleDefaults.base]. */
fun interface StyleProvider {
    fun style(): TextStyle
}

/** The style under every [StyleProvider]'s own: Compose's default text style. */
object StyleDefaults {
    val base: TextStyle = TextStyle.Default
}
