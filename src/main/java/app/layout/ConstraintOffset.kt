/*
 * Makes one x_2.n call pairing scope.c with anchorRef.d, passing the offset negated.
 */
package app.layout

import app.core2.x_2
import w3.*

class ConstraintOffset(
    private val anchorRef: w3.b_2,
    private val offset: Float,
) : (w3.a) -> Unit {
    override fun invoke(scope: w3.a) {
        x_2.n(scope.c, anchorRef.d, -offset, 4)
    }
}
