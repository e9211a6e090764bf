package app.detail

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.collect.PromocodesAction
import app.collect.PromocodesScreenViewModel
import app.model.FilterBarState
import app.model.SiteInfo
import app.navigation.ListItemContent
import app.search.StartSearchEvent
import app.search3.SwipeableController
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

// What the promo list's rows (PromoItemContent kind 1) and header (PromoListContent) name.

/** A shop row's title: the shop's name. */
internal val SiteInfo.title: String get() = name

/** A shop row's codes. */
internal val SiteInfo.promoCodes: List<app.model.Promocode> get() = promocodes

/** A shop row's subtitle: its first code's discount, as the row shows it beside the name. */
internal val SiteInfo.subtitle: String get() = promocodes.firstOrNull()?.discount ?: ""

/**
 * The promo list's shop row (j4.d_2.f): the shop's name over its subtitle, the count of its codes at
 * the end; a tap hands the title to [onClick] (GoToPromocodesAction).
 */
internal fun j4.d_2.f(modifier: Modifier, title: String, subtitle: String, countText: String, onClick: ge.c_2, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Row(modifier.clickable { onClick(title) }.padding(vertical = 9.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, style = LocalAppTypography.current.h4bold, color = Color(LocalAppColors.current.primaryText.toULong()))
                Text(subtitle, color = Color(LocalAppColors.current.secondaryText.toULong()))
            }
            Text(countText, color = Color(LocalAppColors.current.secondaryText.toULong()))
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** The promo list's rows as PromoListContent names them: PromoItemContent of [kind] as a lazy list's item content. */
fun SearchSettingsItem(
    items: re.b_2<*>, viewModel: PromocodesScreenViewModel, focusManager: FocusManager, screenState: SwipeableController,
    context: Context, kind: Int,
): @Composable LazyItemScope.(Int) -> Unit {
    val content = PromoItemContent(items, viewModel, focusManager, screenState, context, kind)
    return { index -> content(this, index, currentComposer, 0) }
}

/**
 * The promo list's header item (key "CommonTabHeader"): the tabs' search block (ListItemContent)
 * over the common search controller, its field's focus and popup-offset states being
 * [promoCodeText] and [promoCodeHint]. A search started here opens the main tab, where its results
 * show (PromocodesAction.OpenMain, which the screen's PromoEventHandler runs).
 */
fun DetailBodyLambda(
    viewModel: PromocodesScreenViewModel,
    screenState: SwipeableController,
    headerHeight: Float,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    tabState: State<Any?>,
    selectedTabState: State<Any?>,
    onSubmit: () -> Unit,
    promoCodeText: MutableState<Any?>,
    promoCodeHint: MutableState<Any?>,
): @Composable LazyItemScope.() -> Unit = {
    val search = viewModel.commonSearchController
    val state by search.state.collectAsStateWithLifecycle()
    val focusRequester = remember { FocusRequester() }
    val events: (Any?) -> Any? = { event ->
        if (event != null) search.handleEvent(event)
        if (event == StartSearchEvent) viewModel.emit(PromocodesAction.OpenMain)
    }
    // Under the search block, the filter bar (PromoScreenLambda kind 3): its chip opens the search's
    // filter sheet (SizedContentLambda kind 1, [headerHeight] high) in the screen's sheet.
    val openFilter: (Any?) -> Any? = { _ ->
        val filterSheet = SizedContentLambda(headerHeight, viewModel, screenState, 1)
        @Suppress("UNCHECKED_CAST")
        screenState.applyState(true, true, true) { (filterSheet as (Composer, Int) -> Unit)(currentComposer, 0) }
    }
    val itemScope = this
    Column {
        @Suppress("UNCHECKED_CAST")
        ListItemContent(state, false, events, focusRequester, onSubmit as ge.a, keyboardController!!, promoCodeText, promoCodeHint)
            .invoke(itemScope, currentComposer, 0)
        PromoScreenLambda(FilterBarState(listOf("Фильтр"), null), openFilter, openFilter, 3).invoke(itemScope, currentComposer, 0)
    }
}
