package app.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.navigation2.FavoritesNavItem
import app.navigation2.FeedbackNavItem
import app.navigation2.PromoNavItem
import app.navigation2.SearchNavItem
import app.navigation2.SettingsNavItem

// The bottom bar's items under the names of app.promo's navigationBarContent, over the bar's own
// items (app.navigation2.BottomNavigationBarKt): the state is the current destination's routes.

typealias NavigationState = app.routes.OfferList

/** The search item: reports its index, 0. */
@Composable
fun RowScope.LeadingNavItem(state: NavigationState, onClick: (Int) -> Unit) =
    SearchNavItem(scope = this, destinationRoutesHierarchy = state, layout = { onClick(0) })

/** The favourites item, with the saved offers' count as its badge. */
@Composable
fun RowScope.CountedNavItem(count: Int, state: NavigationState, onClick: () -> Unit) =
    FavoritesNavItem(scope = this, selectedIndex = count, destinationRoutesHierarchy = state, layout = onClick)

/** The promo-codes item. */
@Composable
fun RowScope.CenterNavItem(state: NavigationState, onClick: () -> Unit) =
    PromoNavItem(scope = this, destinationRoutesHierarchy = state, layout = onClick)

/** The feedback item, never selected. */
@Composable
fun RowScope.ActionNavItem(onClick: () -> Unit) = FeedbackNavItem(scope = this, onFeedbackClick = onClick)

/** The settings item. */
@Composable
fun RowScope.TrailingNavItem(state: NavigationState, onClick: () -> Unit) =
    SettingsNavItem(scope = this, destinationRoutesHierarchy = state, layout = onClick)
