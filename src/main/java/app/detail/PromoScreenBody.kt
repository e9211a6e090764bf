package app.detail

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.collect.PromocodesScreenState
import app.collect.PromocodesScreenViewModel
import app.model.SiteInfo
import app.navigation2.NavigationBarHost
import app.promo.PromoSiteInfo
import app.promocodes.PromoItemContent
import app.promocodes.PromoScreens
import app.scaffold.ScaffoldState
import app.search.SearchResultClick
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.google.android.gms.internal.measurement.g5_2
import app.routes.OfferList

/**
 * The promo-codes screen's body (PromoScreenContent's content; DetailBodyLambda mode 1 is its
 * compiled form): the bottom bar with the favourites count, the title, and the shops with codes,
 * each opening its codes in the screen's sheet; with none, the empty state.
 */
fun PromoScreenBody(
    vm: PromocodesScreenViewModel,
    screenState: ScaffoldState,
    destinationRoutesHierarchy: OfferList,
    uiState: State<PromocodesScreenState>,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onSubmit: () -> Unit,
    listState: LazyListState,
    searchQuery: State<String>,
    selectedFilters: State<Any?>,
    maxHeight: Dp,
    title: MutableState<String?>,
    context: Context,
    showDialog: MutableState<Boolean>,
): @Composable () -> Unit = {
    NavigationBarHost(
        destinationRoutesHierarchy = destinationRoutesHierarchy,
        navigationManager = vm.navigationManager,
        selectedIndex = uiState.value.favoriteOffersAmount,
        onFeedbackClick = {},
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding), state = listState) {
            item(key = "title") { PromoItemContent(title, 0).Content() }
            val sites = uiState.value.sitesWithPromocodes.map { it as SiteInfo }
            if (sites.isEmpty()) {
                item(content = PromoScreens.placeholderContent)
            } else {
                items(sites, key = { it.id }) { site ->
                    Row(
                        Modifier.fillMaxWidth().clickable {
                            screenState.show {
                                PromoSiteInfo(site) { info ->
                                    g5_2.C(context, info.url)
                                    vm.commonSearchController.onEvent(SearchResultClick(info))
                                }
                            }
                        }.padding(16.dp, 14.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(site.name, Modifier.weight(1f), style = LocalAppTypography.current.h4bold,
                            color = Color(LocalAppColors.current.primaryText.toULong()))
                        Text(site.promocodes.first().discount, color = Color(LocalAppColors.current.secondaryText.toULong()))
                    }
                }
            }
        }
    }
}
