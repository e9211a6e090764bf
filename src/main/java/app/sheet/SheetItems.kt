package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalStrings
import app.ui3.TintedIcon
import ru.selvorio.R

/**
 * The shared item bodies of the settings list and the feedback form, run as the blocks of their
 * composable lambdas (scope, composer, changed), one per kind: 2 the settings title, 3 a 10 dp gap,
 * 10 the form's heading, 11 and 12 a 15 dp gap, 13 the progress shown while the form is sent, 14 the
 * send button's icon and label. They are those kinds of app/ui2/SheetContent.kt, whose other kinds
 * keep it out of the build.
 */
class SheetItems(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = when (kind) {
            2 -> { {
                Text(LocalStrings.current["SETTINGS_TITLE"] ?: "", Modifier.padding(16.dp, 35.dp, 0.dp, 20.dp), color = Color(LocalAppColors.current.secondaryText.toULong()), style = LocalAppTypography.current.h1bold)
            } }
            3 -> { { Spacer(Modifier.height(10.dp)) } }
            10 -> { {
                Text(LocalStrings.current["FEEDBACK_HEAD_INNER"] ?: "", color = Color(LocalAppColors.current.secondaryText.toULong()), style = LocalAppTypography.current.h2bold)
            } }
            11, 12 -> { { Spacer(Modifier.height(15.dp)) } }
            13 -> { { CircularProgressIndicator(color = Color(LocalAppColors.current.consistentText.toULong()), strokeWidth = 1.dp) } }
            else -> { {
                Row(Modifier.fillMaxWidth(), Arrangement.Center, Alignment.CenterVertically) {
                    TintedIcon(iconRes = R.drawable.ic_feedback, tint = LocalAppColors.current.onPrimary)
                    Spacer(Modifier.width(12.dp))
                    Text(LocalStrings.current["FEEDBACK_SHEET_ACTION_BUTTON"] ?: "", textAlign = TextAlign.Center, style = LocalAppTypography.current.h4bold)
                }
            } }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 1)
        return Unit
    }
}
