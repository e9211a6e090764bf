package feedback

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.AppError
import app.feedback.FeedbackViewEvent as FeedbackEvent
import app.sheet.FeedbackStatusItem
import app.text.MessageItems

/**
 * Items of the feedback form list: headers, the e-mail and phone fields, the message and the status row.
 */
class FeedbackListContent(
    private val title: String?,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val feedbackControllerEvent: (FeedbackEvent) -> Unit,
    private val email: String?,
    private val text: String,
    private val loading: Boolean,
    private val error: AppError?
) : (LazyListScope) -> Unit {
    /**
     * Items are added without keys, so this call order is the on-screen order and each item is
     * identified by its position.
     */
    override fun invoke(scope: LazyListScope) {
        // The shared lambdas are cast to the item content type the list expects.
        scope.item(content = itemContent(FeedbackSheet.sectionHeaderLambda))
        scope.item(content = itemContent(FeedbackSheet.itemDividerLambda))
        scope.item {
            FeedbackField(0, title, focusManager, keyboardController, feedbackControllerEvent)
        }
        scope.item {
            FeedbackField(1, email, focusManager, keyboardController, feedbackControllerEvent)
        }
        // This is built on each invoke rather than shared, because it captures this build's text
        // and event callback.
        scope.item(
            content = itemContent(composableLambdaInstance(
                1958811163,
                true,
                MessageItems(6, text, feedbackControllerEvent)
            ))
        )
        scope.item(content = itemContent(FeedbackSheet.footerLambda))
        // It is built per invoke for the same reason, capturing loading, text and error.
        scope.item(
            content = itemContent(composableLambdaInstance(
                1941523613,
                true,
                FeedbackStatusItem(loading, text, error, feedbackControllerEvent)
            ))
        )
    }
}

/**
 * A composable lambda as the content type that the caller expects, unchecked: a cast to a function
 * type checks the arity, which a ComposableLambda (a Function2 first) reports as 2.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> itemContent(lambda: Any): T = lambda as T
