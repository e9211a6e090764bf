package searchscreen

import app.feedback.RateOption
import functions.NoArgFunction
import app.viewmodel.SearchViewModel
import app.viewmodel.SimpleState

/**
 * The main tab's actions of no argument (DetailBodyLambda mode 2): kind 0 closes the restart
 * dialog (the update's restart flag goes down), 1 drops the shop whose promo codes the sheet showed
 * once the sheet is hidden, any other kind is the bottom bar's feedback item (the dislike rating
 * opens the feedback form).
 */
internal class ScreenActionLambda(
    private val viewModel: SearchViewModel,
    private val kind: Int,
) : NoArgFunction {
    override fun invoke(): Any {
        when (kind) {
            0 -> viewModel.dispatcherScope.restartAppHandler.flag.value = false
            1 -> viewModel.handleViewEvent(SimpleState.stateTwo)
            else -> viewModel.feedbackController.sendRate(RateOption.dislikeOption)
        }
        return Unit
    }
}
