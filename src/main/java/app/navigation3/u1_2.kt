package app.navigation3

import androidx.navigation.NavController

/** Two-argument lambdas merged by R8; kind 5 is the NavController saver's save: the controller's saved state. */
class u1_2(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? = when (kind) {
        5 -> (value as NavController).saveState()
        else -> throw IllegalStateException("no kind $kind")
    }
}
