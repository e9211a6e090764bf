package app.feedback.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di.AppComponent
import app.feedback.FeedbackViewModel
import app.feedback.RateFeedback
import app.feedback.RateOption
import app.feedback.ReviewViewModel
import app.navigation.ControlledDialogs
import app.navigation.RestartAppDialog
import app.navigation.UpdateCheckerUI
import app.search3.AppBottomSheetContent
import app.search3.BottomSheetStore
import app.search3.SwipeableSheetHost
import app.search3.rememberSwipeableController
import app.sheet.SheetHost
import app.sheet.rememberSheetHostState
import app.update.AppUpdateViewModel
import feedback.FeedbackSheet
import ru.selvorio.App

/** The key of the feedback form's sheet in BottomSheetStore. */
const val FEEDBACK_SHEET = "FeedbackSheet"

/**
 * What shows over the tabs that hold the bottom bar: the feedback form's sheet and its "sent"
 * dialog (FeedbackDialogs.showFeedbackSheet over the feedback view model, ServiceFactory 105), the
 * review prompt (the review view model, 68) and, with [updates], the update sheet and the restart
 * dialog. Returns the bottom bar's feedback click, which sends RateOption.dislikeOption.
 */
@Composable
fun tabDialogs(updates: AppUpdateViewModel?): () -> Unit {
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
    // A liked app opens the store's page, a disliked one the feedback form.
    ControlledDialogs(review) { action, actionContext ->
        when (action) {
            RateFeedback.negativeFeedback -> feedback.sendRate(RateOption.dislikeOption)
            RateFeedback.positiveFeedback -> runCatching {
                actionContext.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${actionContext.packageName}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }
    if (updates != null) {
        val hostState = rememberSheetHostState("UpdateSheet")
        SheetHost(hostState) {}
        UpdateCheckerUI(updates, hostState)
        val updateState = updates.state.collectAsStateWithLifecycle()
        RestartAppDialog(updateState.value.needToRestartApp) { updates.restartAppHandler.flag.value = false }
    }
    return remember(feedback) { { feedback.sendRate(RateOption.dislikeOption) } }
}
