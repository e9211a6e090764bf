package app.detail

import android.content.Context
import app.collect.PromocodesScreenViewModel
import app.model.OfferUI
import app.model.OffersGroupUi
import app.promocodes.GoToPromocodesAction
import app.ui2.ScreenComposablesKt
import app.compose.effects.c3_2
import app.compose.effects.t_2
import app.compose.effects.y0
import favorites.FavoritesViewModel
import ge.c_2
import ge.g_2
import input.InputController
import rd.a0_2

/**
 * Kinds 0 and 2 of [PromoItemContent], moved whole out of it (build/excluded.txt says why): kind 0
 * the favourites' offer row reads LazyListState's private scrollableState (`c0.z_2.i`), kind 2,
 * navigation-compose's NavHost entry lambda, Transition's private targetState (`s.a1_2.d`) and the
 * library's own synthetic lambda class (`u5.l_2`).
 */
class PromoItemContentKinds : g_2 {
    @JvmField val kind: Int
    @JvmField val items: Any?
    @JvmField val source: Any?
    @JvmField val holder: Any?
    @JvmField val lookup: Any?
    @JvmField val context: Any?

    constructor(items: re.b_2<*>, source: Any?, holder: Any?, lookup: Any?, context: Context, kind: Int) {
        this.kind = kind
        this.items = items
        this.source = source
        this.holder = holder
        this.lookup = lookup
        this.context = context
    }

    override fun invoke(scopeArg: Any?, itemArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = scopeArg as c0.d_2
                val index = (itemArg as Number).toInt()
                val composer = composerArg as t_2
                val changed = (changedArg as Number).toInt()
                val viewModel = holder as FavoritesViewModel
                var flags: Int
                if ((changed and 6) == 0) {
                    flags = (if (composer.f(itemScope)) 4 else 2) or changed
                } else {
                    flags = changed
                }
                // The 32 or 16 from composer.d(index) is added only when neither bit of 0x30 is
                // already set.
                if ((changed and 0x30) == 0) {
                    flags = flags or if (composer.d(index)) 32 else 16
                }
                if (composer.O(flags and 1, (flags and 0x93) != 146)) {
                    // index must be within items, or get throws IndexOutOfBoundsException.
                    val offer = (items as List<*>)[index] as OfferUI
                    composer.X(1322754931)
                    var expandedHolder = composer.L()
                    val empty = e1.o_2.a
                    if (expandedHolder === empty) {
                        // expanded starts true and is created once per item slot. It is never
                        // rebuilt for a new offer.
                        expandedHolder = e1.j.x(true)
                        composer.i0(expandedHolder)
                    }
                    val expanded = expandedHolder as y0
                    val descriptionChanged = composer.f(offer.details.description)
                    var descriptionHolder = composer.L()
                    // The text is run through eb.t1_2.Q again only when offer.details.description
                    // changes.
                    if (descriptionChanged || descriptionHolder === empty) {
                        descriptionHolder = e1.j.x(eb.t1_2.Q(offer.details.description))
                        composer.i0(descriptionHolder)
                    }
                    val descriptionState: c3_2 = descriptionHolder as y0
                    val modifier = c0.d_2.a(itemScope, s1.m_2.b)
                    val description = descriptionState.getValue() as String
                    val scrollInProgress = (source as c0.z_2).i.a()
                    // All four handlers are keyed on viewModel alone. Each is rebuilt only when
                    // the view model changes, with kinds 0 to 3 in turn.
                    val offerClickChanged = composer.h(viewModel)
                    var offerClickHolder = composer.L()
                    if (offerClickChanged || offerClickHolder === empty) {
                        offerClickHolder = OfferClickHandler(viewModel, 0)
                        composer.i0(offerClickHolder)
                    }
                    val offerClick = offerClickHolder as c_2
                    val offerActionChanged = composer.h(viewModel)
                    var offerActionHolder = composer.L()
                    if (offerActionChanged || offerActionHolder === empty) {
                        offerActionHolder = OfferClickHandler(viewModel, 1)
                        composer.i0(offerActionHolder)
                    }
                    val offerAction = offerActionHolder as c_2
                    val infoClickChanged = composer.h(viewModel)
                    var infoClickHolder = composer.L()
                    if (infoClickChanged || infoClickHolder === empty) {
                        infoClickHolder = OfferClickHandler(viewModel, 2)
                        composer.i0(infoClickHolder)
                    }
                    val infoClick = infoClickHolder as c_2
                    val indexSelectChanged = composer.h(viewModel)
                    var indexSelectHolder = composer.L()
                    if (indexSelectChanged || indexSelectHolder === empty) {
                        indexSelectHolder = OfferClickHandler(viewModel, 3)
                        composer.i0(indexSelectHolder)
                    }
                    val indexSelect = indexSelectHolder as c_2
                    val headerContent = m1.l_2.c(980874080, OfferHeaderContent(offer, viewModel, lookup as c3_2, 0), composer)
                    val footerContent = m1.l_2.c(
                        -146502465,
                        OfferFooterContent(offer, expanded, lookup as c3_2, holder as FavoritesViewModel, context as Context, 0),
                        composer
                    )
                    ScreenComposablesKt.offerCard(
                        modifier, offer, true, scrollInProgress, description, offerClick, null, offerAction, infoClick,
                        indexSelect, OfferCardSlots.leading, OfferCardSlots.trailing, headerContent, footerContent, null,
                        composer, 28032, 224640, 65792
                    )
                    composer.p(false)
                } else {
                    composer.R()
                }
                return a0_2.a
            }
            else -> {
                // changedArg is cast but its value is not used.
                val scope = scopeArg as r.l_2
                var entry = itemArg as t5.j?
                val composer = composerArg as t_2
                (changedArg as Number).toInt()
                // isTarget compares the current value of items.d with source by equals.
                val isTarget = (items as s.a1_2).d.getValue() == source as t5.j?
                if (!((context as y0).getValue() as Boolean) && !isTarget) {
                    // The search runs only when the flag in context is false and this is not the
                    // target entry. Otherwise entry is used as passed in.
                    val entries = (lookup as c3_2).getValue() as List<*>
                    // Walking from the end picks the last equal element. For example, in [A, B,
                    // A2] with A2 equal to A, entry becomes A2.
                    val iterator = entries.listIterator(entries.size)
                    while (true) {
                        val candidate: Any?
                        if (iterator.hasPrevious()) {
                            candidate = iterator.previous()
                            if (entry != candidate as t5.j?) {
                                continue
                            }
                        } else {
                            candidate = null
                        }
                        // If no element matches, entry becomes null and nothing is drawn for it.
                        entry = candidate as t5.j?
                        break
                    }
                }
                // Both arms call composer.X once, each with its own number, and composer.p(false)
                // follows either one.
                if (entry == null) {
                    composer.X(105930796)
                } else {
                    composer.X(-1520603531)
                    ie.a.b(entry, holder as p1.c_2, m1.l_2.c(-1263531443, u5.l_2(entry, scope), composer), composer, 384)
                }
                composer.p(false)
                return a0_2.a
            }
        }
    }

    /**
     * This constructor always sets kind 2, and context holds a y0 flag here rather than a Context.
     */
    constructor(items: s.a1_2, source: t5.j, holder: p1.d_2, context: y0, lookup: c3_2) {
        kind = 2
        this.items = items
        this.source = source
        this.holder = holder
        this.context = context
        this.lookup = lookup
    }
}
