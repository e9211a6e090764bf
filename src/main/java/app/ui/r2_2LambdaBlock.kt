package app.ui

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** height(dp): the feedback form's submit button (app.ui2.LambdaBlock). */
fun r2_2.e(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)
