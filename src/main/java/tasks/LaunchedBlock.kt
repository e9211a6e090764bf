package tasks

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import tracking.PositionTracker

/** The block that app.navigation2.DispatchLambda kind 13 launches: kind 22 stores the coordinates' position in the tracker. */
class LaunchedBlock(
    val tracker: PositionTracker,
    val coordinates: LayoutCoordinates,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (coordinates.isAttached) tracker.position.value = coordinates.positionInRoot()
    }
}
