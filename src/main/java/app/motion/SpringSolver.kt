@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.motion

import androidx.compose.animation.core.SpringSimulation

/**
 * animation-core's SpringSimulation with its state in the open fields that FloatSpringMotion sets
 * (the stiffness as its square root); solve runs the real simulation and packs the velocity's bits
 * in the high half and the value's in the low half.
 */
class SpringSolver {
    @JvmField var target = 0f
    @JvmField var angularFrequency = 0.0
    @JvmField var dampingRatio = 0f

    fun solve(value: Float, velocity: Float, timeMillis: Long): Long {
        val simulation = SpringSimulation(target)
        simulation.dampingRatio = dampingRatio
        simulation.stiffness = (angularFrequency * angularFrequency).toFloat()
        val motion = simulation.updateValues(value, velocity, timeMillis)
        return (motion.velocity.toRawBits().toLong() shl 32) or (motion.value.toRawBits().toLong() and 0xffffffffL)
    }
}
