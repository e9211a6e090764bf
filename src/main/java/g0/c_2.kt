package g0

import app.stories.NextGroupClick
import app.stories.PreviousGroupClick

/** The stories' group changes: 1 the next group, 2 the previous one; while [busy] (a change runs) nothing. */
class c_2(private val busy: Boolean, private val onEvent: ge.c_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (busy) return
        onEvent(if (kind == 1) NextGroupClick else PreviousGroupClick)
    }
}
