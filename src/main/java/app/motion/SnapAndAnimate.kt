/*
 * Snaps an Animatable's target to a start value and runs its animations, launching a
 * CoroutineBlock child on the given scope only while animations are registered.
 */
package app.motion

import app.ui2.CoroutineBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SnapAndAnimate(
    private val from: Any,
    private val to: Any,
    private val animatable: Animatable,
    private val animation: ViewStateOwner,
    private val initialVelocity: Float,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Equal endpoints skip the reset and the snap, and they return early when the current
        // state already equals from.
        if (from != to) {
            Animatable.resetAnimations(animatable)
        } else {
            animatable.pendingTarget = null
            if (animatable.currentState.value == from) {
                return
            }
        }
        if (from != to) {
            animation.setTarget(from)
            animation.setPlayTime(0)
            animatable.targetState.value = from
            animation.setFraction(initialVelocity)
        }
        animatable.updateFraction(initialVelocity)
        if (animatable.animations.isNotEmpty()) {
            scope.launch(block = CoroutineBlock(animatable, null, 12))
        } else {
            // The frame time is reset only when no block is launched.
            animatable.lastFrameTime = Long.MIN_VALUE
        }
        Animatable.runAnimations(animatable)
        animatable.endAnimations()
    }

}
