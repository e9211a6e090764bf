package app.viewmodel

/**
 * The notification explanation: shown when the screen asks for it ([show]) while the app still
 * needs to explain (NEED_TO_SHOW_NOTIFICATION_DIALOG_TAG, SearchTaskA kind 1), hidden when asked.
 */
internal class OfferHandler(private val viewModel: SearchViewModel, private val show: Boolean) {
    suspend fun run() {
        if (show && SearchTaskA(1, viewModel).run() != true) return
        viewModel.setState { copy(showNotificationDialog = show) }
    }
}
