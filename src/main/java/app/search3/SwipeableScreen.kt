package app.search3

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's content with [controller]'s sheet over it while it is shown (the promo-codes screen's scaffold). */
@Composable
fun SwipeableScreen(modifier: Modifier = Modifier, controller: SwipeableController, content: @Composable () -> Unit) {
    Box(modifier) {
        content()
        SwipeableSheetHost(controller)
    }
}
