package eb

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import placeholder.placeholder as treePlaceholder
import placeholder.shimmerHighlight

/** Modifier.placeholder in the (visible, color, highlight color, shape) order of its callers: the tree's placeholder. */
fun Modifier.placeholder(visible: Boolean, color: Color, highlightColor: Color, shape: Shape): Modifier =
    treePlaceholder(visible, color, shape, shimmerHighlight(highlightColor))
