/*
 * Fills the search screen's lazy list. A keyed header item always comes first. In
 * SearchMode.Default the list then holds optional stories, a sites block and a describing block.
 * In other modes it holds a progress block, a spacer at the top and the bottom, and items for each
 * search result, plus a feedback block when there are results. Each result subtype, and for groups
 * each state or status ordinal, maps to its own content wrapped in ComposeLambda. Item keys are
 * site ids, offer ids, shifted ids for footers and banners, and fixed strings for the other
 * blocks.
 */
package app.navigation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.dp
import app.compose.effects.ComposeStateHolder
import app.compose.lazy.DragState
import app.core2.LazyPagingScope
import app.misc.ComposeLambda
import app.misc.NoArgFunction
import app.model.OfferList
import app.model.OffersGroupUi
import app.search4.SearchMode
import app.search4.CommonSearchState
import app.query.SwitchLambda
import app.search.ui.SearchScreens
import app.search.ui.ItemContent
import app.search.ui.BooleanItemContent
import app.navigation.ListItemContent
import app.search.SitesBlockContent
import app.search.EmptyGroupsContent
import app.favorite.OfferListItem
import app.favorite.FavoriteItem
import app.navigation.SearchSpacers as TabRowContent
import app.favorite.OffersCard
import app.feedback.FeedbackBlock
import app.feedback2.FeedbackState
import app.model.VisibilityState
import app.model.ClusterWithoutResult
import app.model.AdBanner
import app.model.OffersGroupBase
import app.model.SingleOfferItem

/**
 * Every value the list needs is passed in at construction, and invoke only adds items to the
 * LazyListScope it receives, so one instance describes one list layout.
 */
