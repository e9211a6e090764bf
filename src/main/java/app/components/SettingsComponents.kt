package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/** The app's filled button in its primary colour. */
@Composable
fun PrimaryButton(onClick: () -> Unit, modifier: Modifier, shape: Shape, content: @Composable RowScope.() -> Unit) {
    val colors = LocalAppColors.current
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color(colors.primary.toULong()), contentColor = Color(colors.onPrimary.toULong())),
        content = content,
    )
}

/** One choice of a sheet: a radio button and its label; a tap anywhere on the row picks [option]. */
@Composable
fun <T> OptionRow(option: T, text: String, selected: Boolean, onClick: (T) -> Unit) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick(option) }.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected,
            onClick = { onClick(option) },
            colors = RadioButtonDefaults.colors(selectedColor = Color(colors.primary.toULong())),
        )
        Text(text = text, color = Color(colors.primaryText.toULong()), style = LocalAppTypography.current.note)
    }
}

/** The app's outlined text field, with its hint as placeholder. */
@Composable
fun AppTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    maxLines: Int,
    placeholder: String,
    keyboardActions: KeyboardActions,
    keyboardOptions: KeyboardOptions,
) {
    val colors = LocalAppColors.current
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        placeholder = { Text(text = placeholder, color = Color(colors.tertiaryText.toULong())) },
        maxLines = maxLines,
        singleLine = maxLines == 1,
        keyboardActions = keyboardActions,
        keyboardOptions = keyboardOptions,
        textStyle = LocalAppTypography.current.note,
    )
}
