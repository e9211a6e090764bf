/*
 * Draws the review prompts and the feedback dialog in Compose. Each review prompt builds a list of
 * EmojiButtonData whose clicks, like dismissing the dialog, send a ReviewControllerEvent to the
 * caller's callback, and both prompts go through a private helper that wraps their content in a
 * Dialog. The feedback sheet keeps a remembered visibility flag, turns each
 * FeedbackControllerEvent into a delayed sheet show or a flag change, and reports handled show and
 * hide events back as consumed. The lambda properties expose the review prompt and the feedback
 * sheet as composable values.
 */
package app.feedback.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.window.Dialog
import com.google.android.gms.internal.measurement.l4_2
import app.theme.LocalStrings
import app.feedback.FeedbackController
import app.search3.SwipeableController
import q3.f_2

object FeedbackDialogs {

    @Composable
    fun showReviewPrompt(
        reviewControllerEvent: (ReviewControllerEvent?) -> Unit
    ) {
        val localization = LocalStrings.current
        // A missing string key gives an empty label rather than null.
        val writeFeedbackYes = localization["REVIEW_DIALOG_WRITE_FEEDBACK_YES"] ?: ""
        // Only one button is offered; dismissing the dialog any other way sends ReviewDeclined.
        showReviewOptionsDialog(
            icon = { RepeatReviewImageIcon(localization) },
            title = { ReviewDialogTitle(localization) },
            message = { ReviewDialogMessage(localization, reviewControllerEvent) },
            buttons = l4_2.z(
                listOf(
                    EmojiButtonData(
                        unicode = "🤩",
                        text = writeFeedbackYes,
                        onClick = remember { { reviewControllerEvent(ReviewControllerEvent.ReviewAccepted()) } })
                )
            ),
            onDismiss = remember { { reviewControllerEvent(ReviewControllerEvent.ReviewDeclined()) } }
        )
    }

    @Composable
    fun showUsefulnessPrompt(
        reviewControllerEvent: (ReviewControllerEvent?) -> Unit
    ) {
        val localization = LocalStrings.current
        // No title or message here; the 🤨 button and a dismiss both send UsefulnessDeclined, so
        // only 😍 counts as acceptance. Each remember has no key, so its lambda keeps the
        // reviewControllerEvent captured on first composition.
        showReviewOptionsDialog(
            icon = { RepeatReviewImageIcon(localization) },
            buttons = l4_2.z(
                listOf(
                    EmojiButtonData(
                        "🤨",
                        localization["REVIEW_DIALOG_USEFULNESS_NO"] ?: "",
                        remember { { reviewControllerEvent(ReviewControllerEvent.UsefulnessDeclined()) } }),
                    EmojiButtonData(
                        "😍",
                        localization["REVIEW_DIALOG_USEFULNESS_YES"] ?: "",
                        remember { { reviewControllerEvent(ReviewControllerEvent.UsefulnessAccepted()) } })
                )
            ),
            onDismiss = remember { { reviewControllerEvent(ReviewControllerEvent.UsefulnessDeclined()) } }
        )
    }

    /**
     * Renders the review prompt only in the ShowReviewDialog state; any other state composes
     * nothing.
     */
    val reviewDialogLambda: @Composable (ReviewController.ReviewFlowState, (ReviewControllerEvent?) -> Unit) -> Unit =
        { state, onEvent ->
            if (state is ReviewController.ReviewFlowState.ShowReviewDialog) {
                showReviewPrompt(onEvent)
            }
        }

    /**
     * Forwards straight to showFeedbackSheet so the sheet can be passed around as a value.
     */
    val feedbackDialogLambda: @Composable (FeedbackController, SwipeableController) -> Unit =
        { controller, bottomSheetState ->
            showFeedbackSheet(controller, bottomSheetState)
        }

    @JvmStatic
    @Composable
    fun showFeedbackSheet(
        feedbackController: FeedbackController,
        bottomSheetState: SwipeableController
    ) {
        // Starts hidden and survives recomposition; only controller events and dismissal change
        // it.
        val isVisible = remember { mutableStateOf(false) }
        // Runs on every composition of this function, since it sits outside remember.
        feedbackController.initialize()
        // Keyed on both controllers, so the handler is rebuilt when either one changes.
        val onFeedbackControllerEvent =
            remember(bottomSheetState, feedbackController) {
                { it: FeedbackControllerEvent? ->
                    when (it) {
                        FeedbackControllerEvent.ScheduleShowFeedback -> {
                            bottomSheetState.show(delayMillis = 1000)
                        }
                        FeedbackControllerEvent.ShowFeedback -> {
                            // The flag flips before the event is reported consumed.
                            isVisible.value = true

                            if (it is FeedbackControllerEvent.ShowFeedback) {
                                feedbackController.onEventConsumed(it)
                            }
                        }
                        FeedbackControllerEvent.HideFeedback -> {
                            isVisible.value = false

                            if (it is FeedbackControllerEvent.HideFeedback) {
                                feedbackController.onEventConsumed(it)
                            }
                        }

                        else -> {
                            // NO-OP
                        }
                    }

                }
            }
        // Hands the handler to the controller on each composition of this function.
        feedbackController.collectEvents(onFeedbackControllerEvent)

        // Dismissing only clears the local flag; the controller gets no event for it.
        showDismissableDialog(
            isVisible = isVisible.value,
            onDismiss = remember { { isVisible.value = false } }
        )
    }

    @Composable
    fun showDismissableDialog(
        modifier: Modifier = Modifier,
        isVisible: Boolean,
        onDismiss: () -> Unit
    ) {
        // When false nothing is composed, so the Dialog leaves composition instead of being
        // hidden.
        if (isVisible) {
            Dialog(onDismissRequest = onDismiss) {
                // Gets the same onDismiss, so the content can close the dialog through the
                // caller's callback.
                FeedbackDialog(onDismiss)
            }
        }
    }

    @Composable
    private fun showReviewOptionsDialog(
        icon: (@Composable () -> Unit)?,
        title: (@Composable () -> Unit)? = null,
        message: (@Composable () -> Unit)? = null,
        buttons: List<EmojiButtonData>,
        onDismiss: () -> Unit
    ) {
        // Read from the composition here and handed to the dialog content with containerSize.
        val density = LocalDensity.current

        // Remembered so the value persists across recompositions while the content uses it.
        val containerSize = remember { mutableStateOf(f_2(0)) }

        Dialog(onDismissRequest = onDismiss) {
            ReviewOptionsDialogContent(onDismiss, containerSize, icon, title, buttons, density, message)
        }
    }

    /**
     * showDismissableDialog in its compiled form (R8's parameter order), as the restart lambda
     * app.ui2.SwitchableContent calls it: the flags and composer first, then onDismiss, the
     * modifier and isVisible.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showDismissableDialog(
        changed: Int, composer: androidx.compose.runtime.Composer, onDismiss: Function0<*>, modifier: Modifier?, isVisible: Boolean
    ) {
        val content: @Composable () -> Unit = { showDismissableDialog(modifier ?: Modifier, isVisible) { onDismiss.invoke() } }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 1)
    }
}
