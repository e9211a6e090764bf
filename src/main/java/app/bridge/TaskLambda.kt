/*
 * Zero-argument lambda whose action is picked by switchId; its two untyped arguments are cast to
 * whatever that action needs. Codes 11 and 13 return their value by writing it into the ObjectRef
 * passed as firstArg.
 */
package app.bridge

import android.content.ServiceConnection
import binding.ServiceBindings










import input.InputNode
import invalidation.NodeInvalidator


import kotlin.jvm.internal.Ref
import locals.Locals
import layer.GraphicsNode



import modifier.ModifierNode
import nodes.NodeChainUtils





import ru.selvorio.MainActivity







/**
 * If the arguments have the wrong types for the chosen switchId, invoke fails with
 * ClassCastException.
 */
class TaskLambda(
    val switchId: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (switchId) {
            4 -> {
                val invalidator = this.firstArg as NodeInvalidator
                invalidator.invalidateNode(this.secondArg as ModifierNode)
                return Unit
            }
            11 -> {
                val result = this.firstArg as Ref.ObjectRef<Any?>
                val node = this.secondArg as InputNode

                result.element = NodeChainUtils.currentValueOf(node, Locals.primary)

                return Unit
            }
            13 -> {
                val result = this.firstArg as Ref.ObjectRef<Any?>
                result.element = (this.secondArg as GraphicsNode).compute()

                return Unit
            }
            else -> {
                val activity = this.firstArg as MainActivity
                // The element of the ref is read when invoke runs, not at construction, so it must
                // already hold the ServiceConnection by then.
                ServiceBindings.release(activity, (this.secondArg as Ref.ObjectRef<*>).element as ServiceConnection)
                return Unit
            }
        }
        return Unit
    }
}
