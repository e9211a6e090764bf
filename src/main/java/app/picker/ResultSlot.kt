package app.picker

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A result handed back to the screen that asked for it; cleared (null) once the screen took it. */
class ResultSlot {
    private val state = MutableStateFlow<Any?>(null)
    val result: StateFlow<Any?> get() = state

    fun update(value: Any?) {
        state.value = value
    }
}

typealias ResultChannel = ResultSlot
