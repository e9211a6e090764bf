package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** size(dp) on both sides. */
fun r2_2.l(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)
