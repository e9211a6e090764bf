package app.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The favourites' empty state in compiled form (app.ui2.SheetContent kind 9). */
fun EmptyFavoriteView(modifier: Modifier, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { EmptyFavoriteView(modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
