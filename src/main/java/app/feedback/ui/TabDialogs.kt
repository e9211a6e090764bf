package app.feedback.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.di.AppComponent
import app.feedback.FeedbackViewModel
import app.feedback.RateOption
import app.feedback.ReviewViewModel
import app.navigation.ProductStateContent
import app.search3.AppBottomSheetContent
import app.search3.BottomSheetStore
import app.search3.SwipeableSheetHost
import app.search3.rememberSwipeableController
import feedback.FeedbackSheet
import ru.selvorio.App

/** The key of the feedback form's sheet in BottomSheetStore. */
const val FEEDBACK_SHEET = "FeedbackSheet"

/**
 * What shows over the tabs that hold the bottom bar: the feedback form's sheet and its "sent"
 * dialog (FeedbackDialogs.showFeedbackSheet over the feedback view model, ServiceFactory 105), the
 * review prompt (ProductStateContent over the review view model, 68). Returns the bottom bar's
 * feedback click, which sends RateOption.dislikeOption.
 */
@Composable
fun tabDialogs(): () -> Unit {
    val context = LocalContext.current
    val component = (context.applicationContext as App).generatedComponent() as AppComponent
    val feedback = remember { component.provider105.get() as FeedbackViewModel }
    val review = remember { component.provider68.get() as ReviewViewModel }
    val sheet = rememberSwipeableController(FEEDBACK_SHEET)
    remember(feedback) {
        val body: @Composable () -> Unit = { FeedbackSheet.ShowFeedbackSheet(Modifier, feedback) }
        val form = composableLambdaInstance(FEEDBACK_SHEET.hashCode(), true, body)
        BottomSheetStore.configs.value = BottomSheetStore.configs.value + (FEEDBACK_SHEET to AppBottomSheetContent(true, true, true, form))
    }
    SwipeableSheetHost(sheet)
    FeedbackDialogs.showFeedbackSheet(feedback, sheet)
    ProductStateContent(review, feedback)
    return remember(feedback) { { feedback.sendRate(RateOption.dislikeOption) } }
}
