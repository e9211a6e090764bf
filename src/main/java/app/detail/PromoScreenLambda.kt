/*
 * Supplies four pieces of lazy-list and text-field content, chosen by kind, and each returns
 * a0_2.a. Kind 0 is the favorites header, kind 1 a text-field decoration box, kind 2 a section
 * header that also runs an effect tied to its visible list item, and kind 3 a filter bar. Every
 * branch takes a receiver, a composer and an Int of changed flags. What first, second and third
 * hold depends on kind, and a() casts them to match. Each branch draws only when composer.O
 * approves the flags and otherwise calls composer.R.
 */
package app.detail

import android.content.Context
import app.bridge.AppUtils
import app.model.FilterBarState
import app.model.OfferSection
import app.ui2.ActionCoroutine
import app.ui2.CompositeLambda
import app.ui2.filterBar
import app.ui2.sectionHeader
import app.ui2.VisibleItemsProvider
import app.compose.effects.c3_2
import app.compose.effects.t_2
import app.compose.effects.y0
import favorites.FavoritesState
import favorites.FavoritesViewModel
import ge.c_2
import ge.e_2
import ge.f_2
import input.TextFieldDecorations
import rd.a0_2
import selection.OffersSelectionState
import t2.l0_2
import e1.L
import e1.O
import e1.R
import e1.S
import e1.T
import e1.b0
import e1.f
import e1.g
import e1.h
import e1.i0
import e1.j
import e1.k
import e1.l
import e1.l0
import e1.p
import androidx.compose.foundation.lazy.LazyItemScope
import app.compose.effects.getValue
import c0.h
import c0.k

class PromoScreenLambda(first: Any?, second: Any?, third: Any?, kind: Int) : f_2 {
    @JvmField
    val kind: Int = kind

    @JvmField
    val first: Any? = first

    @JvmField
    val second: Any? = second

    @JvmField
    val third: Any? = third

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = a(p1, p2, p3)

