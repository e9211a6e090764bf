package app.search5

import app.Resource
import app.content2.Option
import app.model.OffersGroupUi
import kotlinx.coroutines.CoroutineScope

/**
 * The get-offers/ call of a shop's group: the page body that the miner got goes to the backend
 * with the page's URL, the query, the category and the price filter of the search; the backend
 * turns it into the shop's offers.
 */
class OffersRequest(
    val controller: SearchController,
    val group: OffersGroupUi,
    val option: Option,
    val url: String
) : suspend (CoroutineScope) -> Resource<*> {

    override suspend fun invoke(scope: CoroutineScope): Resource<*> {
        val state = controller.cacheOperator.state
        val filter = state.currentSearchFilter
        return controller.searchHolder.searchRepository.getOffers(
            group.query ?: state.currentQuery,
            group.siteInfo.id,
            url,
            group.category ?: state.category?.category.orEmpty(),
            option.label,
            filter.minPrice,
            filter.maxPrice,
            filter.isQueryMatchExact
        )
    }
}