class SearchScreenContent(
    private val stage: CommonSearchState,
    private val popularRequests: OfferList,
    private val sitesInfoList: OfferList,
    private val storiesList: OfferList,
    private val viewModelEvent: (Any) -> Unit,
    private val searchEvents: (Any) -> Unit,
    private val listState: DragState,
    private val isTablet: Boolean,
    private val onSendFeedbackClick: NoArgFunction,
    private val favoriteOffersIds: OfferList,
    private val showFeedback: Boolean,
    private val feedbackState: FeedbackState,
    private val onFeedbackSend: NoArgFunction,
    private val lazyPagingScope: LazyPagingScope,
    private val titleStyle: ComposeStateHolder,
    private val bodyStyle: ComposeStateHolder
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val headerBlock = HeaderContent(
            stage = stage,
            showFeedback = showFeedback,
            searchEvent = searchEvents,
            feedbackState = feedbackState,
            onFeedbackSend = onFeedbackSend,
            lazyPagingScope = lazyPagingScope,
            titleStyle = titleStyle,
            bodyStyle = bodyStyle
        )
        // The fixed key "CommonTabHeader" is used in both modes, so the header keeps the same
        // identity when the screen switches between the default view and results.
        lazyListScope.item(key = "CommonTabHeader", content = ComposeLambda(-69517405, true, headerBlock))

        val screenState = stage.screenState

        if (screenState == SearchMode.Default) {
            // Экран по умолчанию: истории, сайты и описание
            val isLoading = stage.dataLoading

            // The stories item is left out when the list is empty, and it has no key, so its
            // identity follows its position in the list.
            if (storiesList.isNotEmpty()) {
                val listBlock = SearchScreens.ListBlock(storiesList, viewModelEvent, 0)
                lazyListScope.item(content = ComposeLambda(-499146751, true, listBlock))
            }

            // The same dataLoading flag drives both the sites block and the describing block below
            // it.
            val sitesBlock = SitesBlockContent(sitesInfoList, isLoading, searchEvents, 2)
            lazyListScope.item(key = "SitesBlock", content = ComposeLambda(-895852484, true, sitesBlock))

            val block21 = BooleanItemContent(isLoading)
            lazyListScope.item(key = "DescribingBlock", content = ComposeLambda(-1117652827, true, block21))
        } else {
            // Есть запрос поиска — результаты
            val items = stage.searchItems
            val progressState = stage.progressState
            val groupsInfo = stage.groupsInfo
            val stageValue = stage.searchStage
            // Built once per pass and used only by the single-offer FavoriteItem path below.
            val listEventHandler = SwitchLambda(20, listState, searchEvents)

            val progressBlock = ProgressBlock(12, stageValue, progressState)
            lazyListScope.item(key = "ProgressBlock", content = ComposeLambda(-1110008452, true, progressBlock))

            // This slot between the progress block and the results has no key.
            lazyListScope.item(content = SearchScreens.slot18Lambda)

            // Read once before the loop, so every result item in this pass gets the same
            // first-page flag.
            val isFirstPage = listState.pageState.isFirstPage()

            lazyListScope.item(key = "searchScreenItemsBlock up Spacer", content = TabRowContent.spacerUp)
            for (item in items) {
                when (item) {
                    is OffersGroupUi -> {
                        val siteInfo = item.siteInfo
                        val siteId = siteInfo.id
                        // Footer keys count down from Int.MAX_VALUE. For example, site id 12 gives
                        // the header key 12 and the footer key 2147483635, so a group's header and
                        // footer don't share a key.
                        val footerKey = Int.MAX_VALUE - siteInfo.id

                        // The state ordinal picks the layout: 0 gives one ItemContent, 1 gives the
                        // offers layouts, and 2 gives a ProgressBlock. Any other ordinal adds
                        // nothing for this group.
                        when (item.state.ordinal) {
                            0 -> {
                                val itemContent = ItemContent(item, searchEvents, viewModelEvent, 3)
                                lazyListScope.item(key = siteId, content = ComposeLambda(1888894853, true, itemContent))
                            }
                            1 -> {
                                val itemPadding = 5.dp
                                val offers = item.offers
                                // An expanded group whose count of Shown offers is anything but
                                // exactly one gets a header, one row per Shown offer and a footer.
                                // A collapsed group, or one with exactly one Shown offer, is drawn
                                // as a single FavoriteItem.
                                if (item.expanded &&
                                    offers.filter { offer -> offer.visibility == VisibilityState.Shown }.size != 1
                                ) {
                                    val offersCard = OfferListItem(item, itemPadding, viewModelEvent, searchEvents)
                                    lazyListScope.item(key = siteId, content = ComposeLambda(674730976, true, offersCard))
                                    // The Shown filter runs again here, and visibleOffers then
                                    // drives the row count, the row keys and the card content. An
                                    // expanded group with zero Shown offers still gets its header
                                    // and footer, with no rows between them.
                                    val visibleOffers = offers.filter { offer -> offer.visibility == VisibilityState.Shown }
                                    val offersBlock = OffersCard(
                                        visibleOffers, favoriteOffersIds, item, itemPadding, itemPadding,
                                        isFirstPage, isTablet, searchEvents
                                    )
                                    // Each row is keyed by its offer id, and contentType returns
                                    // null for every row, so all offer rows share one content
                                    // type.
                                    lazyListScope.items(
                                        count = visibleOffers.size,
                                        key = { index -> visibleOffers[index].id },
                                        contentType = { null },
                                        itemContent = ComposeLambda(802480018, true, offersBlock)
                                    )
                                    val footer = OfferListItem(itemPadding, item, searchEvents, listState)
                                    lazyListScope.item(key = footerKey, content = ComposeLambda(-8971561, true, footer))
                                } else {
                                    // first() throws NoSuchElementException when no offer is
                                    // Shown, so a collapsed group must have at least one visible
                                    // offer.
                                    val shownOffer = offers.first { offer -> offer.visibility == VisibilityState.Shown }
                                    val isFavorite = favoriteOffersIds.contains(shownOffer.id)
                                    val favoriteItem = FavoriteItem(
                                        item, isFirstPage, isFavorite, itemPadding, itemPadding, listState,
                                        isTablet, viewModelEvent, searchEvents, listEventHandler
                                    )
                                    lazyListScope.item(key = siteId, content = ComposeLambda(-2057591021, true, favoriteItem))
                                }
                            }
                            2 -> {
                                val groupBlock = ProgressBlock(14, item, searchEvents)
                                lazyListScope.item(key = siteId, content = ComposeLambda(1603047516, true, groupBlock))
                            }
                        }
                    }

                    is AdBanner -> {
                        // Banner keys are shifted up by 1073741823. For example, banner id 5
                        // becomes key 1073741828, which keeps it apart from small site and offer
                        // ids.
                        val clusterKey = item.id + 1073741823
                        val clusterContent = ItemContent(searchEvents, item, listState, 2)
                        lazyListScope.item(key = clusterKey, content = ComposeLambda(-1853400865, true, clusterContent))
                    }

                    is SingleOfferItem -> {
                        val offerKey = item.offer.id
                        val offerContent = ListItemContent(
                            item, favoriteOffersIds, isFirstPage, searchEvents, viewModelEvent, isTablet
                        )
                        lazyListScope.item(key = offerKey, content = ComposeLambda(-817153310, true, offerContent))
                    }

                    is ClusterWithoutResult -> {
                        val groups = item.groups
                        // Status ordinals 3 to 10 each add one block under a fixed string key.
                        // Most use ListBlock with a different last argument, while 7 uses
                        // EmptyGroupsContent with groupsInfo. Ordinals 0 to 2 and above 10 add
                        // nothing.
                        when (item.status.ordinal) {
                            3 -> {
                                val block26 = SearchScreens.ListBlock(groups, searchEvents, 1)
                                lazyListScope.item(key = "Unresponsive groups", content = ComposeLambda(437152976, true, block26))
                            }
                            4 -> {
                                val block = SearchScreens.ListBlock(groups, searchEvents, 3)
                                lazyListScope.item(key = "Stopped groups", content = ComposeLambda(1763870152, true, block))
                            }
                            5 -> {
                                val block = SearchScreens.ListBlock(groups, searchEvents, 2)
                                lazyListScope.item(key = "Error groups", content = ComposeLambda(-1827234169, true, block))
                            }
                            6 -> {
                                val block = SearchScreens.ListBlock(groups, searchEvents, 4)
                                lazyListScope.item(key = "Incorrect groups", content = ComposeLambda(1060007177, true, block))
                            }
                            7 -> {
                                val block = EmptyGroupsContent(groupsInfo, groups, viewModelEvent, searchEvents, 1)
                                lazyListScope.item(key = "Empty groups", content = ComposeLambda(356144202, true, block))
                            }
                            8 -> {
                                val block = SearchScreens.ListBlock(groups, searchEvents, 5)
                                lazyListScope.item(key = "Disabled groups", content = ComposeLambda(-347718773, true, block))
                            }
                            9 -> {
                                val block = SearchScreens.ListBlock(groups, searchEvents, 6)
                                lazyListScope.item(key = "Hidden groups", content = ComposeLambda(-1051581748, true, block))
                            }
                            10 -> {
                                val block = SearchScreens.ListBlock(groups, searchEvents, 7)
                                lazyListScope.item(key = "Filtered groups", content = ComposeLambda(-1755444723, true, block))
                            }
                            else -> {}
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            val block28 = TabRowContent.spacerDown
            // The bottom spacer is added even when there are no items, so the top and bottom
            // spacers always come as a pair in this mode.
            lazyListScope.item(key = "searchScreenItemsBlock down Spacer", content = block28)

            // The feedback block appears only when the search produced at least one item.
            val filter2 = items.isNotEmpty()
            if (filter2) {
                val feedback = FeedbackBlock(1, onSendFeedbackClick)
                lazyListScope.item(key = "FeedbackBlock", content = ComposeLambda(-1241782322, true, feedback))
            }
        }
    }
}
