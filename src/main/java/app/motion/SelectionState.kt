package app.motion

import app.search5.SearchProgressState
import app.search5.SearchStateHolder
import java.util.Collections

/**
 * Which shops of the running search are still pending and which are finished; the progress that
 * the search service shows is published to [holder].
 */
class SelectionState(val holder: SearchStateHolder = SearchStateHolder()) {
    val pendingIds: MutableSet<Int> = Collections.synchronizedSet(LinkedHashSet())
    val finishedIds: MutableSet<Int> = Collections.synchronizedSet(LinkedHashSet())
    var progress = 0f

    fun markFinished(id: Int) {
        finishedIds.add(id)
        updateProgress()
    }

    fun markAllFinished(ids: List<Int>) {
        finishedIds.addAll(ids)
        updateProgress()
    }

    suspend fun selectIndex(id: Int) = markFinished(id)

    suspend fun selectAll(ids: List<Int>) = markAllFinished(ids)

    /** markFinished in the form that the coroutine state machines call it. */
    fun select(id: Int, completion: Any?): Any {
        markFinished(id)
        return Unit
    }

    fun updateProgress() {
        val total = pendingIds.size
        val finished = pendingIds.count { it in finishedIds }
        progress = if (total == 0) 0f else finished.toFloat() / total
        val (_, query) = holder.stateFlow.value as Pair<*, *>
        holder.stateFlow.value = Pair(SearchProgressState(progress, total, finished), query)
    }
}
