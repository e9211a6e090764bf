/*
 * Builds a five-tab bottom navigation bar with Jetpack Compose and places it in a Material
 * scaffold. NavigationBarHost passes BottomNavigationBar as the scaffold's bottom bar and sends
 * each route the bar reports to navigationManager.navigate. Each tab is selected when
 * destinationRoutesHierarchy contains its route name; a selected tab uses the selected icon and
 * the primary colour, otherwise the plain icon and the secondary colour. Labels are looked up by
 * key in LocalStrings, and numeric theme colours become Color by reading their bits as the packed
 * ULong value.
 */
package app.navigation2

import app.navigation.NavigationAction
import app.navigation4.BaseNavigator
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation4.NavigationCommandHolder
import app.routes.OfferList
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalStrings
import app.ui3.TintedIcon
import ru.selvorio.R

@Composable
fun BottomNavigationBar(
    destinationRoutesHierarchy: OfferList,
    selectedIndex: Int,
    onItemClick: Function1<String, Unit>,
    onFeedbackClick: () -> Unit,
    onMainRepeatClick: () -> Unit
) {
    // toULong keeps the same bits and passes them to Compose's packed Color constructor, so the
    // theme value must already hold a packed Color rather than a plain number to convert.
    val barBackground = Color(LocalAppColors.current.background.toULong())
    val backgroundColor = LocalAppColors.current.dialogBackground
    // barBackground is drawn behind the surface, so it shows only where the dialogBackground
    // surface colour is translucent.
    NavigationBarSurface(
        modifier = Modifier.drawBehind { drawRect(barBackground) },
        color = Color(backgroundColor.toULong())
    ) {
        // The other tabs' taps report their AppMetrica event and hand on the tab's destination
        // (NavigationAction codes 1-3), whose route is navigated to.
        val toTab: (Any?) -> Unit = { onItemClick((it as BaseNavigator).route) }
        // A tap on the already selected search item repeats the main screen action
        SearchNavItem(
            scope = this,
            destinationRoutesHierarchy = destinationRoutesHierarchy,
            layout = { selected -> if (selected) onMainRepeatClick() else onItemClick("Main") }
        )
        // The three middle tabs share toTab, which casts its argument to BaseNavigator and passes
        // that destination's route to onItemClick; an argument of another type throws
        // ClassCastException.
        FavoritesNavItem(
            scope = this,
            selectedIndex = selectedIndex,
            destinationRoutesHierarchy = destinationRoutesHierarchy,
            layout = { NavigationAction(1, toTab).invoke() }
        )
        PromoNavItem(
            scope = this,
            destinationRoutesHierarchy = destinationRoutesHierarchy,
            layout = { NavigationAction(2, toTab).invoke() }
        )
        SettingsNavItem(
            scope = this,
            destinationRoutesHierarchy = destinationRoutesHierarchy,
            layout = { NavigationAction(3, toTab).invoke() }
        )
        // Feedback has no selected state and no route; a tap only calls onFeedbackClick.
        FeedbackNavItem(
            scope = this,
            onFeedbackClick = onFeedbackClick
        )
    }
}
/**
 * Draws one tab whose label argument is a string key, not display text, with tint colouring both
 * icon and label. weight(1f) in the caller's RowScope splits the row evenly, so the five tabs in a
 * 400 dp row get 80 dp each.
 */
@Composable
fun NavigationBarItem(
    scope: RowScope,
    label: String,
    contentDescription: String,
    iconRes: Int,
    tint: Long,
    onClick: () -> Unit
) {
    val strings = LocalStrings.current
    // A key missing from LocalStrings gives an empty label, and the lookup runs again only when
    // the strings object changes.
    val resolvedLabel = remember(strings) { mutableStateOf(strings[label] ?: "") }
    // indication = null removes the press ripple, and the remembered interaction source keeps one
    // source across recompositions.
    Column(
        modifier = with(scope) { Modifier.weight(1f) }
            .semantics { this.contentDescription = contentDescription }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TintedIcon(
            modifier = Modifier.size(24.dp),
            iconRes = iconRes,
            tint = tint
        )
        // maxLines 1 with an ellipsis stops a long translated label from wrapping and making the
        // bar taller.
        Text(
            text = resolvedLabel.value,
            modifier = Modifier.padding(top = 3.dp),
            color = Color(tint.toULong()),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.smallNote.copy(
                fontSize = 8.5.sp,
                lineHeight = 13.sp
            )
        )
    }
}
/**
 * Callers get the scaffold padding in content. selectedIndex only feeds the favourites badge, and
 * every tab route the bar reports goes straight to navigationManager.navigate.
 */
