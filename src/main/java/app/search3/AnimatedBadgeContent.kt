/*
 * Renders a full-width rounded row with a text on the left and, on the right, a clickable surface
 * holding a determinate circular progress indicator. invoke reads text and progress from their
 * MutableState fields during composition, so writing either state recomposes the row with the new
 * value.
 */
package app.search3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.LocalAppShapes
import theme.LocalAppTypography

class AnimatedBadgeContent(
    val modifier: Modifier,
    val backgroundColor: Color,
    val textColor: Color,
    val content: () -> Unit,
    val enabled: Boolean,
    val text: MutableState<String>,
    val progress: MutableState<Float>
) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(innerVisibility: AnimatedVisibilityScope) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clip(LocalAppShapes.current.medium)
                .background(backgroundColor)
                .padding(start = 20.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both children use weight(1f, fill = false), so each is capped at half the row's
            // inner width but may be narrower. A long text therefore cannot squeeze the progress
            // surface out of the row.
            Text(
                text = text.value,
                modifier = Modifier.weight(1f, fill = false),
                color = textColor,
                textAlign = TextAlign.Start,
                style = LocalAppTypography.current.body
            )
            // Taps call content only while enabled is true. The surface is filled with textColor
            // and the ring is drawn in backgroundColor, so the two colors are swapped relative to
            // the row.
            Surface(
                onClick = content,
                modifier = Modifier.weight(1f, fill = false),
                enabled = enabled,
                shape = LocalAppShapes.current.medium,
                color = textColor
            ) {
                CircularProgressIndicator(progress = progress.value, color = backgroundColor)
            }
        }
    }

}
