/*
 * Writes a state description for an unlabelled toggle into a semantics scope, in a format chosen
 * by mode. Modes 1 and 2 give x_2.c a number and then pass x_2.e a single word chosen by checked.
 * Mode 0 and any other value skip x_2.c and pass x_2.e a fixed sentence with that
 * checked-dependent word in its middle.
 */
package app.semantics2

import app.semantics.x_2
import app.semantics.z_2

class ToggleSemantics(
    val mode: Int,
    val checked: Boolean,
) : Function1<z_2, Unit> {

    override fun invoke(scope: z_2) {
        when (mode) {
            0 -> {
                x_2.e(
                    scope,
                    "\u0421\u0442\u0440\u043E\u043A\u0430. C\u043F\u0440\u0430\u0432\u0430 \u043F\u0435\u0440\u0435\u043A\u043B\u044E\u0447\u0430\u0442\u0435\u043B\u044C " +
                        (if (checked) "\u0412\u043A\u043B\u044E\u0447\u0435\u043D" else "\u0412\u044B\u043A\u043B\u044E\u0447\u0435\u043D.") +
                        " \u0421\u043B\u0435\u0432\u0430 \u0442\u0435\u043A\u0441\u0442",
                )
            }

            1 -> {
                // The only difference from mode 2 is the 1 passed here instead of 2.
                x_2.c(scope, 1)
                x_2.e(
                    scope,
                    if (checked) "\u0412\u043A\u043B\u044E\u0447\u0435\u043D" else "\u0412\u044B\u043A\u043B\u044E\u0447\u0435\u043D",
                )
            }

            2 -> {
                x_2.c(scope, 2)
                x_2.e(
                    scope,
                    if (checked) "\u0412\u043A\u043B\u044E\u0447\u0435\u043D" else "\u0412\u044B\u043A\u043B\u044E\u0447\u0435\u043D",
                )
            }

            else -> {
                // Unlike ToggleLabelSemantics mode 1, no label follows the last fixed text.
                x_2.e(
                    scope,
                    "\u0421\u0442\u0440\u043E\u043A\u0430. \u0421\u043F\u0440\u0430\u0432\u0430 \u043F\u0435\u0440\u0435\u043A\u043B\u044E\u0447\u0430\u0442\u0435\u043B\u044C " +
                        (if (checked) "\u0412\u043A\u043B\u044E\u0447\u0435\u043D" else "\u0412\u044B\u043A\u043B\u044E\u0447\u0435\u043D.") +
                        " \u0421\u043B\u0435\u0432\u0430 \u0442\u0435\u043A\u0441\u0442",
                )
            }
        }
    }
}
