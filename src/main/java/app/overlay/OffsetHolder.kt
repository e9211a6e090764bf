package app.overlay

import androidx.compose.runtime.State

/** A holder of an IntOffset state, which DispatchFunction kind 16 reads (written from that caller). */
interface OffsetHolder {
    val offsetState: State<*>
}
