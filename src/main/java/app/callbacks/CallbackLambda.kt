/*
 * Implements one one-argument function object whose behaviour is chosen by caseId and which acts
 * on the two captured values. Ids 5 and 6 register component callbacks on the application context
 * and return an EffectDisposer built from the same context and callback. Id 10 removes a frame
 * callback from a Choreographer, and id 14 releases a service binding for an activity. Any other
 * id does nothing and yields Unit.
 */
package app.callbacks

import android.content.Context
import android.content.ServiceConnection
import android.view.Choreographer
import binding.ServiceBindings
import effects.EffectDisposer
import events.BindEvent
import kotlin.jvm.internal.Ref
import platform.AppComponentCallbacks
import platform.ContextComponentCallbacks
import platform.FrameTask
import ru.selvorio.MainActivity
import runtime.DisposableScope
import runtime.FrameClock

class CallbackLambda(
    @JvmField val caseId: Int,
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?
) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        when (caseId) {
            5 -> {
                p1 as DisposableScope
                val context = capturedA as Context
                val applicationContext = context.applicationContext
                val componentCallback = capturedB as AppComponentCallbacks
                // Registration goes through the application context, but the EffectDisposer
                // receives the context that was passed in, not the application one.
                applicationContext.registerComponentCallbacks(componentCallback)
                return EffectDisposer(10, context, componentCallback)
            }
            6 -> {
                p1 as DisposableScope
                val context = capturedA as Context
                val applicationContext = context.applicationContext
                val componentCallback = capturedB as ContextComponentCallbacks
                applicationContext.registerComponentCallbacks(componentCallback)
                return EffectDisposer(11, context, componentCallback)
            }
            10 -> {
                p1 as Throwable?
                val choreographer = (capturedA as FrameClock).choreographer as Choreographer
                val choreographerFrameCallback = capturedB as FrameTask
                choreographer.removeFrameCallback(choreographerFrameCallback)
                return Unit
            }
            14 -> {
                p1 as BindEvent
                val activity = capturedA as MainActivity
                // The connection is read from the ObjectRef when this runs, so a value stored into
                // it after this object was built is the one that gets released.
                val serviceConnection = (capturedB as Ref.ObjectRef<*>).element as ServiceConnection
                ServiceBindings.release(activity, serviceConnection)
                return Unit
            }
        }
        return Unit
    }
}
