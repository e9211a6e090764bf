/*
 * Fills a LazyColumn scope with the settings list as fixed-key items in a set order: the shared
 * title, the main settings block built from pushSettingsState, the push block, the sites header,
 * one item per site group and the footer spacer. Every block except the two shared lambdas is
 * wrapped by m1.f_2, and each block is passed through itemContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
    val routes: re.f_2<*, *>,
    val sitesGroupList: re.b_2<*>,
    val viewModelEvent: ge.c_2,
    val pushSettingsState: MainSettingsState,
    val pushEnabled: Boolean,
    val sitesEnabled: Boolean
) : ge.c_2 {
    /**
     * p1 must be a c0.j scope. Each key is a fixed string used once, and MainBlockScope matches
     * main_settings_block by value, so renaming that key would end the swap it makes.
     */
    override fun invoke(p1: Any?): Any {
        val LazyColumn = p1 as j
        LazyColumn.item("settings_title", content = itemContent(SettingsScreens.settingsTitle))
        val mainSettings =
            ComposeLambda(
                2,
                pushSettingsState,
                viewModelEvent
            )
        LazyColumn.item("main_settings_block", content = itemContent(m1.f_2(1134448304, true, mainSettings)))
        val pushSettingsBlock = SettingsItemsBlock(pushEnabled, viewModelEvent, 0)
        LazyColumn.item("push_settings_block", content = itemContent(m1.f_2(-633645300, true, pushSettingsBlock)))
        val sitesBlockHeader = SettingsItemsBlock(sitesEnabled, viewModelEvent, 1)
        LazyColumn.item("sites_block_header", content = itemContent(m1.f_2(897830479, true, sitesBlockHeader)))
        val sites = sitesGroupList
        val keyFactory = z_2(29)
        // sites must also be an sd.a so its size can be read. One item is declared per element,
        // with MultiCallback over z_2(29) and the list in the key slot and IndexedGetter in the
        // content-type slot.
        val count = (sites as sd.a).size
        LazyColumn.items(
            count,
            MultiCallback(2, keyFactory, sites),
            IndexedGetter(1, sites),
            itemContent(m1.f_2(
                802480018,
                true,
                SiteGroupItemContent(sites, routes, viewModelEvent, 0)
            ))
        )
        LazyColumn.item("footer_spacer", content = itemContent(SettingsScreens.footerSpacer))
        return Unit
    }
}

/**
 * A composable lambda as the content type that the list expects, unchecked: a cast to a function
 * type checks the arity, which a ComposableLambda (a Function2 first) reports as 2.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> itemContent(lambda: Any): T = lambda as T
