package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImage

/** An image loaded from [url] (components.NetworkImage with a content description). */
@Composable
fun NetworkImage(modifier: Modifier, url: String?, contentDescription: String?) {
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier)
}
