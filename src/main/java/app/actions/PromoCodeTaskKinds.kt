package app.actions

import app.gestures.DragRunner
import app.gestures.StateSnapshot
import app.records.RecordRepository
import app.swipe.SwipeAnchorState
import app.tasks.TaskBlock

/**
 * Kind 4 of PromoCodeTask (R8-merged), moved whole out of app/actions/PromoCodeTask.kt (which
 * keeps kinds 0, 1 and 3, the promocodes and stories DAOs' transactions, kind 2, Room's transactor, and kind 5); see build/excluded.txt.
 */
// One suspend block class shared by several callers; kind selects the work that runs.
class PromoCodeTaskKinds(
    val receiver: Any?,
    val firstArgument: Any?,
    val secondArgument: Any?,
    val kind: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Each kind casts the three fields to its own types; a mismatched field throws
        // ClassCastException. The other kinds run in PromoCodeTask.
        return when (kind) {
            4   -> {
                val state = receiver as SwipeAnchorState
                // The target is set before the drag runs, while the current state changes only
                // after dragTo has moved to the target's offset.
                state.targetState.setValue(firstArgument)
                DragRunner.run(
                    StateSnapshot(state, 3),
                    TaskBlock(secondArgument as Function3<*, *, *, *>, state, null, 29)
                )
                // Jump straight to the target's anchor and settle there.
                val offset = state.anchors().positionOf(firstArgument)
                state.dragScope.dragTo(offset, state.velocityState.floatValue())
                state.currentState.setValue(firstArgument)
                state.settle(firstArgument)
                Unit
            }
            else -> throw IllegalArgumentException("kind $kind runs in PromoCodeTask")
        }
    }
}
