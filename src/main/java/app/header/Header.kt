@file:JvmName("HeaderKt")

package app.header

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/** A section's header text (StringArgLambda kind 4), in compiled form: (text, composer, changed). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SectionHeader(text: String, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Text(
            text,
            Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            color = Color(LocalAppColors.current.primaryText.toULong()),
            style = LocalAppTypography.current.h3bold,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 1)
}
