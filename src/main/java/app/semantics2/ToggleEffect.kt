/*
 * Adapts a two-argument callback to one of two behaviours fixed by the constructor used: mode 0
 * forwards enabled, newLabel, the composer and e1.j.G(1) to ScreenScaffold.toggle, while mode 1
 * calls newLabel(true) only when enabled is set.
 */
package app.semantics2

import app.compose.effects.t_2
import app.viewmodel.ScreenScaffold

class ToggleEffect : Function2<Any?, Any?, Unit> {
    val mode: Int
    val enabled: Boolean
    val newLabel: Function1<Boolean, Unit>

    constructor(newLabel: Function1<Boolean, Unit>, enabled: Boolean) {
        mode = 1
        this.enabled = enabled
        this.newLabel = newLabel
    }

    // The last argument does not select the variant; this constructor always builds the recomposition callback.
    constructor(enabled: Boolean, newLabel: Function1<Boolean, Unit>, variant: Int) {
        mode = 0
        this.enabled = enabled
        this.newLabel = newLabel
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val composer = p1 as t_2
                // The cast only checks the type; the value is not used.
                p2 as Int
                val is1 = e1.j.G(1)

                ScreenScaffold.toggle(
                    enabled,
                    newLabel,
                    composer,
                    is1
                )
            }

            else -> {
                // Both arguments are type-checked by the casts and then ignored.
                p1 as String
                p2 as List<*>
                if (enabled) {
                    newLabel.invoke(true)
                }
            }
        }
    }
}
