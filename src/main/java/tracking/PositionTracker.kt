package tracking

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Follows where a laid-out element sits: app.navigation2.DispatchLambda kind 13 hands it the
 * element's coordinates and launches tasks.LaunchedBlock in [scope], which sets [position] (its
 * position in the root).
 */
class PositionTracker(val scope: CoroutineScope) {
    val position = MutableStateFlow<Offset?>(null)
}
