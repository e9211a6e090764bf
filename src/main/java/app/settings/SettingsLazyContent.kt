package app.settings

import app.blocks.ComposeLambda
import app.ui2.IndexedGetter
import app.ui2.MultiCallback
import app.data.MainSettingsState
import app.sites.SiteGroupItemContent
import c0.j
import d3.z_2
import rd.a0_2

class SettingsLazyContent(
    val routes: re.f_2,
    val sitesGroupList: re.b_2,
    val viewModelEvent: ge.c_2,
    val pushSettingsState: MainSettingsState,
    val pushEnabled: Boolean,
    val sitesEnabled: Boolean
) : ge.c_2 {
    override fun invoke(p1: Any?): Any {
        val LazyColumn = p1 as j
        // The list is built in this order: title, main settings, push settings, sites header, one
        // row per site group, then the footer. Each fixed item's key string must stay unique.
        j.m(LazyColumn, "settings_title", SettingsScreens.settingsTitle, 2)
        val mainSettings =
            ComposeLambda(
                2,
                pushSettingsState,
                viewModelEvent
            )
        j.m(
            LazyColumn,
            "main_settings_block",
            m1.f_2(1134448304, true, mainSettings),
            2
        )
        val pushSettingsBlock = SettingsItemsBlock(pushEnabled, viewModelEvent, 0)
        j.m(
            LazyColumn,
            "push_settings_block",
            m1.f_2(-633645300, true, pushSettingsBlock),
            2
        )
        val sitesBlockHeader = SettingsItemsBlock(sitesEnabled, viewModelEvent, 1)
        j.m(
            LazyColumn,
            "sites_block_header",
            m1.f_2(897830479, true, sitesBlockHeader),
            2
        )
        val sites = sitesGroupList
        val keyFactory = z_2(29)
        // The cast throws if sitesGroupList is not an sd.a. A count of zero adds no site rows, but
        // the footer is still added.
        val count = (sites as sd.a).c()
        LazyColumn.n(
            count,
            MultiCallback(2, keyFactory, sites),
            IndexedGetter(1, sites),
            m1.f_2(
                802480018,
                true,
                SiteGroupItemContent(sites, routes, viewModelEvent, 0)
            )
        )
        j.m(LazyColumn, "footer_spacer", SettingsScreens.footerSpacer, 2)
        return a0_2.a
    }
}
