/*
 * Handles a task's completion for one listener holder, posting any work through ThreadHelper.post
 * instead of running it inline. Kind 0 posts a DeferredTask of kind 6 for a
 * CompletionListenerHandler with the stored error. Other kinds post a FailureCallback only when
 * the handler has a failure listener and error is non-null.
 */
package app.tasks

import app.ui3.DeferredTask
import kotlin.jvm.internal.Lambda
import rd.a0_2

// The owning helper is passed in but not kept.
class CompletionListenerBlock(
    owner: ThreadHelper,
    val error: Throwable?,
    val classId: Int
) : Lambda<Any>(1), ge.c_2 {
    override fun invoke(p1: Any?): Any {
        when (classId) {
            0 -> {
                val completionListenerHandler = p1 as CompletionListenerHandler
                ThreadHelper.post(
                    DeferredTask(
                        6,
                        completionListenerHandler,
                        error
                    )
                )
            }
            else -> {
                val listenerHandler = p1 as ListenerHandler
                val callback = listenerHandler.failureListener
                if (callback != null && error != null) {
                    ThreadHelper.post(FailureCallback(callback, error, 1))
                }
            }
        }
        return a0_2.a
    }
}
