package app.textfield

import app.textfield.m0_2
import app.textfield.x0

/**
 * Kinds 1 to 4 of the R8-merged ScrollStateCallback: they write LegacyTextFieldState's private
 * MutableState delegates and call its private keyboardActionRunner. Variant 3 and higher both
 * forward the action's a to state.r.b, but only the default branch returns the result.
 */
class ScrollStateActions(val state: x0, val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (variant) {
            1 -> {
                val newValue = value as Boolean
                this.state.q.setValue(newValue)
                return Unit
            }

            2 -> {
                val state = this.state
                val toolbarShown = state.t
                val newValue = value as i3.w_2
                val newText = newValue.a.b
                val oldText = state.j_2
                // Text changed: hide the handles and the toolbar.
                if (newText != oldText?.b) {
                    state.k.setValue(m0_2.None)
                    if (toolbarShown.getValue() as Boolean) {
                        toolbarShown.setValue(false)
                    } else {
                        state.s.setValue(false)
                    }
                }
                // Both ranges are reset to the empty range on every value, even when the text is
                // unchanged.
                val emptyRange = d3.n0_2.b
                state.f(emptyRange)
                state.e(emptyRange)
                state.u.invoke(newValue)
                val scope = state.b
                val owner = scope.a
                // When owner is null, nothing is notified. The value has still been passed to
                // state.u.
                if (owner != null) {
                    owner.s(scope, null)
                }
                return Unit
            }

            3 -> {
                val action = value as i3.j
                this.state.r.b(action.a)
                return Unit
            }

            else -> {
                val action = value as i3.j
                return this.state.r.b(action.a)
            }
        }
    }
}