@Composable
fun NavigationBarHost(
    modifier: Modifier = Modifier,
    destinationRoutesHierarchy: OfferList,
    navigationManager: NavigationCommandHolder,
    selectedIndex: Int,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    backgroundColor: Color = Color(LocalAppColors.current.background.toULong()),
    topBar: @Composable () -> Unit = {},
    onFeedbackClick: () -> Unit,
    onMainRepeatClick: () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    NavigationBarLayout(
        modifier = modifier,
        scaffoldState = scaffoldState,
        backgroundColor = backgroundColor,
        topBar = topBar,
        bottomBar = {
            BottomNavigationBar(
                destinationRoutesHierarchy = destinationRoutesHierarchy,
                selectedIndex = selectedIndex,
                onItemClick = { route -> navigationManager.navigate(route) },
                onFeedbackClick = onFeedbackClick,
                onMainRepeatClick = onMainRepeatClick
            )
        },
        content = { content(it) }
    )
}
/**
 * Default insets combine system bars and display cutout, limited to the left, right and bottom
 * sides. This keeps the tabs clear of the navigation or gesture area while the top edge stays
 * flush with the content.
 */
@Composable
fun NavigationBarSurface(
    modifier: Modifier,
    color: Color,
    elevation: Dp = NavigationBarDefaults.Elevation,
    windowInsets: WindowInsets = WindowInsets.systemBars
        .union(WindowInsets.displayCutout)
        .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom),
    content: @Composable RowScope.() -> Unit
) {
    Surface(
        modifier = modifier,
        color = color,
        tonalElevation = elevation
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(windowInsets),
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}
/**
 * Wraps the Material 2 Scaffold. The PaddingValues passed to content cover the top and bottom
 * bars, so content must apply them or it is drawn under the navigation bar.
 */
@Composable
fun NavigationBarLayout(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    backgroundColor: Color,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = topBar,
        bottomBar = bottomBar,
        backgroundColor = backgroundColor
    ) { paddingValues ->
        content(paddingValues)
    }
}
/**
 * Switches drawable and tint together, using the same primary/secondary choice as the favourites
 * label.
 */
@Composable
fun FavoriteNavIcon(selected: Boolean) {
    TintedIcon(
        modifier = Modifier.size(24.dp),
        iconRes = if (selected) {
            R.drawable.ic_bottom_nav_favorite_selected
        } else {
            R.drawable.ic_bottom_nav_favorite
        },
        tint = if (selected) {
            LocalAppColors.current.primary
        } else {
            LocalAppColors.current.secondary
        }
    )
}
/**
 * Built by hand instead of through NavigationBarItem so the icon can carry a count badge, which it
 * takes from selectedIndex.
 */
@Composable
fun FavoritesNavItem(
    scope: RowScope,
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    destinationRoutesHierarchy: OfferList,
    layout: () -> Unit
) {
    val strings = LocalStrings.current
    val label = remember(strings) { mutableStateOf(strings["NAVIGATION_BAR_FAVORITE"] ?: "") }
    // Selected when any entry equals "Favorites". The state is rebuilt only when
    // destinationRoutesHierarchy changes by equality, not on every recomposition.
    val selected = remember(destinationRoutesHierarchy) { mutableStateOf(destinationRoutesHierarchy.any { it == "Favorites" })
    }
    Column(
        modifier = with(scope) { Modifier.weight(1f) }
            .semantics { }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = layout
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            // A non-zero value is shown as a badge over the icon
            if (selectedIndex != 0) {
                // For example, selectedIndex 3 shows a badge reading 3; negative values also get a
                // badge because only zero is excluded.
                BadgedBox(
                    badge = { Badge { Text(text = selectedIndex.toString()) } }
                ) {
                    FavoriteNavIcon(selected.value)
                }
            } else {
                FavoriteNavIcon(selected.value)
            }
        }
        val style = LocalAppTypography.current.smallNote.copy(
            fontSize = 8.5.sp,
            lineHeight = 13.sp
        )
        // Uses the same choice as FavoriteNavIcon, so the icon and the label change colour
        // together.
        val tint = if (selected.value) {
            LocalAppColors.current.primary
        } else {
            LocalAppColors.current.secondary
        }
        Text(
            text = label.value,
            modifier = Modifier.padding(top = 3.dp),
            color = Color(tint.toULong()),
            style = style
        )
    }
}
/**
 * Always uses the secondary tint and the plain icon, because there is no route to match.
 */
