/*
 * A zero-argument task that hands the stored error to the listener's onFailure. Both kinds do the
 * same and return a0_2.a.
 */
package app.tasks

import kotlin.jvm.internal.Lambda
import rd.a0_2

class FailureCallback(
    val callback: OnFailureListener,
    val error: Throwable,
    val classId: Int
) : Lambda<Any>(0), ge.a {
    override fun invoke(): Any {
        when (classId) {
            0 -> callback.onFailure(error)
            else -> callback.onFailure(error)
        }
        return a0_2.a
    }
}
