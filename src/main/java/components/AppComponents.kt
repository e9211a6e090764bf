package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography

// The app's small building blocks that the screen composables are made of.

/** A dialog with a title, a text and a confirm and a dismiss button. */
@Composable
fun AppAlertDialog(
    title: String,
    text: String,
    confirmText: String,
    dismissText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
        title = { Text(title) },
        text = { Text(text) },
    )
}

/** A drawable resource drawn as an icon in tint. */
@Composable
fun AppIcon(modifier: Modifier = Modifier, iconRes: Int, contentDescription: String?, tint: Color) {
    Icon(painter = painterResource(iconRes), contentDescription = contentDescription, modifier = modifier, tint = tint)
}

/** An icon in a circle; the circle takes backgroundColor only while active. */
@Composable
fun BadgeIcon(modifier: Modifier, icon: ImageVector, iconColor: Color, backgroundColor: Color, isActive: Boolean) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(if (isActive) backgroundColor else Color.Transparent)
            .padding(8.dp),
    ) {
        Icon(imageVector = icon, contentDescription = null, tint = iconColor)
    }
}

/**
 * A one-line text field that shows hint while empty; the keyboard's action is Done. Focus
 * changes are reported to onFocusChanged.
 */
@Composable
fun AppSearchTextField(
    text: String,
    hint: String,
    enabled: Boolean,
    keyboardActions: KeyboardActions,
    trailingContent: @Composable () -> Unit,
    onTextChange: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.weight(1f)) {
            if (text.isEmpty()) {
                Text(text = hint, color = colors.textSecondary, style = LocalAppTypography.current.bodyMedium)
            }
            BasicTextField(
                value = text,
                onValueChange = onTextChange,
                modifier = Modifier.fillMaxWidth().onFocusChanged { onFocusChanged(it.isFocused) },
                enabled = enabled,
                singleLine = true,
                textStyle = LocalAppTypography.current.bodyMedium.copy(color = colors.primaryText),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = keyboardActions,
            )
        }
        trailingContent()
    }
}

/** A card with an icon, a title, a text and a close button. */
@Composable
fun AlertCard(modifier: Modifier, title: String, text: String, icon: @Composable () -> Unit, onCloseClick: () -> Unit) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = LocalAppShapes.current.medium,
        color = LocalAppColors.current.cardBackground,
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.Top) {
            icon()
            Spacer(Modifier.width(8.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = LocalAppTypography.current.title)
                Text(text = text, style = LocalAppTypography.current.bodySmall)
            }
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier.clickable(onClick = onCloseClick),
            )
        }
    }
}

/** A card that runs onClick when tapped. */
@Composable
fun ClickableCard(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = LocalAppShapes.current.medium,
        color = LocalAppColors.current.cardBackground,
    ) {
        Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.Center) {
            content()
        }
    }
}

/** An image loaded from url. */
@Composable
fun NetworkImage(modifier: Modifier, url: String?) {
    AsyncImage(model = url, contentDescription = null, modifier = modifier)
}

/** A flat header button; it ignores taps while disabled. */
@Composable
fun HeaderButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: @Composable RowScope.() -> Unit) {
    Surface(
        modifier = modifier,
        shape = LocalAppShapes.current.medium,
        color = LocalAppColors.current.secondaryBackground,
    ) {
        Row(
            modifier = Modifier.clickable(enabled = enabled, onClick = onClick).padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}

/** A checkbox in the app's colors. */
@Composable
fun AppCheckbox(checked: Boolean, onClick: () -> Unit) {
    Checkbox(checked = checked, onCheckedChange = { onClick() }, modifier = Modifier.size(24.dp))
}
