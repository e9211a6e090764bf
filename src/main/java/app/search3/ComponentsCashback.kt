@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.search3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * A small icon from the network ([url]), as app.ui2.CashbackLabel shows a shop's cashback icon; the
 * parameters that caller leaves at their defaults (placeholder, alignment, content scale) are taken as given nowhere.
 */
fun NetworkIcon(
    modifier: Modifier?, url: String?, contentDescription: String?, placeholder: Any?, alignment: Alignment?, contentScale: ContentScale?,
    composer: Composer, changed: Int, default: Int,
) {
    val content: @Composable () -> Unit = {
        AsyncImage(
            model = url, contentDescription = contentDescription, modifier = modifier ?: Modifier,
            alignment = alignment ?: Alignment.Center, contentScale = contentScale ?: ContentScale.Fit,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
