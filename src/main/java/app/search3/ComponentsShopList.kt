@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.search3

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.controls.SelectionRows
import app.model.SiteInfo
import app.model.SitesGroup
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

/**
 * One shop group's row (app.semantics2.ItemListContent): the group on or off, [onGroupClick] called with its
 * id, and under it its [sites], each a shop's row with its switch (ItemLambda), [onSiteClick] called with the shop's id. Bit 0 of [default]
 * leaves the modifier empty.
 */
fun GroupList(
    modifier: Modifier?, group: SitesGroup, sites: List<*>?, onGroupClick: (Any?) -> Any?, onSiteClick: (Any?) -> Any?,
    composer: Composer, changed: Int, default: Int,
) {
    val content: @Composable () -> Unit = {
        Column(if (default and 1 != 0 || modifier == null) Modifier else modifier) {
            SelectionRows.checkRow(null, group.title, group.enabled, { onGroupClick(group.id) }, currentComposer, 0)
            for (site in sites.orEmpty()) {
                site as SiteInfo
                ItemLambda(site, onSiteClick, 1).invoke(currentComposer, 0)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
