package app.motion2

import kotlinx.coroutines.CoroutineScope

/**
 * DragState's drag body (kind 2, the one kind the tree builds): under the state's mutex at the
 * given priority, with its float handler (ClampedAnimationFloat) as receiver, the block runs while
 * isActive reads true.
 */
class SuspendTask(
    private val owner: DragState,
    private val priority: androidx.compose.foundation.MutatePriority,
    private val block: Function2<Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        owner.motionHandler.mutateWith(owner.floatHandler, priority) {
            owner.isActive.value = true
            try {
                @Suppress("UNCHECKED_CAST")
                (block as suspend (FloatAnimation) -> Any?)(this)
            } finally {
                owner.isActive.value = false
            }
        }
}
