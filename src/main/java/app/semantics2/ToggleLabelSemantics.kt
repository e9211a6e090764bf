/*
 * Writes a spoken description of a labelled toggle into a semantics scope, in a format chosen by
 * mode. Modes 0, 2 and any unlisted value pass 2 to x_2.c and then pass x_2.e a text joining label
 * with the checked-dependent stateHint. Mode 1 skips x_2.c and passes one longer sentence. Mode 3
 * sets the Compose selected, stateDescription and onClick properties instead.
 */
package app.semantics2

import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription
import app.semantics.x_2
import app.semantics.z_2

class ToggleLabelSemantics : Function1<z_2, Unit> {
    val mode: Int
    val label: String
    val checked: Boolean

    constructor(label: String, checked: Boolean, mode: Int) {
        this.mode = mode
        this.label = label
        this.checked = checked
    }

    /**
     * Sets the same fields as the first constructor, with checked and label swapped, so either
     * argument order builds an object with the same state.
     */
    constructor(checked: Boolean, label: String, mode: Int) {
        this.mode = mode
        this.checked = checked
        this.label = label
    }

    override fun invoke(scope: z_2) {
        // Evaluated for every mode, though modes 1 and 3 do not read it.
        val stateHint = if (checked) "\u0432\u043A\u043B\u044E\u0447\u0435\u043D" else "\u0432\u044B\u043A\u043B\u044E\u0447\u0435\u043D"
        when (mode) {
            0 -> {
                x_2.c(scope, 2)
                x_2.e(scope, "$label $stateHint")
            }

            1 -> {
                x_2.e(
                    scope,
                    "\u0421\u0442\u0440\u043E\u043A\u0430. \u0441\u043F\u0440\u0430\u0432\u0430 \u043F\u0435\u0440\u0435\u043A\u043B\u044E\u0447\u0430\u0442\u0435\u043B\u044C " +
                        (if (checked) "\u0412\u043A\u043B\u044E\u0447\u0435\u043D" else "\u0412\u044B\u043A\u043B\u044E\u0447\u0435\u043D.") +
                        " \u0421\u043B\u0435\u0432\u0430 \u0442\u0435\u043A\u0441\u0442 $label",
                )
            }

            2 -> {
                x_2.c(scope, 2)
                x_2.e(
                    scope,
                    "\u041F\u0435\u0440\u0435\u043A\u043B\u044E\u0447\u0430\u0442\u0435\u043B\u044C $label $stateHint",
                )
            }

            3 -> {
                // An unchecked toggle leaves selected untouched rather than setting it to false.
                if (checked) {
                    scope.selected = true
                }
                scope.stateDescription = label
                scope.onClick(null, null)
            }

            else -> {
                x_2.c(scope, 2)
                x_2.e(
                    scope,
                    "\u041F\u0435\u0440\u0435\u043A\u043B\u044E\u0447\u0430\u0442\u0435\u043B\u044C $label $stateHint",
                )
            }
        }
    }
}