    /**
     * Any other kind throws IllegalArgumentException. changedArg is cast with as Int, so it has to
     * arrive as an Int rather than another Number.
     */
    fun a(receiverArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val offersState = first as c3_2
                val selectionState = second as c3_2
                val viewModel = third as FavoritesViewModel
                receiverArg as LazyItemScope
                val composer = composerArg as t_2
                val changed = changedArg as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // offersState holds a FavoritesState and selectionState an
                    // OffersSelectionState. The selection state is read three times, and
                    // hasSelection is true once any offer id is selected.
                    val offers = (offersState.getValue() as FavoritesState).favoriteOffers
                    val switchAllOffers = (selectionState.getValue() as OffersSelectionState).switchAllOffers
                    val loading = (selectionState.getValue() as OffersSelectionState).loading
                    val hasSelection = !(selectionState.getValue() as OffersSelectionState).selectedOffersId.isEmpty()
                    // Unlike the other handlers in this class, this one is checked against no key:
                    // it is built only when the slot holds the e1.o_2.a marker, with the viewModel
                    // of that pass.
                    var clickHandler = composer.L()
                    if (clickHandler === e1.o_2.a) {
                        clickHandler = FavoritesClickHandler(viewModel, 0)
                        composer.i0(clickHandler)
                    }
                    AppUtils.favoritesHeader(offers, switchAllOffers, loading, hasSelection, clickHandler as c_2, composer, 196614)
                } else {
                    composer.R()
                }
                return a0_2.a
            }
            1 -> {
                val title = first as String
                val hint = second as String
                val trailing = third as e_2
                val innerTextField = receiverArg as e_2
                val composer = composerArg as t_2
                var changed = changedArg as Int
                // Bits 2 and 4 are filled from composer.h(innerTextField) when unset, then shifted
                // left six places for decorationBox. After masking with 0x380, changed 4 becomes
                // 256 and changed 2 becomes 128.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.h(innerTextField)) 4 else 2
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    TextFieldDecorations.decorationBox(title, hint, innerTextField, trailing, composer, (changed shl 6) and 0x380)
                } else {
                    composer.R()
                }
                return a0_2.a
            }
            2 -> {
                val onEvent = first as c_2
                val header = second as OfferSection
                val listState = third as c0.z_2
                val itemScope = receiverArg as LazyItemScope
                val composer = composerArg as t_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(itemScope)) 4 else 2
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val context = composer.j(l0_2.b) as Context
                    var visibleItems = composer.L()
                    val empty = e1.o_2.a
                    if (visibleItems === empty) {
                        // The visible-items state is created only once from listState. Passing its
                        // current list to composer.f below decides whether the item lookup is
                        // redone.
                        visibleItems = e1.j.s(VisibleItemsProvider(listState, 6))
                        composer.i0(visibleItems)
                    }
                    val visibleChanged = composer.f((visibleItems as c3_2).getValue() as List<*>)
                    var itemHolder = composer.L()
                    // itemHolder is rebuilt on the first pass or when that list changed. It wraps
                    // the result of sd.m_2.g0 for header.key over listState.h().k, and itemInfo is
                    // its current value.
                    if (visibleChanged || itemHolder === empty) {
                        val visibleItemsInfo = listState.h().k
                        itemHolder = e1.j.x(sd.m_2.g0(header.key, visibleItemsInfo as List<*>))
                        composer.i0(itemHolder)
                    }
                    val itemState = itemHolder as y0
                    val itemInfo = itemState.getValue() as c0.t_2
                    // Boolean or evaluates both sides, so all three composer.f calls run on every
                    // pass. The ActionCoroutine is rebuilt if any of itemState, onEvent or header
                    // changed, and e1.j.f receives it together with itemInfo.
                    val effectKeysChanged = composer.f(itemState) or composer.f(onEvent) or composer.f(header)
                    var effect = composer.L()
                    if (effectKeysChanged || effect === empty) {
                        val action = ActionCoroutine(onEvent, header, itemState, null, 7)
                        composer.i0(action)
                        effect = action
                    }
                    e1.j.f(composer, effect as e_2, itemInfo)
                    val modifier = a0.d_2.y(c0.d_2.a(itemScope, s1.m_2.b), 16, 5)
                    val count = header.count
                    val title = header.title
                    val linkChanged = composer.f(header.link)
                    var clickHandler = composer.L()
                    // The CompositeLambda captures onEvent, context and header, but only the first
                    // pass or a change to header.link makes a new one.
                    if (linkChanged || clickHandler === empty) {
                        clickHandler = CompositeLambda(onEvent, context, header)
                        composer.i0(clickHandler)
                    }
                    sectionHeader(modifier, count, title, clickHandler as c_2, composer, 0)
                } else {
                    composer.R()
                }
                return a0_2.a
            }
            3 -> {
                val filters = first as FilterBarState
                val onSelect = second as c_2
                val onClear = third as c_2
                val itemScope = receiverArg as LazyItemScope
                val composer = composerArg as t_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(itemScope)) 4 else 2
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val modifier = a0.d_2.y(c0.d_2.a(itemScope, s1.m_2.b), 16, 5)
                    // Three callbacks are made with a0.v1_2: two from onSelect with 23 and 25, and
                    // one from onClear with 24. Each is built only when its slot holds the marker,
                    // with no key check.
                    var selectHolder = composer.L()
                    val empty = e1.o_2.a
                    if (selectHolder === empty) {
                        selectHolder = a0.v1_2(23, onSelect)
                        composer.i0(selectHolder)
                    }
                    val selectCallback = selectHolder as c_2
                    var clearHolder = composer.L()
                    if (clearHolder === empty) {
                        clearHolder = a0.v1_2(24, onClear)
                        composer.i0(clearHolder)
                    }
                    val clearCallback = clearHolder as c_2
                    var secondSelectHolder = composer.L()
                    if (secondSelectHolder === empty) {
                        secondSelectHolder = a0.v1_2(25, onSelect)
                        composer.i0(secondSelectHolder)
                    }
                    // filterBar gets the callback built with 25 ahead of the one built with 23,
                    // then the clear callback.
                    filterBar(modifier, filters, secondSelectHolder as c_2, selectCallback, clearCallback, composer, 28032)
                } else {
                    composer.R()
                }
                return a0_2.a
            }
            else -> throw IllegalArgumentException("kind $kind runs in PromoScreenLambdaKinds")
        }
    }
}
