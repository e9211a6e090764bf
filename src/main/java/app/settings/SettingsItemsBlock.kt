/*
 * Fills one settings slot chosen by classId, given an item scope, a composer and a changed-bit
 * Int. Kind 0 passes enabled and the event callback to j7.g_2.c, and kind 1 passes them to
 * SitesBlock.header. Any other kind builds the sites section in place: the localized sites title,
 * a call to a0.d_2.f, then an all-sites check row whose tap callback is kept in the composer
 * between passes. Each kind first tests the changed bits and calls composer.R() when the test
 * fails.
 */
package app.settings

import app.ui.j
import app.ui.r2_2
import app.ui.x_2
import app.ui.z_2
import app.callbacks.EventCallback
import app.controls.SelectionRows
import app.theme.AppTheme
import app.theme.AppTypography
import app.theme.ThemeColors
import app.widgets.SitesBlock
import d3.o0_2
import app.compose.effects.d3_2
import app.compose.effects.o_2
import app.compose.effects.p1_2
import app.compose.effects.t_2
import rd.a0_2
import s1.p_2
import app.navigation3.x3_2
import e1.*

class SettingsItemsBlock(
    val enabled: Boolean,
    val viewModelEvent: ge.c_2,
    val classId: Int
) : ge.f_2 {
    // itemScope is never read; composerArg and changedArg must be a t_2 and an Int, or the casts
    // throw.
    override fun invoke(
        itemScope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        val composer = composerArg as t_2
        val changed = changedArg as Int
        when (classId) {
            0 -> {
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear: changed = 16 masks to 16 and takes the else branch, while 17 masks to 17
                // and runs the block.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    j7.g_2.c(null, enabled, viewModelEvent, composer, 0)
                } else {
                    composer.R()
                }
            }
            1 -> {
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    SitesBlock.header(enabled, viewModelEvent, composer, 0)
                } else {
                    composer.R()
                }
            }
            else -> {
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // Column layout node holding the sites title and the "all sites" row
                    val measurePolicy: z_2 = x_2.a(j.c, s1.c_2.m, composer, 0)
                    // composer.T is a Long, folded here to an Int hash that is passed to e1.j.v
                    // below with s2.g_2.g.
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap: p1_2 = composer.l()
                    val modifier = s1.m_2.b
                    val materializedModifier: p_2 = s1.a.c(composer, modifier)
                    val nodeFactory: s2.f_2 = s2.g_2.b
                    // composer.b0() here pairs with composer.p(true) after the check row, and new
                    // content for this column belongs between them.
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    e1.j.D(composer, s2.g_2.f, measurePolicy)
                    e1.j.D(composer, s2.g_2.e, localMap)
                    e1.j.v(composer, compositeKeyHash, s2.g_2.g)
                    e1.j.z(composer, s2.g_2.h)
                    e1.j.D(composer, s2.g_2.d, materializedModifier)
                    val localStrings: d3_2 = AppTheme.localStrings
                    // A missing key gives null and so the empty string; a value that is not a
                    // String fails the cast.
                    val sitesTitle = (composer.j(localStrings) as Map<*, *>)["FILTER_SHEET_SITES"] as String?
                    val sitesTitleText = sitesTitle ?: ""
                    val titleStyle: o0_2 = (composer.j(AppTheme.localTypography) as AppTypography).sectionTitle
                    x3_2.b(
                        sitesTitleText,
                        null,
                        (composer.j(AppTheme.localColors) as ThemeColors).sectionTitleText,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        0,
                        0,
                        65530
                    )
                    a0.d_2.f(composer, r2_2.c(modifier, 15))
                    val allSites = (composer.j(localStrings) as Map<*, *>)["FILTER_SHEET_ALL_SITES"] as String?
                    val allSitesText = allSites ?: ""
                    val event = viewModelEvent
                    // The stored callback is reused across passes. A new EventCallback(6, event)
                    // is built and stored through composer.i0 only when composer.f reports the
                    // event as changed or composer.L() returns the o_2.a marker.
                    val eventChanged = composer.f(event)
                    var onClick = composer.L()
                    if (eventChanged || onClick === o_2.a) {
                        onClick = EventCallback(6, event)
                        composer.i0(onClick)
                    }
                    SelectionRows.checkRow(null, allSitesText, enabled, onClick as ge.a, composer, 0)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
        }
        return Unit
    }
}
