package app.sites

import app.semantics2.ItemListContent

/**
 * The settings list's row of one shop group by index (kind 0): the tree's shop-group row content,
 * app.semantics2.ItemListContent (the group on or off and under it its shops, over ComponentsKt.GroupList).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun SiteGroupItemContent(groups: List<*>, sitesByGroup: Map<*, *>, viewModelEvent: ge.c_2, kind: Int): ItemListContent =
    ItemListContent(groups, sitesByGroup, viewModelEvent as Any as (Any?) -> Any?, kind)
