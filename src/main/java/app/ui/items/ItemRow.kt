package app.ui.items

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.decor.ListItemWrapper

/**
 * The text button called (modifier, text colour, text style, enabled, text, onClick), restarted by
 * app.ui.decor.ListItemWrapper: the tree's composable of this compiled form, j4.d_2.a (the search's
 * stop button calls it so).
 */
object ItemRow {
    @JvmStatic
    fun show(modifier: Modifier, color: Long, style: TextStyle?, enabled: Boolean, text: String, onClick: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-297425139)
        j4.d_2.a(modifier, color, style, enabled, text, onClick, composer, changed)
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(
            ListItemWrapper(modifier, color, style, enabled, text, onClick, changed) as Any as (Composer, Int) -> Unit
        )
    }
}
