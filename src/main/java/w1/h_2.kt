package w1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache

/** Modifier.drawWithCache with a cache block typed as a plain function. */
object h_2 {
    fun e(modifier: Modifier, onBuildDrawCache: (Any?) -> Any): Modifier =
        modifier.drawWithCache { onBuildDrawCache(this) as DrawResult }

    /** h_2ScreenComponents.kt's b (Modifier.clip) for Java callers (app.search3.ItemLambda). */
    @JvmStatic
    @JvmName("b")
    fun clipForJava(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier = b(modifier, shape)
}
