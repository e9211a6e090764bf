/*
 * Same state-and-event holder, built as a ViewModel: state is shared in viewModelScope, so sharing
 * and launched emits stop when the ViewModel is cleared. setState also accepts a reducer, and
 * collectState passes every value to its callback, including the initial null.
 */
package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation4.NavigationCommandHolder
import app.Defaults
import kotlin.time.Duration.Companion.seconds

abstract class NavViewModel<S>(
    val navigationManager: NavigationCommandHolder,
    initialState: S
) : ViewModel() {

    val mutableState = MutableStateFlow(initialState)


    /**
     * A collector that starts later gets the last event replayed, so a new composition calling
     * collectState can receive it again.
     */
    val events = MutableSharedFlow<Any?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Upstream stops 5000 ms after the last subscriber leaves; when sharing restarts, onStart runs
     * again but this flag skips initialize.
     */
    private var initialized = false

    // initialize() runs the first time sharing of the state starts; reads see the latest value.
    val state = LatestStateFlow(
        mutableState,
        mutableState
            .onStart { if (!initialized) { initialized = true; initialize() } }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(
                    5.seconds.inWholeMilliseconds
                ),
                initialState
            )
    )

    abstract fun initialize()

    companion object {

        fun log(message: String) {
            // Messages are currently discarded.
            Defaults.zero
        }

        fun logDebug(message: String) = log(message)

    }


    @Composable
    fun collectState(collect: (Any?) -> Unit) {

        val stateValue by events.collectAsStateWithLifecycle(initialValue = null)

        // Keyed on the value, so the callback runs once with null on first composition and then
        // once for each distinct event.
        LaunchedEffect(stateValue) {
            collect(stateValue)
        }
    }



    fun emit(event: Any?) {
        viewModelScope.launch {

            events.emit(event)

        }
    }

    fun setState(value: S) {
        mutableState.value = value
    }

    /** Replaces the state with what [reduce] makes of the latest one, atomically. */
    fun setState(reduce: S.() -> S) {
        // update retries reduce when another writer races it, so reduce may run more than once and
        // should have no side effects.
        mutableState.update(reduce)
    }
}
