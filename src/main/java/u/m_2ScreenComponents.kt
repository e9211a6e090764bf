package u

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** BorderStroke(width, color), the colour as its packed Long and the width in dp. */
fun m_2.a(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

/** clickable with a Kotlin onClick. */
fun m_2.j(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClick: () -> Unit, default: Int): Modifier =
    modifier.clickable(interactionSource, indication, enabled, onClick = onClick)
