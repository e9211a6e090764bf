package app.dialogs

import android.content.Context
import androidx.compose.runtime.Composable
import app.feedback.RateDialogMode
import app.feedback.ReviewState
import app.feedback.ReviewViewEvent
import app.feedback.ReviewViewModel

// The main screen's review prompt under the names ControlledDialogs reads: its controller is
// the review view model, its stages the review's dialog modes.

typealias DialogController = ReviewViewModel
typealias DialogStage = RateDialogMode

val ReviewState.stage: RateDialogMode get() = reviewStage

@Composable
fun ReviewViewModel.CollectEffects(handler: (Any?) -> Unit) = collectState(handler)

fun ReviewViewModel.onFirstStageResult(event: ReviewViewEvent) = app.navigation.EventForwarder(this, 0)(event)

fun ReviewViewModel.onSecondStageResult(event: ReviewViewEvent) = app.navigation.EventForwarder(this, 1)(event)

/** What the screen does with the review's effects (RateFeedback: open the store, or the feedback form). */
fun interface DialogActions {
    fun handle(action: Any?, context: Context)
}
