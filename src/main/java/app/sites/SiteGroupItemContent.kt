package app.sites

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.controls.SelectionRows
import app.model.SiteInfo
import app.model.SitesGroup
import app.search2.ErrorCodeState
import app.search2.StatusCodeState

/**
 * The settings list's row of one shop group by index (kind 0): the group, on or off
 * (StatusCodeState of its id), and under it its shops from [sitesByGroup], each on or off
 * (ErrorCodeState of the shop's id).
 */
class SiteGroupItemContent(
    val groups: List<*>,
    val sitesByGroup: Map<*, *>,
    val viewModelEvent: ge.c_2,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val group = groups[(index as Number).toInt()] as SitesGroup
        val content: @Composable () -> Unit = {
            Column {
                SelectionRows.checkRow(null, group.title, group.enabled, { viewModelEvent(StatusCodeState(group.id)) }, currentComposer, 0)
                for (site in (sitesByGroup[group.id] as List<*>?).orEmpty()) {
                    site as SiteInfo
                    SelectionRows.checkRow(Modifier.padding(start = 20.dp), site.name, site.enabled, { viewModelEvent(ErrorCodeState(site.id)) }, currentComposer, 0)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 1)
        return Unit
    }
}
