/*
 * Passes the scope's c, scope.b.c, 20f and 4 to x_2.n, then returns a0_2.
 */
package app.search.ui

import app.core2.x_2
import rd.a0_2
import w3.b
import w3.c

object ConstraintLambda : ge.c_2 {

    override fun invoke(o: Any?): Any? {
        val scope = o as w3.a
        x_2.n(scope.c, scope.b.c, 20f, 4)
        return a0_2
    }
}
