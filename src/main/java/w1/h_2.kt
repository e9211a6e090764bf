package w1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache

/** Modifier.drawWithCache with a cache block typed as a plain function. */
object h_2 {
    fun e(modifier: Modifier, onBuildDrawCache: (Any?) -> Any): Modifier =
        modifier.drawWithCache { onBuildDrawCache(this) as DrawResult }
}
