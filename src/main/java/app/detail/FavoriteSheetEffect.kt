package app.detail

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.model.PutClickInfo
import app.promo.PromoSiteInfo
import app.search.SearchResultClick
import app.search3.SwipeableController
import app.search3.Visibility
import com.google.android.gms.internal.measurement.g5_2
import favorites.FavoriteScreenState
import favorites.FavoritesEvent
import favorites.FavoritesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The favourites screen's two sheet effects (DetailScreenContent launches them; ActionCoroutine
 * kind 2 and CoroutineTask kind 1 in the tree, out of the build as kotlin-stdlib SuspendLambda
 * subclasses): kind 0, keyed on the sheet's visibility, drops the shop whose promo codes were shown
 * once the sheet is hidden; kind 1, keyed on that shop, shows its promo codes in the sheet (a code's
 * click opens the shop and reports it, put-click/).
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
class FavoriteSheetEffect(
    private val sheet: SwipeableController,
    private val viewModel: FavoritesViewModel,
    private val state: State<*>,
    private val context: Context?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val site = (state.value as FavoriteScreenState).siteToShowPromocodes ?: return
        when (kind) {
            0 -> if (sheet.swipeableState.currentValue == Visibility.HIDDEN && !sheet.isShown()) {
                viewModel.handleEvent(FavoritesEvent.Reset)
            }
            else -> {
                val onClick = { click: PutClickInfo ->
                    context?.let { g5_2.C(it, click.url) }
                    viewModel.commonSearchController.onEvent(SearchResultClick(click))
                }
                val content: @Composable () -> Unit = { PromoSiteInfo(site, onClick) }
                sheet.applyState(true, true, true, content)
            }
        }
    }
}
