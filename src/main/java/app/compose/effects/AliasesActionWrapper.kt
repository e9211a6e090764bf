package app.compose.effects

/** A state read by its value (ActionWrapper kinds 14 and 22: the common search's collected state). */
typealias StateFlowHolder<T> = androidx.compose.runtime.State<T>
