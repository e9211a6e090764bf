package app.motion

import androidx.compose.runtime.State

/** What TaskDispatcher kind 13 updates: a value that follows its state's maximum, 0 without a state. */
interface ScrollHolder {
    val state: Bounds?
    var value: Long

    interface Bounds {
        val maxValue: State<*>
    }
}
