package eb

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Modifier.placeholder(visible, color, highlight colour, shape) with the colours as packed Longs. */
fun t1_2.z(modifier: Modifier, visible: Boolean, color: Long, highlightColor: Long, shape: Shape): Modifier =
    modifier.placeholder(visible, Color(color.toULong()), Color(highlightColor.toULong()), shape)
