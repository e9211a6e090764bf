/*
 * Holds one immutable snapshot of the search screen: mode and tab, result and hint lists, query
 * text, city, loading and error flags, hidden web views and the captcha view. Changes never mutate
 * it. A new instance is built with the data class copy or with the static copy in the companion,
 * which takes every field plus a bit mask.
 */
package app.search4

import app.AppError
import nh.City
import nh.PageType
import app.offers.OfferList
import app.search5.SearchProgressState
import app.search5.SearchTab
import app.webview.ScriptWebView

/**
 * All eighteen properties are constructor vals, so generated equals and hashCode compare every one
 * of them, including both lists and the web view references.
 */
data class CommonSearchState(
    val screenState: SearchMode,
    val searchStage: SearchTab,
    val searchItems: OfferList,
    val progressState: SearchProgressState,
    val query: String,
    val showSearchButton: Boolean,
    val currentCity: City?,
    val wayToOpenLink: PageType,
    val showSearchHints: Boolean,
    val searchHints: OfferList,
    val isVpnOn: Boolean,
    val dataLoading: Boolean,
    val dataLoadingError: AppError?,
    val searchError: AppError?,
    val showHiddenItemSnackBar: Boolean,
    val hiddenWebViews: OfferList,
    val currentCaptchaWebView: ScriptWebView?,
    val searchFieldFocused: Boolean,
) {
    companion object {
        /**
         * copy() in the form that the decompiled Java callers use: bit i of mask set keeps field i
         * as it is; the callers pass no link type, which is always kept.
         */
        @JvmStatic
        fun copy(
            s: CommonSearchState, screenState: SearchMode?, searchStage: SearchTab?, searchItems: OfferList?,
            progressState: SearchProgressState?, query: String?, showSearchButton: Boolean, currentCity: City?,
            showSearchHints: Boolean, searchHints: OfferList?, isVpnOn: Boolean, dataLoading: Boolean,
            dataLoadingError: AppError?, searchError: AppError?, showHiddenItemSnackBar: Boolean,
            hiddenWebViews: OfferList?, currentCaptchaWebView: ScriptWebView?, searchFieldFocused: Boolean, mask: Int,
        ): CommonSearchState {
            // Bit i of mask is tested. For example, mask 262127 has bits 0 to 17 set except bit 4,
            // so only query comes from the arguments and every other field is kept.
            fun keep(i: Int) = mask and (1 shl i) != 0
            // Arguments follow constructor order, but wayToOpenLink has no parameter. Bit 7 is
            // therefore never read and that field always comes from s. When a non-null field's bit
            // is clear, its argument is forced with !!, so passing null there throws
            // NullPointerException. Nullable fields and Booleans take the argument as given.
            return CommonSearchState(
                if (keep(0)) s.screenState else screenState!!, if (keep(1)) s.searchStage else searchStage!!,
                if (keep(2)) s.searchItems else searchItems!!, if (keep(3)) s.progressState else progressState!!,
                if (keep(4)) s.query else query!!, if (keep(5)) s.showSearchButton else showSearchButton,
                if (keep(6)) s.currentCity else currentCity, s.wayToOpenLink,
                if (keep(8)) s.showSearchHints else showSearchHints, if (keep(9)) s.searchHints else searchHints!!,
                if (keep(10)) s.isVpnOn else isVpnOn, if (keep(11)) s.dataLoading else dataLoading,
                if (keep(12)) s.dataLoadingError else dataLoadingError, if (keep(13)) s.searchError else searchError,
                if (keep(14)) s.showHiddenItemSnackBar else showHiddenItemSnackBar,
                if (keep(15)) s.hiddenWebViews else hiddenWebViews!!,
                if (keep(16)) s.currentCaptchaWebView else currentCaptchaWebView,
                if (keep(17)) s.searchFieldFocused else searchFieldFocused,
            )
        }
    }
}
