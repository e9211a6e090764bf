package app.dialogs.ui

import androidx.compose.runtime.Composable
import app.feedback.ReviewViewEvent
import app.feedback.ui.FeedbackDialogs

/** "Does the app help you?" (the review view model's LikeDislike stage): FeedbackDialogs' usefulness prompt. */
@Composable
fun FirstStageDialog(onResult: (ReviewViewEvent) -> Unit) {
    FeedbackDialogs.showUsefulnessPrompt { event -> if (event != null) onResult(event.step) }
}

/** The ask for a review (its AskForRate stage): FeedbackDialogs' review prompt. */
@Composable
fun SecondStageDialog(onResult: (ReviewViewEvent) -> Unit) {
    FeedbackDialogs.showReviewPrompt { event -> if (event != null) onResult(event.step) }
}
