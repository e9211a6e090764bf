package app.misc

import app.queue.QueuedEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/**
 * The queue of a content miner: groups wait in [items] (priority ones at the front) and are
 * worked through by at most the given number of workers at once.
 */
class RecentPages(var limit: Int) {
    /** Wakes the queue when a group is added. */
    private val added = Channel<Unit>(Channel.CONFLATED)
    val items: MutableList<QueuedEntry> = object : ArrayList<QueuedEntry>() {
        override fun add(element: QueuedEntry): Boolean = synchronized(this) { super.add(element) }.also { added.trySend(Unit) }

        override fun add(index: Int, element: QueuedEntry) {
            synchronized(this) { super.add(index, element) }
            added.trySend(Unit)
        }

        override fun clear() = synchronized(this) { super.clear() }
    }
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var job: Job? = null
    private val workers = SupervisorJob()

    /**
     * Starts working through the queue with [count] workers; a previous run stops.
     */
    fun put(count: Int, worker: suspend (QueuedEntry) -> Unit) {
        job?.cancel()
        limit = count
        val permits = Semaphore(count.coerceAtLeast(1))
        job = scope.launch {
            while (isActive) {
                permits.acquire()
                val entry = synchronized(items) { if (items.isEmpty()) null else items.removeAt(0) }
                if (entry == null) {
                    permits.release()
                    added.receive()
                    continue
                }
                scope.launch(workers) {
                    try {
                        worker(entry)
                    } finally {
                        permits.release()
                    }
                }
            }
        }
    }

    fun clear() {
        job?.cancel()
        job = null
        stop()
    }

    /** Drops the waiting groups and the work under way; the queue takes new groups again. */
    fun stop() {
        workers.cancelChildren()
        items.clear()
    }
}
