package app.feedback.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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
 * The review dialogs' panel: a full-width surface with corners rounded by 20, the picture over its
 * top edge (its height, kept in [iconSize], sets the panel's top padding), then the title, the
 * text and a row of the emoji buttons.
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
    val colors = LocalAppColors.current
    Box(Modifier.fillMaxWidth()) {
        Surface(
            Modifier.fillMaxWidth().padding(top = iconSize.value / 2),
            shape = RoundedCornerShape(20.dp),
            color = Color(colors.surface.toULong()),
        ) {
            Column(
                Modifier.padding(top = iconSize.value / 2 + 12.dp, bottom = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                title?.invoke()
                message?.invoke()
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    for (button in buttons) {
                        Column(Modifier.clickable(onClick = button.onClick).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(button.unicode, fontSize = 36.sp)
                            Text(button.text, color = Color(colors.primaryText.toULong()), style = LocalAppTypography.current.h4regular)
                        }
                    }
                }
            }
        }
        Box(Modifier.align(Alignment.TopCenter).onSizeChanged { iconSize.value = with(density) { it.height.toDp() } }) {
            icon?.invoke()
        }
    }
}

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
