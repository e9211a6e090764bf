package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec

/** animation's fadeIn/fadeOut in the form the decompiled Java screens call them (spec, default mask: the alpha left at 0). */
object EnterExitTransitions {
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>, default: Int): EnterTransition = androidx.compose.animation.fadeIn(spec)

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>, default: Int): ExitTransition = androidx.compose.animation.fadeOut(spec)
}
