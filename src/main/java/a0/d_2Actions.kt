package a0

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** padding(horizontal, vertical) in dp, with whole dp values (app.navigation.AnimatedVisibilityContent). */
fun d_2.y(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)
