@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.search3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A network image in compiled form, as app.ui2.StringArgLambda kind 0 calls it: (modifier, url,
 * contentDescription, placeholder, error, contentScale, composer, changed, default); the image is
 * app.ui.NetworkImage (the placeholder, error and scale are the loader's own).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun NetworkImage(
    modifier: Modifier?, url: String?, contentDescription: String?, placeholder: Any?, error: Any?,
    contentScale: Any?, composer: Composer, changed: Int, default: Int,
) {
    val content: @Composable () -> Unit = { app.ui.NetworkImage(modifier ?: Modifier, url, contentDescription) }
    (content as (Composer, Int) -> Unit)(composer, 1)
}
