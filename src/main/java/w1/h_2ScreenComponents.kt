package w1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Modifier.clip(shape). */
fun h_2.b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
