/*
 * Fills the promo codes lazy list in a fixed order: a header item keyed "CommonTabHeader", then a
 * banner text row, then either one row per promo code or a single empty-state placeholder. Most
 * constructor arguments are only forwarded to the header and row lambdas. contentState is read
 * here just to count the rows and to choose between the list and the placeholder.
 */
package app.promocodes

import app.ui2.IndexedGetter
import app.ui2.MultiCallback
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.detail.DetailBodyLambda
import app.detail.SearchSettingsItem
import app.search3.SwipeableController
import app.collect.PromocodesScreenViewModel
import app.collect.PromocodesState

class PromoListContent(
    private val viewModel: PromocodesScreenViewModel,
    private val screenState: SwipeableController,
    private val headerHeight: Float,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val tabState: State<Any?>,
    private val selectedTabState: State<Any?>,
    private val onSubmit: () -> Unit,
    private val promoCodeText: MutableState<Any?>,
    private val promoCodeHint: MutableState<Any?>,
    private val bannerText: MutableState<String?>,
    private val contentState: State<PromocodesState>,
    private val context: Context,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A fixed key lets the lazy list keep the header's identity and remembered state across
        // recompositions, even when the rows below it change.
        scope.item(key = "CommonTabHeader", content = DetailBodyLambda(
            viewModel, screenState, headerHeight, keyboardController, focusManager, tabState, selectedTabState,
            onSubmit, promoCodeText, promoCodeHint,
        ))
        // The banner goes through PromoItemContent kind 0, so a null bannerText shows as empty
        // text.
        scope.item { PromoItemContent(bannerText, 0).Content() }

        // With three promo codes, the list gets three rows after the header and banner; an empty
        // list gets exactly one placeholder row instead.
        if (contentState.value.promoCodes.isNotEmpty()) {
            val promoCodes = contentState.value.promoCodes
            scope.items(
                count = promoCodes.size,
                key = MultiCallback(10, PromoLambdaDispatcher(0), promoCodes),
                contentType = IndexedGetter(4, promoCodes),
                itemContent = SearchSettingsItem(promoCodes, viewModel, focusManager, screenState, context, 1),
            )
        } else {
            scope.item(content = PromoScreens.placeholderContent)
        }
    }
}
