/*
 * Runs one or two x_2.n calls on the scope, chosen by kind: 0 pairs c and d with reference.c, 1
 * only c with reference.d, any other kind adds d with 20f.
 */
package app.layout

import app.core2.x_2
import w3.*

class ConstraintAlignment(
    private val reference: w3.b_2,
    private val kind: Int,
) : (w3.a) -> Unit {
    override fun invoke(scope: w3.a) {
        when (kind) {
            0 -> {
                x_2.n(scope.c, scope.b.c, 0.0f, 6)
                x_2.n(scope.d, reference.c, 0.0f, 6)
            }
            1 -> {
                x_2.n(scope.c, reference.d, 0.0f, 6)
            }
            else -> {
                x_2.n(scope.c, reference.d, 0.0f, 6)
                x_2.n(scope.d, scope.b.d, 20f, 4)
            }
        }
    }
}
