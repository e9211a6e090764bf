package app.semantics2

import app.compose.effects.t_2
import app.viewmodel.ScreenScaffold

/** Kind 0 of the R8-merged ToggleEffect: the restart lambda of ScreenScaffold.toggle. */
class ToggleRestart : Function2<Any?, Any?, Unit> {
    val enabled: Boolean
    val newLabel: Function1<Boolean, Unit>

    // The last argument does not select the variant; this constructor always builds the recomposition callback.
    constructor(enabled: Boolean, newLabel: Function1<Boolean, Unit>, variant: Int) {
        this.enabled = enabled
        this.newLabel = newLabel
    }

    override fun invoke(p1: Any?, p2: Any?) {
                val composer = p1 as t_2
                // The cast only checks the argument's type. Its value is not used.
                p2 as Int
                val is1 = e1.j.G(1)

                ScreenScaffold.toggle(
                    enabled,
                    newLabel,
                    composer,
                    is1
                )
    }
}
