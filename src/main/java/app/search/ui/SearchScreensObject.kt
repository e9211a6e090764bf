package app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.OffersGroupUi
import app.search3.runRestarted
import nh.City
import app.viewmodel.ItemState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlin.jvm.functions.Function1 as JFunction1

// The members of the R8-merged object SearchScreens (compiled signatures: composer and flags last)
// under which the item lambdas and restart lambdas of this package call the composables of
// SearchScreens.kt; each runs the source form. A status section's shops are its groups' shop names;
// a tap on one hands that group on.

/** The title of a titled status section (stopped, incorrect category): its group's category. */
val OffersGroupUi.title: String? get() = category

object SearchScreens {
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 1)

    /** The main list's block of a kind of section (ItemContent): 0 the stories, 1-7 the status sections. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ListBlock(items: ImmutableList<*>, onClick: Function1<*, *>, index: Int) = ItemContent(items, onClick as ge.c_2, index)

    /** The space under the search progress. */
    @JvmStatic
    val slot18Lambda: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }

    private fun names(groups: ImmutableList<*>) = groups.map { (it as OffersGroupUi).siteInfo.name }.toImmutableList()

    /** The group of the shop [name] of [groups], handed to [action]. */
    @Suppress("UNCHECKED_CAST")
    private fun byName(groups: ImmutableList<*>, action: JFunction1<*, *>): (String) -> Unit = { name ->
        (action as ge.c_2).invoke(groups.first { (it as OffersGroupUi).siteInfo.name == name })
    }

    /** The "no results" funnel (showEmptyResults) over [groups]' shops; a tap on a shop hands its group on (app.ui2.ScreenContent kind 2). */
    @JvmStatic
    fun showEmptyResults(
        modifier: Modifier, city: City?, onCityClick: kotlin.jvm.functions.Function0<*>, groups: ImmutableList<*>,
        onStoreClick: JFunction1<*, *>, onClick: JFunction1<*, *>, composer: Composer, changed: Int,
    ) = run(composer) { app.search.ui.showEmptyResults(modifier, city, { onCityClick.invoke() }, names(groups), byName(groups, onStoreClick), byName(groups, onClick)) }

    /** The search tabs (ContentLambda2 kind 10): a row over [listState] of [entries], each by its name; a tap hands it to [onSelect]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SearchTabs(modifier: Modifier?, listState: LazyListState, entries: ImmutableList<*>, onSelect: JFunction1<*, *>, composer: Composer, changed: Int) =
        run(composer) {
            LazyRow(modifier ?: Modifier, state = listState) {
                items(entries) { entry -> Text(entry.toString(), Modifier.clickable { (onSelect as ge.c_2).invoke(entry) }.padding(16.dp)) }
            }
        }

    /** The main promo card (showMainPromo), its placeholder shown while [selected] (loading). */
    @JvmStatic
    fun ListFooter(modifier: Modifier?, selected: Boolean, composer: Composer, changed: Int) =
        run(composer) { showMainPromo(modifier ?: Modifier, selected) }

    /** The stories row (showStoriesList); a tap sends the story group as ItemState. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SectionHeader(modifier: Modifier?, storyState: Any?, stories: ImmutableList<*>, onClick: JFunction1<*, *>, composer: Composer, changed: Int) =
        run(composer) {
            val open: (Story) -> Unit = { (onClick as ge.c_2).invoke(ItemState(it)) }
            if (storyState is LazyListState) showStoriesList(modifier ?: Modifier, storyState, stories as ImmutableList<Story>, open)
            else showStoriesList(modifier ?: Modifier, storiesList = stories as ImmutableList<Story>, viewModelEvent = open)
        }

    /** A story group's tile in the stories row (HistoryList type 1): StoryTile. */
    @JvmStatic
    fun storyItem(modifier: Modifier?, icon: String, description: String, onClick: kotlin.jvm.functions.Function0<*>, wasViewed: Boolean, composer: Composer, changed: Int) =
        run(composer) { StoryTile(modifier ?: Modifier, icon, description, { onClick.invoke() }, wasViewed) }

    @JvmStatic
    fun OffersCarousel(modifier: Modifier?, groups: ImmutableList<*>, onStoreClick: JFunction1<*, *>, onClick: JFunction1<*, *>, composer: Composer, changed: Int) =
        run(composer) { showUnresponsiveResults(modifier ?: Modifier, names(groups), byName(groups, onStoreClick), byName(groups, onClick)) }

    @JvmStatic
    fun OffersGrid(modifier: Modifier?, groups: ImmutableList<*>, onStoreClick: JFunction1<*, *>, onClick: JFunction1<*, *>, composer: Composer, changed: Int) =
        run(composer) { showErrorResults(modifier ?: Modifier, names(groups), byName(groups, onStoreClick), byName(groups, onClick)) }

    @JvmStatic
    fun OffersList(modifier: Modifier?, groups: ImmutableList<*>, onStoreClick: JFunction1<*, *>, onClick: JFunction1<*, *>, composer: Composer, changed: Int) =
        run(composer) { showDisabledResults(modifier ?: Modifier, names(groups), byName(groups, onStoreClick), byName(groups, onClick)) }

    @JvmStatic
    fun OffersPager(modifier: Modifier?, groups: ImmutableList<*>, onStoreClick: JFunction1<*, *>, onClick: JFunction1<*, *>, composer: Composer, changed: Int) =
        run(composer) { showHiddenResults(modifier ?: Modifier, names(groups), byName(groups, onStoreClick), byName(groups, onClick)) }

    @JvmStatic
    fun OffersBanner(modifier: Modifier?, groups: ImmutableList<*>, onStoreClick: JFunction1<*, *>, onClick: JFunction1<*, *>, composer: Composer, changed: Int) =
        run(composer) { showFilteredResults(modifier ?: Modifier, names(groups), byName(groups, onStoreClick), byName(groups, onClick)) }

    @JvmStatic
    fun TitledOffersRow(modifier: Modifier?, title: String?, groups: ImmutableList<*>, onStoreClick: JFunction1<*, *>, onClick: JFunction1<*, *>, composer: Composer, changed: Int) =
        run(composer) { showStoppedResults(modifier ?: Modifier, title, names(groups), byName(groups, onStoreClick), byName(groups, onClick)) }

    @JvmStatic
    fun TitledOffersColumn(modifier: Modifier?, title: String?, groups: ImmutableList<*>, onStoreClick: JFunction1<*, *>, onClick: JFunction1<*, *>, composer: Composer, changed: Int) =
        run(composer) { showIncorrectCategoryResults(modifier ?: Modifier, title, names(groups), byName(groups, onStoreClick), byName(groups, onClick)) }

    // The same sections under the names their restart lambdas (ToolbarSwitchAction, ToolbarSwitchAction2) call.
    @JvmStatic
    fun offersList(modifier: Modifier?, groups: ImmutableList<*>, onClick: JFunction1<*, *>, onAction: JFunction1<*, *>, composer: Composer, changed: Int) =
        OffersList(modifier, groups, onClick, onAction, composer, changed)

    @JvmStatic
    fun offersGrid(modifier: Modifier?, groups: ImmutableList<*>, onClick: JFunction1<*, *>, onAction: JFunction1<*, *>, composer: Composer, changed: Int) =
        OffersGrid(modifier, groups, onClick, onAction, composer, changed)

    @JvmStatic
    fun offersCarousel(modifier: Modifier?, groups: ImmutableList<*>, onClick: JFunction1<*, *>, onAction: JFunction1<*, *>, composer: Composer, changed: Int) =
        OffersCarousel(modifier, groups, onClick, onAction, composer, changed)

    @JvmStatic
    fun offersColumn(modifier: Modifier?, groups: ImmutableList<*>, onClick: JFunction1<*, *>, onAction: JFunction1<*, *>, composer: Composer, changed: Int) =
        OffersPager(modifier, groups, onClick, onAction, composer, changed)

    @JvmStatic
    fun offersRow(modifier: Modifier?, groups: ImmutableList<*>, onClick: JFunction1<*, *>, onAction: JFunction1<*, *>, composer: Composer, changed: Int) =
        OffersBanner(modifier, groups, onClick, onAction, composer, changed)

    @JvmStatic
    fun titledOffersList(modifier: Modifier?, title: String?, groups: ImmutableList<*>, onResult: JFunction1<*, *>, onCancel: JFunction1<*, *>, composer: Composer, changed: Int) =
        TitledOffersRow(modifier, title, groups, onResult, onCancel, composer, changed)

    @JvmStatic
    fun titledOffersGrid(modifier: Modifier?, title: String?, groups: ImmutableList<*>, onResult: JFunction1<*, *>, onCancel: JFunction1<*, *>, composer: Composer, changed: Int) =
        TitledOffersColumn(modifier, title, groups, onResult, onCancel, composer, changed)

    /**
     * showSectionHeader under its compiled form: the colours as raw ARGB longs, [defaults] bit 3
     * the card colour left to the colour, bit 4 the text colour to the theme's onPrimary.
     */
    @JvmStatic
    fun showSectionHeader(modifier: Modifier?, title: String, color: Long, cardColor: Long, subtitleColor: Long, composer: Composer, changed: Int, defaults: Int) =
        run(composer) {
            val main = Color(color.toULong())
            val card = if (defaults and 8 != 0) main else Color(cardColor.toULong())
            if (defaults and 16 != 0) app.search.ui.showSectionHeader(modifier ?: Modifier, title, main, card)
            else app.search.ui.showSectionHeader(modifier ?: Modifier, title, main, card, Color(subtitleColor.toULong()))
        }

    /** showCityList (the shop chips) in the restart form of app.navigation.ScreenContent kind 1. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showCityList(changed: Int, composer: Composer, onClick: JFunction1<*, *>, stores: ImmutableList<*>, modifier: Modifier, visible: Boolean) =
        run(composer) { app.search.ui.showCityList(modifier, stores as ImmutableList<ga.SiteMapper>, visible) { (onClick as ge.c_2).invoke(it) } }

    /**
     * showActionCard in the compiled order of app.ui2.RoutedContent's mode 6, its only mention: the
     * clickable card, [onClick] its tap.
     */
    @JvmStatic
    fun showOverlay(changed: Int, composer: Composer, onClick: ge.a, modifier: Modifier) {
        composer.startRestartGroup(-1120513747)
        @Suppress("UNCHECKED_CAST")
        runRestarted(composer, { showActionCard(modifier) { onClick.invoke() } }, app.ui2.RoutedContent(modifier, onClick as Any as () -> Any?, changed, 6))
    }
}
