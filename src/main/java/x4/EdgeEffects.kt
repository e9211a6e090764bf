package x4

import android.widget.EdgeEffect
import androidx.core.widget.EdgeEffectCompat

/** EdgeEffectCompat's API 31 steps under their R8 letters: b the remaining stretch, c a pull that reports its distance. */
object c_2 {
    @JvmStatic
    fun b(edgeEffect: EdgeEffect): Float = EdgeEffectCompat.getDistance(edgeEffect)

    @JvmStatic
    fun c(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement)
}

/** EdgeEffectCompat's older step: a is the platform's onPull. */
object b_2 {
    @JvmStatic
    fun a(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float) = edgeEffect.onPull(deltaDistance, displacement)
}
