/*
 * Supplies the content of one lazy-list item for a group of offers, and index chooses the layout.
 * Index 0 is a section header; 1 to 6 are carousel, grid, titled row, titled column, list and
 * pager; anything else is a banner. Every non-header branch takes the same steps: fold the scope
 * into the changed flags, run the O check, build a modifier from the item scope, fetch or create
 * an OpenOfferAction and a v1_2 handler through the composer, then hand them with offers to a
 * SearchScreens function. When the check fails, R is called instead, and all branches return
 * a0_2.a.
 */
package app.search.ui

import app.ui.r2_2
import app.ui.v1_2
import app.favorite.OpenOfferAction
import android.content.Context
import app.compose.effects.o_2
import app.compose.effects.t_2
import app.model.OffersGroupUi
import rd.a0_2
import a0.y
import app.ui.content.e
import e1.L
import e1.O
import e1.R
import e1.f
import e1.i0
import e1.j
import s1.p_2
import t2.l0_2

/**
 * offers is passed whole to each screen. onClick is never called here; it is handed to
 * SectionHeader or wrapped in the action and handler. index is fixed at construction and read on
 * every invoke.
 */
class ItemContent(
    val offers: re.b_2<*>,
    val onClick: ge.c_2,
    val index: Int
) : ge.f_2 {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as androidx.compose.foundation.lazy.LazyItemScope
        // The branches differ only in the screen called, the modifier, the flag constant, the
        // numeric codes given to OpenOfferAction and v1_2, and, for 3 and 4, a title.
        return when (index) {
            0 -> {
                val composer = o1 as t_2
                val changed = o2 as Int
                // Unlike the other branches, the header branch does not fold the scope into
                // changed, so its mask is 0x11 against 16.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    SearchScreens.SectionHeader(
                        a0.d_2.B(s1.m_2.b, 0.0f, 20f, 0.0f, 0.0f, 13),
                        null,
                        offers,
                        onClick,
                        composer,
                        6
                    )
                } else {
                    composer.R()
                }
                a0_2.a
            }
            1 -> {
                val composer = o1 as t_2
                var changed = o2 as Int
                // When bits 6 are clear, 4 is ORed in if composer.f(scope) returns true and 2
                // otherwise; if the caller already set either bit, changed is left as is.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                // Example: changed 16 with f true becomes 20, and 20 and 0x13 is 16, so the second
                // argument is true. With f false it becomes 18, which matches and gives false.
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    // The Context comes from the l0_2.b local and is only used when a new action
                    // has to be built.
                    val context = composer.j(l0_2.b) as Context
                    val modifier: p_2 = a0.d_2.y(r2_2.b(c0.d_2.a(scope, s1.m_2.b), 1.0f), 16, 5)
                    // Whatever L returns is reused unless it is identical to the o_2.a marker.
                    // Only then is a new OpenOfferAction built with code 5 and passed to i0.
                    var action = composer.L()
                    val callback = onClick
                    val empty = o_2.a
                    if (action === empty) {
                        action = OpenOfferAction(context, callback, 5)
                        composer.i0(action)
                    }
                    val openAction = action as ge.c_2
                    // The handler repeats the same L and i0 steps right after the action, so the
                    // two lookups always run in this order.
                    var handler = composer.L()
                    if (handler === empty) {
                        handler = v1_2(16, callback)
                        composer.i0(handler)
                    }
                    val selectHandler = handler as ge.c_2
                    // 3456 is the flag constant shared by the carousel, grid, list, pager and
                    // banner calls, while the two titled screens pass 27648.
                    SearchScreens.OffersCarousel(modifier, offers, openAction, selectHandler, composer, 3456)
                } else {
                    composer.R()
                }
                a0_2.a
            }
            2 -> {
                // Same flag, modifier and caching steps as branch 1; only the codes 2 and 13 and
                // the grid screen differ.
                val composer = o1 as t_2
                var changed = o2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val context = composer.j(l0_2.b) as Context
                    val modifier: p_2 = a0.d_2.y(r2_2.b(c0.d_2.a(scope, s1.m_2.b), 1.0f), 16, 5)
                    var action = composer.L()
                    val callback = onClick
                    val empty = o_2.a
                    if (action === empty) {
                        action = OpenOfferAction(context, callback, 2)
                        composer.i0(action)
                    }
                    val openAction = action as ge.c_2
                    var handler = composer.L()
                    if (handler === empty) {
                        handler = v1_2(13, callback)
                        composer.i0(handler)
                    }
                    val selectHandler = handler as ge.c_2
                    SearchScreens.OffersGrid(modifier, offers, openAction, selectHandler, composer, 3456)
                } else {
                    composer.R()
                }
                a0_2.a
            }
            3 -> {
                // Same steps as branch 1, with codes 1 and 12, plus a title taken from the offers.
                val composer = o1 as t_2
                var changed = o2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val context = composer.j(l0_2.b) as Context
                    val modifier: p_2 = a0.d_2.y(r2_2.b(c0.d_2.a(scope, s1.m_2.b), 1.0f), 16, 5)
                    val groups = offers
                    // The title comes from whatever sd.m_2.d0 returns for offers, cast to
                    // OffersGroupUi; the cast throws if it returns any other type.
                    val title = (sd.m_2.d0(groups) as OffersGroupUi).title
                    var action = composer.L()
                    val callback = onClick
                    val empty = o_2.a
                    if (action === empty) {
                        action = OpenOfferAction(context, callback, 1)
                        composer.i0(action)
                    }
                    val openAction = action as ge.c_2
                    var handler = composer.L()
                    if (handler === empty) {
                        handler = v1_2(12, callback)
                        composer.i0(handler)
                    }
                    SearchScreens.TitledOffersRow(modifier, title, groups, openAction, handler as ge.c_2, composer, 27648)
                } else {
                    composer.R()
                }
                a0_2.a
            }
            4 -> {
                val composer = o1 as t_2
                var changed = o2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val context = composer.j(l0_2.b) as Context
                    // Only this branch builds its modifier with .e(r2_2.c) instead of r2_2.b with
                    // 1.0f; the outer a0.d_2.y call with 16 and 5 is the same.
                    val modifier: p_2 = a0.d_2.y(c0.d_2.a(scope, s1.m_2.b).e(r2_2.c), 16, 5)
                    val groups = offers
                    // The title is obtained the same way as in branch 3.
                    val title = (sd.m_2.d0(groups) as OffersGroupUi).title
                    var action = composer.L()
                    val callback = onClick
                    val empty = o_2.a
                    if (action === empty) {
                        action = OpenOfferAction(context, callback, 3)
                        composer.i0(action)
                    }
                    val openAction = action as ge.c_2
                    var handler = composer.L()
                    if (handler === empty) {
                        handler = v1_2(14, callback)
                        composer.i0(handler)
                    }
                    SearchScreens.TitledOffersColumn(modifier, title, groups, openAction, handler as ge.c_2, composer, 27648)
                } else {
                    composer.R()
                }
                a0_2.a
            }
            5 -> {
                // Same steps as branch 1, with codes 0 and 11, calling OffersList.
                val composer = o1 as t_2
                var changed = o2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val context = composer.j(l0_2.b) as Context
                    val modifier: p_2 = a0.d_2.y(r2_2.b(c0.d_2.a(scope, s1.m_2.b), 1.0f), 16, 5)
                    var action = composer.L()
                    val callback = onClick
                    val empty = o_2.a
                    if (action === empty) {
                        action = OpenOfferAction(context, callback, 0)
                        composer.i0(action)
                    }
                    val openAction = action as ge.c_2
                    var handler = composer.L()
                    if (handler === empty) {
                        handler = v1_2(11, callback)
                        composer.i0(handler)
                    }
                    val selectHandler = handler as ge.c_2
                    SearchScreens.OffersList(modifier, offers, openAction, selectHandler, composer, 3456)
                } else {
                    composer.R()
                }
                a0_2.a
            }
            6 -> {
                // Same steps as branch 1, with codes 4 and 15, calling OffersPager.
                val composer = o1 as t_2
                var changed = o2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val context = composer.j(l0_2.b) as Context
                    val modifier: p_2 = a0.d_2.y(r2_2.b(c0.d_2.a(scope, s1.m_2.b), 1.0f), 16, 5)
                    var action = composer.L()
                    val callback = onClick
                    val empty = o_2.a
                    if (action === empty) {
                        action = OpenOfferAction(context, callback, 4)
                        composer.i0(action)
                    }
                    val openAction = action as ge.c_2
                    var handler = composer.L()
                    if (handler === empty) {
                        handler = v1_2(15, callback)
                        composer.i0(handler)
                    }
                    val selectHandler = handler as ge.c_2
                    SearchScreens.OffersPager(modifier, offers, openAction, selectHandler, composer, 3456)
                } else {
                    composer.R()
                }
                a0_2.a
            }
            else -> {
                // Reached for every index outside 0 to 6, including negatives, so any such index
                // renders a banner with codes 7 and 18.
                val composer = o1 as t_2
                var changed = o2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val context = composer.j(l0_2.b) as Context
                    val modifier: p_2 = a0.d_2.y(r2_2.b(c0.d_2.a(scope, s1.m_2.b), 1.0f), 16, 5)
                    var action = composer.L()
                    val callback = onClick
                    val empty = o_2.a
                    if (action === empty) {
                        action = OpenOfferAction(context, callback, 7)
                        composer.i0(action)
                    }
                    val openAction = action as ge.c_2
                    var handler = composer.L()
                    if (handler === empty) {
                        handler = v1_2(18, callback)
                        composer.i0(handler)
                    }
                    val selectHandler = handler as ge.c_2
                    SearchScreens.OffersBanner(modifier, offers, openAction, selectHandler, composer, 3456)
                } else {
                    composer.R()
                }
                a0_2.a
            }
        }
    }
}