@Composable
fun FeedbackNavItem(
    scope: RowScope,
    modifier: Modifier = Modifier,
    onFeedbackClick: () -> Unit
) {
    NavigationBarItem(
        scope = scope,
        label = "NAVIGATION_BAR_FEEDBACK",
        contentDescription = "Кнопка отзыв",
        iconRes = R.drawable.ic_feedback,
        tint = LocalAppColors.current.secondary,
        onClick = onFeedbackClick
    )
}
/**
 * Search tab for the "Main" route. It is the only tab that passes its selection to layout, so
 * BottomNavigationBar can choose between navigating to "Main" and onMainRepeatClick.
 */
@Composable
fun SearchNavItem(
    scope: RowScope,
    modifier: Modifier = Modifier,
    destinationRoutesHierarchy: OfferList,
    layout: (Boolean) -> Unit
) {
    // Route names are compared as exact strings, so they must match the entries in
    // destinationRoutesHierarchy character for character.
    val selected = remember(destinationRoutesHierarchy) { mutableStateOf(destinationRoutesHierarchy.any { it == "Main" })
    }
    val iconRes = if (selected.value) R.drawable.ic_bottom_nav_search_selected else R.drawable.ic_bottom_nav_search
    val tint = if (selected.value) LocalAppColors.current.primary else LocalAppColors.current.secondary
    NavigationBarItem(
        scope = scope,
        label = "NAVIGATION_BAR_SEARCH",
        contentDescription = "Кнопка поиск",
        iconRes = iconRes,
        tint = tint,
        onClick = { layout.invoke(selected.value) }
    )
}
/**
 * Promocodes tab, selected when any entry equals "Promo"; a tap calls layout whether or not the
 * tab is selected.
 */
@Composable
fun PromoNavItem(
    scope: RowScope,
    modifier: Modifier = Modifier,
    destinationRoutesHierarchy: OfferList,
    layout: () -> Unit
) {
    val selected = remember(destinationRoutesHierarchy) { mutableStateOf(destinationRoutesHierarchy.any { it == "Promo" })
    }
    val iconRes = if (selected.value) R.drawable.ic_bottom_nav_promo_selected else R.drawable.ic_bottom_nav_promo
    val tint = if (selected.value) LocalAppColors.current.primary else LocalAppColors.current.secondary
    NavigationBarItem(
        scope = scope,
        label = "NAVIGATION_BAR_PROMOCODES",
        contentDescription = "Кнопка промокоды",
        iconRes = iconRes,
        tint = tint,
        onClick = layout
    )
}
/**
 * Settings tab, selected when any entry equals "Settings". Like PromoNavItem, it ignores the
 * selection on tap.
 */
@Composable
fun SettingsNavItem(
    scope: RowScope,
    modifier: Modifier = Modifier,
    destinationRoutesHierarchy: OfferList,
    layout: () -> Unit
) {
    val selected = remember(destinationRoutesHierarchy) { mutableStateOf(destinationRoutesHierarchy.any { it == "Settings" })
    }
    val iconRes = if (selected.value) R.drawable.ic_bottom_nav_settings_selected else R.drawable.ic_bottom_nav_settings
    val tint = if (selected.value) LocalAppColors.current.primary else LocalAppColors.current.secondary
    NavigationBarItem(
        scope = scope,
        label = "NAVIGATION_BAR_SETTINGS",
        contentDescription = "Кнопка настройки",
        iconRes = iconRes,
        tint = tint,
        onClick = layout
    )
}
