/*
 * Loads one site by itemId: case 0 fetches it from the repository, and any other case runs case 0
 * on the IO dispatcher and stores the SiteInfo in the view model's state.
 */
package app.viewmodel

import app.model.SiteInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchTaskB(
    private val caseIndex: Int,
    private val viewModel: SearchViewModel,
    private val itemId: Int
) {
    suspend fun run(): Any? = if (caseIndex == 0) {
            viewModel.messageChannel.siteInfoRepository.getSiteById(itemId)
        } else {
            val siteInfo = withContext(Dispatchers.IO) { SearchTaskB(0, viewModel, itemId).run() } as SiteInfo
            viewModel.setState(viewModel.state.value.copy(siteInfo = siteInfo))
        }
}
