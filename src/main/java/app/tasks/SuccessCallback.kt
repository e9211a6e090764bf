/*
 * A zero-argument task that hands the stored result, which may be null, to the listener's
 * onSuccess. Both kinds do the same and return a0_2.a.
 */
package app.tasks

import kotlin.jvm.internal.Lambda
import rd.a0_2

class SuccessCallback(
    val callback: OnSuccessListener,
    val result: Any?,
    val classId: Int
) : Lambda<Any>(0), ge.a {
    override fun invoke(): Any {
        when (classId) {
            0 -> callback.onSuccess(result)
            else -> callback.onSuccess(result)
        }
        return a0_2.a
    }
}
