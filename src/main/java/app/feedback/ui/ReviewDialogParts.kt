package app.feedback.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import composable.Clock
import functions.ComposableContent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalStrings
import ru.selvorio.R

// The pieces of FeedbackDialogs' dialogs, written from its calls: the review dialogs' picture,
// title and text and their panel with the emoji buttons, and the form's "sent" dialog.

/** The review dialogs' picture. */
@Composable
fun RepeatReviewImageIcon(localization: Map<String, String>) {
    Image(painterResource(R.drawable.ic_feedback), localization["REVIEW_DIALOG_USEFULNESS_TITLE"], Modifier.size(64.dp))
}

/** The ask for a review's title. */
@Composable
fun ReviewDialogTitle(localization: Map<String, String>) {
    Text(
        localization["REVIEW_DIALOG_WRITE_FEEDBACK_TITLE"] ?: "",
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        color = Color(LocalAppColors.current.primaryText.toULong()),
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.h2bold,
    )
}

/** The ask for a review's text; its answers are the dialog's buttons. */
@Composable
fun ReviewDialogMessage(localization: Map<String, String>, reviewControllerEvent: (ReviewControllerEvent?) -> Unit) {
    Text(
        localization["REVIEW_DIALOG_WRITE_FEEDBACK_TEXT"] ?: "",
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        color = Color(LocalAppColors.current.primaryText.toULong()),
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.note,
    )
}

/**
 * The review dialogs' panel: the tree's compiled body, [ListScreenContent] kind 0 (a full-width
 * surface with corners rounded by 20 around kind 1: the picture, the title, the row of emoji
 * buttons, the text, and the close button), run as a slot's content lambda is run.
 */
@Composable
fun ReviewOptionsDialogContent(
    onDismiss: () -> Unit,
    iconSize: MutableState<Dp>,
    icon: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    buttons: List<EmojiButtonData>,
    density: Density,
    message: (@Composable () -> Unit)?,
) {
    val panel = ListScreenContent(onDismiss, iconSize, slot(icon), slot(title), buttons, density, slot(message), 0)
    Clock.composableLambda(-1208158000, panel, currentComposer).invoke(currentComposer, 1)
}

/** A composable slot in the compiled form that ListScreenContent invokes (composer, changed). */
@Suppress("UNCHECKED_CAST")
private fun slot(content: (@Composable () -> Unit)?): ComposableContent? =
    content?.let { ComposableContent { composer, changed -> (it as (Composer, Int) -> Unit)(composer as Composer, changed as Int) } }

/** The form's "sent" dialog: the thanks and the button that closes it. */
@Composable
fun FeedbackDialog(onDismiss: () -> Unit) {
    val strings = LocalStrings.current
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Surface(shape = RoundedCornerShape(20.dp), color = Color(colors.surface.toULong())) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                strings["FEEDBACK_SUCCESS_DIALOG_TEXT"] ?: "",
                Modifier.padding(24.dp),
                color = Color(colors.primaryText.toULong()),
                textAlign = TextAlign.Center,
                style = typography.h4regular,
            )
            Text(
                strings["FEEDBACK_SUCCESS_DIALOG_ACTION_BUTTON"] ?: "",
                Modifier.fillMaxWidth().background(Color(colors.primary.toULong())).clickable(onClick = onDismiss).padding(12.dp),
                color = Color(colors.onPrimary.toULong()),
                textAlign = TextAlign.Center,
                style = typography.h4regular,
            )
        }
    }
}
