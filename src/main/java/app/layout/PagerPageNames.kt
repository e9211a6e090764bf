package app.layout

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.r2_2

/** SizeKt.height with a Float dp, as PagerPageContent calls it. */
fun r2_2.c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
