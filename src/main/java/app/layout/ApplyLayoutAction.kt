package app.layout

import app.semantics.z_2

class ApplyLayoutAction(
    private val layoutTarget: w3.j,
) : (z_2) -> Unit {
    override fun invoke(scope: z_2) {
        // The key is read again on every call rather than captured once at construction.
        val key = w3.l_2.b
        scope.c(key, layoutTarget)
    }
}
