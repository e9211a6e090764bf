@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.search3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * The shop tile's picture (app.search.ui.SelectionHandleContent), called (modifier, url, name, ..., contentScale,
 * composer, changed, default): coil's AsyncImage of [url] with [contentDescription]; the two nulls stay at their defaults.
 */
fun networkImage(
    modifier: Modifier, url: String?, contentDescription: String?, placeholder: Any?, error: Any?, contentScale: ContentScale,
    composer: Composer, changed: Int, default: Int,
) {
    val content: @Composable () -> Unit = {
        AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
