/*
 * Applies a focus update in one of two shapes: mode 0 casts the value to x1.x_2, then forwards and
 * stores a(); other modes store a Boolean, then forward a FocusChangedEvent.
 */
package app.search3

import app.compose.effects.y0
import events.FocusChangedEvent
import x1.a

class FocusChangeHandler(
    val onChanged: (Any?) -> Unit,
    val state: y0,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (mode == 0) {
            val fs = value as x1.x_2
            onChanged.invoke(fs.a())
            state.value = fs.a()
        } else {
            val focused = value as Boolean
            state.value = focused
            onChanged.invoke(FocusChangedEvent(focused))
        }
    }
}
