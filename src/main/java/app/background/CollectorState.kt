package app.background

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.LifecycleEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The app's lifecycle events: the process's first start, each going to the background and each
 * return from it. Read first on the main thread, where it starts observing the process lifecycle.
 */
object CollectorState : DefaultLifecycleObserver {
    private val events = MutableSharedFlow<LifecycleEvent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private var started = false

    val state: SharedFlow<LifecycleEvent> = events

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun updateState(event: LifecycleEvent) {
        events.tryEmit(event)
    }

    override fun onStart(owner: LifecycleOwner) {
        updateState(if (started) LifecycleEvent.RETURN_FROM_BACKGROUND else LifecycleEvent.START)
        started = true
    }

    override fun onStop(owner: LifecycleOwner) = updateState(LifecycleEvent.GO_TO_BACKGROUND)
}
