package app.layout

import app.compose.effects.y0

class ToggleExpandAction(
    private val flag: y0<Boolean>,
    private val state: w3.h_2,
) : () -> Unit {
    override fun invoke() {
        // Each call inverts the flag, but state.d is set to true in both directions.
        flag.value = !flag.value
        state.d = true
    }
}
