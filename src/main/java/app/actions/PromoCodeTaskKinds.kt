package app.actions

import app.blocks.CapturedBlock
import app.db.DatabaseRunner
import app.gestures.DragRunner
import app.gestures.StateSnapshot
import app.model.SearchFilter
import app.records.RecordRepository
import app.search.SearchScreenModel
import app.sites.data.FilterEntity
import app.swipe.SwipeAnchorState
import app.tasks.TaskBlock

/**
 * Kinds 4 and 5 of PromoCodeTask (R8-merged), moved whole out of app/actions/PromoCodeTask.kt (which
 * keeps kinds 0, 1 and 3, the promocodes and stories DAOs' transactions, and kind 2, Room's transactor); see build/excluded.txt.
 */
// One suspend block class shared by several callers; kind selects the work that runs.
class PromoCodeTask(
    val receiver: Any?,
    val firstArgument: Any?,
    val secondArgument: Any?,
    val kind: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Each kind casts the three fields to its own types; a mismatched field throws
        // ClassCastException. Any kind other than 0–4 runs the search branch.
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

            else -> {
                val model = receiver as SearchScreenModel
                val controller = model.controller
                val query = firstArgument as String
                // Each copy replaces the whole state, so the filter copy keeps the query set here.
                controller.state = controller.state.copy(query = query)
                val filter = secondArgument as SearchFilter
                controller.state = controller.state.copy(filter = filter)

                // Store the current filter as the single saved filter row.
                val currentFilter = controller.state.filter
                val filterDao = controller.storage.database.searchFilterDao
                val entity = FilterEntity(1, currentFilter.start, currentFilter.end, currentFilter.enabled)
                DatabaseRunner.perform(filterDao.database, CapturedBlock(6, filterDao, entity), false, true)

                // State is read again after both updates and the save, so the load uses the new
                // query and filter.
                val state = model.controller.state
                val savedFilter = state.filter
                model.resultLoader.load(state.query, savedFilter.start, savedFilter.end, savedFilter.enabled)
                Unit
            }
        }
    }
}
