package pg

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImage

/** coil-compose's AsyncImage called (modifier, model, ...): the picture at [url]; the other arguments are left at their defaults. */
object d0_2 {
    @JvmStatic
    fun c(modifier: Modifier, url: String?, contentDescription: String?, a: Any?, b: Any?, c: Any?, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = { AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
