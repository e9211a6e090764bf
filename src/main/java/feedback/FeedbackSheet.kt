/*
 * Shows the feedback form: ShowFeedbackSheet collects the view model's state and passes it to
 * FeedbackSheetContent, which lays out a lazy list of form items under a status banner in one Box.
 * Input travels back the other way, as FeedbackEvent values into controller.onViewEvent, and the
 * state that results recomposes the form. The object's composable lambdas are built once and
 * shared by every list the form builds. Focus and the keyboard are dropped whenever loading turns
 * on.
 */
package feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.components.StatusBanner
import app.AppError
import app.feedback.FeedbackViewEvent as FeedbackEvent
import app.feedback.RateOption
import app.feedback.FeedbackViewModel
import app.lists.AppLazyColumn
import app.sheet.SheetItems
import app.theme.LocalAppColors

object FeedbackSheet {
    /**
     * Held in the object, so each lambda is created on first use of FeedbackSheet and the same
     * instance is reused by every FeedbackListContent call instead of being rebuilt on each
     * recomposition.
     */
    val sectionHeaderLambda: ComposableLambda = composableLambdaInstance(
        696421985,
        false,
        SheetItems(10)
    )

    val itemDividerLambda: ComposableLambda = composableLambdaInstance(
        -162741160,
        false,
        SheetItems(11)
    )

    val footerLambda: ComposableLambda = composableLambdaInstance(
        -197316260,
        false,
        SheetItems(12)
    )

    val actionLambda: ComposableLambda = composableLambdaInstance(
        -1438570538,
        false,
        SheetItems(13)
    )

    val spacerLambda: ComposableLambda = composableLambdaInstance(
        1404921860,
        false,
        SheetItems(14)
    )

    /**
     * Collects the state of [FeedbackViewModel] and hands it, together with the controller's
     * event callback, to [FeedbackSheetContent].
     */
    @Composable
    fun ShowFeedbackSheet(
        modifier: Modifier,
        controller: FeedbackViewModel
    ) {
        // Collection follows the lifecycle, and each emitted state recomposes this function
        // through the delegate.
        val state by controller.state.collectAsStateWithLifecycle()

        FeedbackSheetContent(
            modifier = modifier,
            // The form's first field is the e-mail and its second the phone.
            title = state.email,
            email = state.phone,
            text = state.text,
            loading = state.loading,
            error = state.error,
            feedbackControllerEvent = { controller.onViewEvent(it) }
        )
    }

    /**
     * Feedback form: the list of fields over the theme background, with the status banner on top.
     */
    @Composable
    fun FeedbackSheetContent(
        modifier: Modifier,
        title: String?,
        email: String?,
        text: String,
        loading: Boolean,
        error: AppError?,
        feedbackControllerEvent: (FeedbackEvent) -> Unit
    ) {
        // May be null, so every use below goes through a safe call.
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current

        // Drop focus and the keyboard while the form is busy.
        LaunchedEffect(loading) {
            // The effect restarts on each change of loading; a change to false does nothing.
            if (loading) {
                focusManager.clearFocus()
                keyboardController?.hide()
            }
        }

        // The theme colour is turned into Color's packed ULong value.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color(LocalAppColors.current.background.toULong()), RectangleShape)
        ) {
            // imePadding pads the list by the keyboard's height so the fields stay visible above
            // it.
            AppLazyColumn(
                modifier = Modifier
                    .padding(horizontal = 15.dp, vertical = 25.dp)
                    .imePadding()
                    .fillMaxSize(),
                content = remember(loading, title, focusManager, keyboardController, email, text, error) {
                    // Arguments are positional in constructor order, and title and email share a
                    // type, so swapping them here would still compile; the remember keys above
                    // rebuild this object only when one of them changes.
                    FeedbackListContent(
                        title,
                        focusManager,
                        keyboardController,
                        feedbackControllerEvent,
                        email,
                        text,
                        loading,
                        error
                    )
                }
            )
            // It is declared after the list, so the Box draws the banner above it; a tap sends
            // RateOption.likeOption, which clears the error.
            StatusBanner(
                error = error,
                onClick = { feedbackControllerEvent(RateOption.likeOption) }
            )
        }
    }
}
