package s

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** animation-core's AnimateAsStateKt under the letters DragAnchorContent calls. */
object f_2 {
    /** animateDpAsState(target dp): the animation spec and the finished listener stay at their defaults. */
    @JvmStatic
    fun a(target: Float, animationSpec: Any?, finishedListener: Any?, composer: Composer, changed: Int, default: Int): State<Dp> {
        val content: @Composable () -> State<Dp> = { animateDpAsState(target.dp, label = "DpAnimation") }
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> State<Dp>)(composer, 1)
    }
}
