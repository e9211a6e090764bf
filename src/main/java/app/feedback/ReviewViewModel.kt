/*
 * Decides when to show the review dialog and moves it through its stages as the user answers.
 * onSearchStarted waits, then asks the repository whether asking is allowed, and sets the stage to
 * LikeDislike or None. onViewEvent moves between the stages, reports some answers through
 * trackEvent, and emits RateFeedback for the negative and the accepted answers.
 */
package app.feedback

import app.feedback2.FeedbackRepositoryHolder
import app.state.FlowStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReviewViewModel(
    private val ratingRepository: FeedbackRepositoryHolder,
    private val feedbackRepository: FeedbackRepositoryHolder,
    coroutineScope: CoroutineScope,
) : FlowStateHolder<ReviewState>(
    coroutineScope,
    ReviewState(RateDialogMode.None, false)
) {
    override fun initialize() {
    }

    // After a delay, marks the search as started and checks whether the review dialog may be shown
    fun onSearchStarted() {
        controllerScope.launch {
            // The delay is 30 000 ms, that is 30 seconds; each call starts its own timer.
            delay(30000)
            setState(state.value.copy(hasSearchBeenStarted = true))
            controllerScope.launch {
                val result = withContext(Dispatchers.IO) {
                    ratingRepository.feedbackRepository.getUserBooleanSetting()
                }
                if (result.isSuccess()) {
                    // A null setting counts as false, so the dialog stays closed; a failed request
                    // leaves the stage as it was.
                    val canAsk = result.data ?: false
                    setState(
                        state.value.copy(
                            reviewStage = if (canAsk && state.value.hasSearchBeenStarted) {
                                RateDialogMode.LikeDislike
                            } else {
                                RateDialogMode.None
                            }
                        )
                    )
                }
            }
        }
    }

    fun onViewEvent(viewEvent: ReviewViewEvent) {
        // Every step closes the dialog except useful, which moves it to AskForRate.
        when (viewEvent) {
            RateStep.skipped -> {
                setState(state.value.copy(reviewStage = RateDialogMode.None))
                // skipped, notUseful and useful report skip, no and yes; the two review answers
                // report nothing.
                trackEvent("skip")
            }

            RateStep.notUseful -> {
                setState(state.value.copy(reviewStage = RateDialogMode.None))
                trackEvent("no")
                emit(RateFeedback.negativeFeedback)
            }

            RateStep.useful -> {
                setState(state.value.copy(reviewStage = RateDialogMode.AskForRate))
                trackEvent("yes")
            }

            RateStep.reviewDeclined -> {
                setState(state.value.copy(reviewStage = RateDialogMode.None))
            }

            RateStep.reviewAccepted -> {
                setState(state.value.copy(reviewStage = RateDialogMode.None))
                emit(RateFeedback.positiveFeedback)
            }

        }
    }

    /**
     * Runs on IO without waiting: the result of sendRate is neither awaited nor checked.
     */
    private fun trackEvent(stars: String) {
        controllerScope.launch(Dispatchers.IO) {
            feedbackRepository.feedbackRepository.sendRate(stars)
        }
    }
}
