/*
 * Runs SnapAndAnimate inside coroutineScope, so run suspends until any coroutine it launches on
 * that scope has also finished.
 */
package app.motion

import kotlinx.coroutines.coroutineScope

class LaunchAnimateToTarget(
    private val from: Any,
    private val to: Any,
    private val animatable: Animatable,
    private val animation: ViewStateOwner,
    private val initialVelocity: Float,
) {
    suspend fun run() {
        coroutineScope {
            SnapAndAnimate(from, to, animatable, animation, initialVelocity).invoke(this)
        }
    }
}
