/*
 * Holds values for a consumer in a queue capped at 128 entries and hands them over in order.
 * Producers call offer, which appends under the shared lock. startDraining sets the draining flag
 * once, then either passes this buffer to the dispatcher inside a DeferredTask or calls drain
 * directly. drain takes one event at a time under the lock and delivers it outside the lock. close
 * marks the buffer closed and empties the queue, after which offer ignores values.
 */
package buffer

import events.BufferEvent
import queues.DatabaseHelper
import app.scheduling.Dispatcher
import scheduling.EventSink
import app.ui3.DeferredTask
import rx.single.ops.UpstreamSource

/**
 * overflowMode picks the policy once 128 entries are queued; a non-null cancelHook receives the
 * drain task instead of draining on the caller.
 */
class EventBuffer(
    private val consumer: UpstreamSource,
    private val cancelHook: Dispatcher?,
    private val overflowMode: Int,
) : EventSink {

    private val lock = Any()
    private val queue = DatabaseHelper(lock)
    /**
     * Set only by close and never cleared, so a closed buffer accepts nothing further.
     */
    private var closed = false
    /**
     * True from startDraining until drain finds the queue empty; a second startDraining in that
     * window returns at once.
     */
    private var draining = false

    fun offer(value: Any?) {
        synchronized(lock) {
            if (closed) return
            // The size is read under the queue's own lock, nested inside lock.
            val size = synchronized(queue.lock) { queue.items.size }
            // Example: with 128 queued and mode 1, poll removes the head and add appends the new
            // value, so the size stays 128.
            if (size >= 128) {
                // Mode 0 drops the new value, any other mode drops the oldest queued one.
                when (overflowMode) {
                    0 -> Unit

                    else -> {
                        queue.poll()
                        queue.add(
                            BufferEvent.Item(
                                value
                            )
                        )
                    }
                }
            } else {
                queue.add(BufferEvent.Item(value))
            }
        }
    }

    override fun close() {
        synchronized(lock) {
            closed = true
            synchronized(queue.lock) {
                queue.items.clear()
            }
        }
    }

    fun startDraining() {
        synchronized(lock) {
            if (draining) return
            draining = true
        }
        val local = cancelHook
        if (local != null) {
            local.dispatch(
                DeferredTask(15, this)
            )
        } else {
            drain()
        }
    }

    fun drain() {
        while (true) {
            // Only the poll holds the lock; consumer calls run unlocked, so offer can proceed
            // during delivery.
            val evt = synchronized(lock) {
                queue.poll() ?: run {
                    // The flag is cleared in the same locked block that saw the queue empty, so a
                    // value offered later is delivered only after another startDraining call.
                    draining = false
                    return
                }
            }

            when (evt) {
                is BufferEvent.Item -> {
                    val v = evt.value
                    consumer.accept(v)
                }

                BufferEvent.Complete -> {
                    consumer.complete()
                }

                // A failure event ends the drain with an exception.
                is BufferEvent.Failure -> {
                    throw NullPointerException()
                }
            }
        }
    }
}
