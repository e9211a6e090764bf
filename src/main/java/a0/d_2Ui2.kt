package a0

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** padding(horizontal, vertical) in dp. */
fun d_2.y(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

/** d_2.B with the bottom padding given as an Int, as the search3 text field passes it. */
fun d_2.B(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Int, defaults: Int): Modifier =
    d_2.B(modifier, start, top, end, bottom.toFloat(), defaults)
