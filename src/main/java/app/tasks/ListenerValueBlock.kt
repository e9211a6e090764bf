package app.tasks

import kotlin.jvm.internal.Lambda
import rd.a0_2

class ListenerValueBlock : Lambda<Any?>, ge.c_2 {
    val classId: Int
    val result: Any?

    // Notifies the success listener of a handler with the stored result.
    constructor(owner: ThreadHelper, result: Any?) : super(1) {
        classId = 0
        this.result = result
    }

    // Tests a value for equality with the stored one.
    constructor(result: Any?) : super(1) {
        classId = 1
        this.result = result
    }

    override fun invoke(p1: Any?): Any {
        when (classId) {
            0 -> {
                val listenerHandler = p1 as ListenerHandler
                val callback = listenerHandler.successListener
                // With no success listener set, nothing is posted.
                if (callback != null) {
                    ThreadHelper.post(SuccessCallback(callback, result, 1))
                }
                return a0_2.a
            }
            else -> return p1 == result
        }
    }
}
