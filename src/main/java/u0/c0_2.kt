package u0

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** compose-material's composables under the letters the decompiled code calls them by. */
object c0_2 {
    /** Divider(modifier, color, thickness, startIndent) (dp as Float); bit 8 of [defaults] leaves startIndent 0. */
    @JvmStatic
    fun d(modifier: Modifier, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Divider(modifier, Color(color.toULong()), thickness.dp, if (defaults and 8 != 0) 0.dp else startIndent.dp)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
