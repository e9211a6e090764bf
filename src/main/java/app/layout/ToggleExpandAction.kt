@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.layout

import androidx.compose.runtime.MutableState

class ToggleExpandAction(
    private val flag: MutableState<Boolean>,
    private val state: w3.h_2,
) : () -> Unit {
    override fun invoke() {
        // Each call inverts the flag, but state.knownDirty is set to true in both directions.
        flag.value = !flag.value
        state.knownDirty = true
    }
}
