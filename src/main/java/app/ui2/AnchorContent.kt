package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.layout2.SwipeState
import app.layout2.SwipeToDismiss
import app.layout2.SwipeValue
import kotlinx.collections.immutable.persistentSetOf

/**
 * The swipe-to-dismiss card that DragAnchorContent draws (compiled form, called with the composer):
 * while [visible], a card in [shape] with the title, the message and the action label (which runs
 * [onAction]), framed when [showBorder]. A completed swipe runs [onDismiss] with its direction.
 */
fun AnchorContent(
    state: SwipeState, onDismiss: (Any?) -> Unit, visible: Boolean, enabled: Boolean,
    shape: RoundedCornerShape, title: String?, message: String?, actionLabel: String?, showBorder: Boolean,
    onAction: (Any?) -> Unit, composer: Composer, changed: Int,
) {
    val content: @Composable () -> Unit = {
        AnimatedVisibility(visible) {
            val directions = remember { persistentSetOf(SwipeValue.Start, SwipeValue.End) }
            SwipeToDismiss(
                state = state, enabled = enabled, directions = directions,
                onEndToStartSwipe = { onDismiss(SwipeValue.End) },
                onStartToEndSwipe = { onDismiss(SwipeValue.Start) },
                background = {},
            ) {
                val colors = LocalAppColors.current
                val typography = LocalAppTypography.current
                Surface(
                    shape = shape, color = Color(colors.surface.toULong()),
                    border = if (showBorder) BorderStroke(1.dp, Color(colors.border.toULong())) else null,
                ) {
                    Column(Modifier.padding(12.dp)) {
                        if (title != null) Text(title, color = Color(colors.primaryText.toULong()), style = typography.h4bold)
                        if (message != null) Text(message, color = Color(colors.secondaryText.toULong()), style = typography.h4regular)
                        if (actionLabel != null) {
                            Text(
                                actionLabel, color = Color(colors.primary.toULong()), style = typography.h4bold,
                                modifier = Modifier.padding(top = 8.dp).clickable { onAction(actionLabel) },
                            )
                        }
                    }
                }
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}

// The letters DragAnchorContent calls on the radius, the composer and the corner shapes.

/** Dp.value. */
val Dp.a: Float get() = value

/** Composer.changed(Float). */
fun Composer.c(value: Float) = changed(value)

/** RoundedCornerShape(percent). */
fun h0.e_2.a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp. */
fun h0.e_2.b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
