/*
 * Drives an Animatable toward a target and then calls onAnimationEnd. Mode 0 delegates to
 * SuspendStateLambda in a coroutine scope. Other modes cancel running animations, write the target
 * to the ViewStateOwner and to the target state, and run animations only when the target is new.
 */
package app.motion

import app.compose.effects.SuspendStateLambda
import kotlinx.coroutines.coroutineScope

class AnimateToTarget(
    private val mode: Int,
    private val animatable: Animatable,
    private val target: Any,
    private val animation: ViewStateOwner,
) {
    suspend fun run() {
        if (mode == 0) {
            coroutineScope(SuspendStateLambda(animatable, target, animation))
            animation.onAnimationEnd()
            return
        }
        animatable.cancelAnimations()
        val channel = animatable.targetState
        animatable.lastFrameTime = Long.MIN_VALUE
        animatable.updateFraction(0f)
        val currentValue = animatable.currentState.value
        // Sentinel fractions: -4 when already current, -5 when already the target, -3 when it has to animate.
        val finishReason = when {
            target == currentValue -> -4f
            target == channel.value -> -5f
            else -> -3f
        }
        animation.setTarget(target)
        animation.setPlayTime(0L)
        channel.value = target
        animatable.updateFraction(0f)
        animatable.updateTarget(target)
        animation.setFraction(finishReason)
        if (finishReason == -3f) {
            Animatable.runAnimations(animatable)
        }
        animation.onAnimationEnd()
    }
}
