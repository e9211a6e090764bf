package app.motion

import androidx.navigation.NavDestination

/** One-argument lambdas merged by R8; kind 13 is a destination's route. */
class y1_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        13 -> (value as NavDestination).route
        else -> throw IllegalStateException("no kind $kind")
    }
}
