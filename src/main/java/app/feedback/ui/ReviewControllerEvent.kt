package app.feedback.ui

import app.feedback.RateStep

/** The review dialogs' answers, each the review view model's step ([step]). */
sealed class ReviewControllerEvent(val step: RateStep) {
    /** "Yes, it helps": on to the ask for a review. */
    class UsefulnessAccepted : ReviewControllerEvent(RateStep.useful)

    /** "No" or dismissed: on to the feedback form. */
    class UsefulnessDeclined : ReviewControllerEvent(RateStep.notUseful)

    /** "Write": the store's review. */
    class ReviewAccepted : ReviewControllerEvent(RateStep.reviewAccepted)

    /** Dismissed. */
    class ReviewDeclined : ReviewControllerEvent(RateStep.reviewDeclined)
}

/** The review prompt's flow, of which FeedbackDialogs.reviewDialogLambda draws the review dialog. */
object ReviewController {
    sealed class ReviewFlowState {
        object ShowReviewDialog : ReviewFlowState()
    }
}
