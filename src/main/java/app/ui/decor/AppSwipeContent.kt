/*
 * Holds two optional composable slots and, when invoked inside a BoxScope, fills the box and shows
 * the slot matching the SwipeState anchor, reading the anchor again on each recomposition.
 */
package app.ui.decor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.layout2.Alignment
import app.layout2.SwipeState

class AppSwipeContent(
    private val swipeState: SwipeState,
    private val showStartContent: Boolean,
    private val startContent: @Composable () -> Unit,
    private val showEndContent: Boolean,
    private val endContent: @Composable () -> Unit
) {
    @Composable
    operator fun BoxScope.invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = androidx.compose.ui.Alignment.TopStart) {
            // Start content needs both the Start anchor and its flag; any other anchor, or a
            // cleared flag, leaves the full-size box empty.
            if (swipeState.anchor == Alignment.Start && showStartContent) {
                startContent()
            } else if (swipeState.anchor == Alignment.End && showEndContent) {
                endContent()
            }
        }
    }

}
