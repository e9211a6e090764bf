package app.ui.sheet

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalStrings

/**
 * The slots of the feedback sheet's peek (app.ui2.LambdaBlock kind 1): its heading, and the label of the
 * clickable surface under it that opens the form.
 */
object SheetContents {
    @JvmField val header: (Any?, Any?) -> Any? = TextSlot("FEEDBACK_HEAD_INNER")
    @JvmField val action: (Any?, Any?) -> Any? = TextSlot("FEEDBACK_ACTION_BUTTON")
}

/** A slot run as (composer, changed) that shows the server's text under [key], padded 16 dp. */
class TextSlot(private val key: String) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            Text(
                LocalStrings.current[key] ?: "", Modifier.padding(16.dp),
                color = Color(LocalAppColors.current.primaryText.toULong()), style = LocalAppTypography.current.h4bold,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 1)
        return Unit
    }
}
