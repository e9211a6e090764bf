package app.sheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.AppError
import app.components.PrimaryButton
import app.feedback.FeedbackViewEvent
import app.feedback.RateOption
import app.theme.LocalAppShapes
import feedback.FeedbackSheet

/**
 * The feedback form's last item: the send button, which sends RateOption.laterOption (the view
 * model refuses a blank message), with the progress in place of its label while the form is sent.
 */
class FeedbackStatusItem(
    val loading: Boolean,
    val text: String,
    val error: AppError?,
    val feedbackControllerEvent: (FeedbackViewEvent) -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            PrimaryButton(
                onClick = { if (!loading) feedbackControllerEvent(RateOption.laterOption) },
                modifier = Modifier.fillMaxWidth(),
                shape = LocalAppShapes.current.large,
            ) {
                AnimatedVisibility(loading) { FeedbackSheet.actionLambda(this, currentComposer, 0) }
                if (!loading) FeedbackSheet.spacerLambda(this, currentComposer, 0)
            }
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, 1)
        return Unit
    }
}
