package app.update

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalStrings

/**
 * The update sheet that the activity shows for an available update: the status's title and text,
 * and the button (NEW_UPDATE_ACTION_BUTTON, or REQUIRED_UPDATE_ACTION_BUTTON for a required one)
 * that runs [onUpdate].
 */
@Composable
fun UpdateStatusSheet(status: UpdateStatus, onUpdate: () -> Unit) {
    val strings = LocalStrings.current
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val button = if (status == UpdateStatus.AVAILABLE_NECESSARY) "REQUIRED_UPDATE_ACTION_BUTTON" else "NEW_UPDATE_ACTION_BUTTON"
    Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(strings[status.titleKey] ?: "", color = Color(colors.primaryText.toULong()), style = typography.h2bold)
        Text(strings[status.textKey] ?: "", color = Color(colors.secondaryText.toULong()), style = typography.h4regular)
        Text(
            strings[button] ?: "",
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(Color(colors.primary.toULong()))
                .clickable(onClick = onUpdate).padding(horizontal = 35.dp, vertical = 14.dp),
            color = Color(colors.onPrimary.toULong()),
            textAlign = TextAlign.Center,
            style = typography.h4bold,
        )
    }
}
