package app.dialogs.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.feedback.RateStep
import app.feedback.ReviewViewEvent
import app.theme.LocalStrings

/** "Does the app help you?": yes goes on to the store's rating, no to the feedback form. */
@Composable
fun FirstStageDialog(onResult: (ReviewViewEvent) -> Unit) {
    val strings = LocalStrings.current
    AlertDialog(
        onDismissRequest = { onResult(RateStep.doneStep) },
        title = { Text(strings["REVIEW_DIALOG_USEFULNESS_TITLE"] ?: "") },
        confirmButton = { TextButton(onClick = { onResult(RateStep.storeStep) }) { Text(strings["REVIEW_DIALOG_USEFULNESS_YES"] ?: "") } },
        dismissButton = { TextButton(onClick = { onResult(RateStep.thanksStep) }) { Text(strings["REVIEW_DIALOG_USEFULNESS_NO"] ?: "") } },
    )
}

/** The ask for a rating: yes opens the store, a dismissal closes it. */
@Composable
fun SecondStageDialog(onResult: (ReviewViewEvent) -> Unit) {
    val strings = LocalStrings.current
    AlertDialog(
        onDismissRequest = { onResult(RateStep.questionStep) },
        title = { Text(strings["REVIEW_DIALOG_WRITE_FEEDBACK_TITLE"] ?: "") },
        text = { Text(strings["REVIEW_DIALOG_WRITE_FEEDBACK_TEXT"] ?: "") },
        confirmButton = { TextButton(onClick = { onResult(RateStep.introStep) }) { Text(strings["REVIEW_DIALOG_WRITE_FEEDBACK_YES"] ?: "") } },
    )
}
