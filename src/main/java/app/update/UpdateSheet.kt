package app.update

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.flow.ComposeLambda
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
    Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(strings[status.titleKey] ?: "", color = Color(colors.primaryText.toULong()), style = typography.h2bold)
        Text(strings[status.textKey] ?: "", color = Color(colors.secondaryText.toULong()), style = typography.h4regular)
        // The button's label is app/flow/ComposeLambda.kt kind 10 (the status's action text, padded).
        Button(
            onClick = onUpdate,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(Color(colors.primary.toULong()), Color(colors.onPrimary.toULong())),
            contentPadding = PaddingValues(0.dp),
        ) {
            ComposeLambda(10, status, strings)(this, currentComposer, 0)
        }
    }
}
