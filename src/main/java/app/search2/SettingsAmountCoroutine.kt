package app.search2

import kotlinx.coroutines.CoroutineScope

/**
 * switchId 0 turns the site with this id on or off. Any other value does so for the group with this id.
 */
internal class SettingsAmountCoroutine(private val viewModel: SearchViewModel, private val amount: Int, private val switchId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (switchId) {
            0 -> {
                viewModel.syncUseCase.toggleSite(amount)
            }
            else -> {
                viewModel.siteSyncUseCase.refreshSites(amount)
            }
        }
    }
}
