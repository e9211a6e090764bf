/*
 * Factories that return composable lambdas instead of composing directly: one builds a lazy-list
 * item with a round site icon and title, the other fills a navigation-bar row. Each lambda
 * remembers its click handlers keyed on the callbacks it captures, so the handlers are rebuilt
 * only when those inputs change. In the bar, the leading item passes along the index it reports,
 * the counted, center and trailing items navigate to fixed indexes, and the action item calls its
 * own callback without navigating.
 */
package app.promo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.navigation.ActionNavItem
import app.navigation.CenterNavItem
import app.navigation.CountedNavItem
import app.navigation.LeadingNavItem
import app.navigation.NavigationState
import app.navigation.TrailingNavItem
import app.theme.AppTheme
import app.ui.NetworkImage

/** List item with a round site icon followed by the site title. */
internal fun promoSiteItem(
    title: String,
    onLinkClick: (String) -> Unit,
    index: Int,
    link: String,
    iconUrl: String,
): @Composable LazyItemScope.() -> Unit = {
    val interactionSource = remember { MutableInteractionSource() }
    val onClick: () -> Unit = remember(title, link, onLinkClick) { { onLinkClick(link) } }
    Row(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            onClick = onClick,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row is clickable with no visual indication, and a click passes link, not title, to
        // onLinkClick. The icon is loaded from iconUrl, sized 32dp and clipped to a circle, with
        // 10dp between it and the title.
        NetworkImage(
            modifier = Modifier
                .padding(end = 10.dp)
                .size(32.dp)
                .clip(CircleShape),
            url = iconUrl,
            contentDescription = null,
        )
        // The title uses the theme's secondaryText value rebuilt as a Color, the same muted tone
        // used for text in the promo components.
        Text(
            text = title,
            modifier = Modifier,
            color = androidx.compose.ui.graphics.Color(AppTheme.colors.secondaryText.toULong()),
            style = AppTheme.typography.body,
        )
    }
}

/** Items of the app navigation bar. */
internal fun navigationBarContent(
    navigationState: NavigationState,
    onLeadingClick: () -> Unit,
    onNavigate: (Int) -> Unit,
    counter: Int,
    onActionClick: () -> Unit,
): @Composable RowScope.() -> Unit = {
    val onLeadingItemClick: (Int) -> Unit = remember(onLeadingClick, onNavigate) {
        { index ->
            onLeadingClick()
            // onLeadingClick runs first, then navigation gets the index chosen by LeadingNavItem.
            // The next items navigate to 1, 2 and 3 in composition order, with the non-navigating
            // action item placed between the center and trailing items.
            onNavigate(index)
        }
    }
    LeadingNavItem(state = navigationState, onClick = onLeadingItemClick)

    val onCountedItemClick: () -> Unit = remember(onNavigate) { { onNavigate(1) } }
    CountedNavItem(count = counter, state = navigationState, onClick = onCountedItemClick)

    val onCenterItemClick: () -> Unit = remember(onNavigate) { { onNavigate(2) } }
    CenterNavItem(state = navigationState, onClick = onCenterItemClick)

    ActionNavItem(onClick = onActionClick)

    val onTrailingItemClick: () -> Unit = remember(onNavigate) { { onNavigate(3) } }
    TrailingNavItem(state = navigationState, onClick = onTrailingItemClick)
}
