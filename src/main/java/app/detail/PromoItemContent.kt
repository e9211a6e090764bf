/*
 * Supplies the content for one row of a lazy list of promo-code sites. invoke reads the row index,
 * looks up the SiteInfo in items, builds a count label and passes title, subtitle, label and a
 * click action to j4.d_2.f. The click action is a GoToPromocodesAction built from the other four
 * fields, so source, holder, lookup and context must hold a PromocodesScreenViewModel,
 * CategoryListModel, InputController and Context.
 */
package app.detail

import android.content.Context
import app.collect.PromocodesScreenViewModel
import app.model.OfferUI
import app.model.SiteInfo
import app.promocodes.GoToPromocodesAction
import app.focus.CategoryListModel
import app.compose.effects.c3_2
import app.compose.effects.t_2
import app.compose.effects.y0
import favorites.FavoritesViewModel
import ge.c_2
import ge.g_2
import input.InputController
import rd.a0_2
import a0.y
import e1.L
import e1.O
import e1.R
import e1.X
import e1.d
import e1.f
import e1.i0
import e1.p

/**
 * kind selects the body of invoke(): 1 the promo list's shop row (kinds 0 and 2 stand in
 * PromoItemContentKinds). The body casts the untyped fields to its own types.
 */
class PromoItemContent : g_2 {
    @JvmField
    val kind: Int

    /**
     * The constructor declares it as re.b_2, but invoke reads it as a List of SiteInfo indexed by
     * row, so the object has to be both or the cast throws.
     */
    @JvmField
    val items: Any?

    @JvmField
    val source: Any?

    @JvmField
    val holder: Any?

    @JvmField
    val lookup: Any?

    @JvmField
    val context: Any?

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
            1 -> {
                val itemScope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (itemArg as Number).toInt()
                val composer = composerArg as t_2
                val changed = (changedArg as Number).toInt()
                var flags: Int
                // changed gains 4 or 2 from composer.f(itemScope) when its bits 2 and 4 are zero,
                // and 32 or 16 from composer.d(index) when bits 16 and 32 are zero. For example,
                // changed 0 with both calls true gives flags 36.
                if ((changed and 6) == 0) {
                    flags = (if (composer.f(itemScope)) 4 else 2) or changed
                } else {
                    flags = changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or if (composer.d(index)) 32 else 16
                }
                if (composer.O(flags and 1, (flags and 0x93) != 146)) {
                    val group = (items as List<*>)[index] as SiteInfo
                    composer.X(1171633412)
                    val modifier = a0.d_2.y(a0.r2_2.b(s1.m_2.b, 1.0f), 16, 5)
                    val title = group.title
                    val promoCodes = group.promoCodes
                    val subtitle = group.subtitle
                    val size = promoCodes.size
                    val count = promoCodes.size
                    // Russian plural ending for the promo code count
                    val lastTwoDigits = count % 100
                    var ending = "ов"
                    // Counts ending in 11 to 14 keep the default ending. Otherwise a last digit of
                    // 1 drops the ending and 2 to 4 use the short one: 1 and 21 give none, 3 gives
                    // the short form, and 12, 25 and 111 keep the default.
                    if (lastTwoDigits < 11 || lastTwoDigits > 14) {
                        val lastDigit = count % 10
                        if (lastDigit == 1) {
                            ending = ""
                        } else if (2 <= lastDigit && lastDigit < 5) {
                            ending = "а"
                        }
                    }
                    val countText = "$size промокод$ending"
                    val idChanged = composer.d(group.id)
                    var clickHandler = composer.L()
                    // The value from composer.L() is reused unless composer.d(group.id) reported a
                    // change or the value is the e1.o_2.a marker. Only then is a new action built
                    // and passed to composer.i0.
                    if (idChanged || clickHandler === e1.o_2.a) {
                        val action = GoToPromocodesAction(
                            source as PromocodesScreenViewModel,
                            group,
                            holder as CategoryListModel,
                            lookup as InputController,
                            context as Context
                        )
                        composer.i0(action)
                        clickHandler = action
                    }
                    j4.d_2.f(modifier, title, subtitle, countText, clickHandler as c_2, composer, 6)
                    composer.p(false)
                } else {
                    composer.R()
                }
                return a0_2.a
            }
        }
        // Kinds other than 1 draw nothing and return a0_2.a.
        return a0_2.a
    }

}
