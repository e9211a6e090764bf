package a0

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** foundation.layout's functions that R8 merged into one holder: f Spacer (called (composer, modifier)), C statusBarsPadding. */
object d_2 {
    @JvmStatic
    fun f(composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @JvmStatic
    fun C(modifier: Modifier): Modifier = modifier.statusBarsPadding()
}
