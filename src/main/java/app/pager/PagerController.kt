package app.pager

/** Why a pager asks for its source's pages. */
enum class LoadReason { GENERAL }

/** What a pager shows: the source whose pages it loads. */
class PagerContext(val source: Source) {
    class Source(val id: Int)
}

/**
 * Loads the pages of the source that its context names; a reset drops what was loaded before
 * (NotifyDispatcher kind 7 hands it each new context).
 */
class PagerController {
    var context: PagerContext? = null
    var resetPending = false

    /** The loads asked for since the last reset, in order: source id and reason. */
    val loads = mutableListOf<Pair<Int, LoadReason>>()

    fun reset() {
        loads.clear()
    }

    companion object {
        fun load(controller: PagerController, sourceId: Int, reason: LoadReason) {
            controller.loads.add(sourceId to reason)
        }
    }
}
