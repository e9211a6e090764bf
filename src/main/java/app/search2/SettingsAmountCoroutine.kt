package app.search2

/**
 * switchId 0 saves the amount. Any other value refreshes the sites with it.
 */
internal class SettingsAmountCoroutine(private val viewModel: SearchViewModel, private val amount: Int, private val switchId: Int) {
    suspend fun run() {
        when (switchId) {
            0 -> {
                viewModel.sessionStore.saveAmount(amount)
            }
            else -> {
                viewModel.sitesUpdater.refreshSites(amount)
            }
        }
    }
}
