/*
 * Holds a screen state of type S plus a stream of one-off events for Compose UI. setState writes
 * mutableState, which state re-shares in controllerScope and which calls initialize when sharing
 * first starts; observeState reads it as Compose State. emit pushes events through events, and
 * collectState hands each new one to a callback during composition.
 */
package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.Defaults
import kotlin.time.Duration.Companion.seconds

abstract class FlowStateHolder<S>(
    val controllerScope: CoroutineScope,
    initialState: S
) {

    /**
     * Writing a value equal to the current one notifies no collector, since a StateFlow compares
     * values with equals.
     */
    val mutableState = MutableStateFlow(initialState)

    /**
     * Replay 1 with DROP_OLDEST means emit never suspends, and a newly started collector first
     * receives the latest event.
     */
    val events = MutableSharedFlow<Any?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * onStart fires on every restart of sharing, so this flag limits initialize to one call per
     * instance.
     */
    private var initialized = false

    // initialize() runs the first time sharing of the state starts; reads see the latest value.
    val state = LatestStateFlow(
        mutableState,
        mutableState
            .onStart { if (!initialized) { initialized = true; initialize() } }
            .stateIn(
                controllerScope,
                SharingStarted.WhileSubscribed(
                    5.seconds.inWholeMilliseconds
                ),
                initialState
            )
    )

    /**
     * The default scope runs on the main thread, and SupervisorJob keeps one failed coroutine from
     * cancelling the others.
     */
    constructor(initialState: S) : this(
        controllerScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob()),
        initialState = initialState
    )

    abstract fun initialize()

    companion object {

        @JvmStatic
        fun log(message: String) {
            // Messages are currently discarded.
            Defaults.zero
        }

        fun logError(message: String) = log(message)

    }

    @Composable
    fun collectState(collect: (Any?) -> Unit) {

        val stateValue by events.collectAsStateWithLifecycle(initialValue = null)

        // Keyed on the value, so collect runs once per distinct event; the initial null is no event,
        // and an event equal to the previous one is not delivered again.
        LaunchedEffect(stateValue) {
            if (stateValue != null) collect(stateValue)
        }
    }

    @Composable
    fun observeState(): State<S> {

        return state.collectAsStateWithLifecycle()

    }

    fun emit(event: Any?) {
        controllerScope.launch {

            events.emit(event)
        }
    }

    fun setState(value: S) {
        mutableState.value = value
    }
}
