@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.search3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.AppError
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import app.theme.LocalAppColors
import app.theme.LocalStrings
import components.AppCheckbox

// The shared components that the search3 restart lambdas, the settings and the favourites screens
// call in compiled form (composer, changed and default flags last); each runs its composable.

@Suppress("UNCHECKED_CAST")
private fun runContent(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, 1)

private fun given(default: Int, bit: Int) = default and (1 shl bit) == 0

/** A drawable in one colour: app.ui3's TintedIcon under its compiled name. */
fun TintedIcon(modifier: Modifier?, iconRes: Int, contentDescription: String?, tint: Long, composer: Composer, changed: Int, default: Int) =
    runContent(composer) {
        app.ui3.TintedIcon(modifier ?: Modifier, iconRes, contentDescription, if (given(default, 3)) tint else LocalAppColors.current.primaryText)
    }

/** A drawable resource as an image (alignment, content scale and alpha as Image takes them). */
fun LabeledIcon(
    modifier: Modifier?, resId: Int, contentDescription: String?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float,
    composer: Composer, changed: Int, default: Int,
) = runContent(composer) {
    Image(
        painterResource(resId), contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center,
        contentScale ?: ContentScale.Fit, if (given(default, 5)) alpha else 1f,
    )
}

/**
 * A loading error: its text (the server's message, else the string of its key, else its own text)
 * in the error's colours; a tap on it calls [onRetry] when one is given. Nothing shows without an error.
 */
fun ErrorState(
    modifier: Modifier?, error: AppError?, fillWidth: Boolean, centered: Boolean, textColor: Long, background: Long,
    onRetry: Function0<*>?, composer: Composer, changed: Int, default: Int,
) = runContent(composer) {
    if (error != null) {
        val text = error.message.ifEmpty { LocalStrings.current[error.fallbackMessage] ?: error.localizedMessage }
        val base = (modifier ?: Modifier).let { if (fillWidth) it.fillMaxWidth() else it }
        Text(
            text = text,
            modifier = (if (onRetry != null) base.clickable { onRetry.invoke() } else base).padding(16.dp),
            color = if (given(default, 4)) Color(textColor.toULong()) else Color(LocalAppColors.current.primaryText.toULong()),
            textAlign = if (centered) TextAlign.Center else null,
        )
    }
}

/** A checkbox; a tap calls [onClick] (the caller turns the check over). */
fun CheckBoxRow(modifier: Modifier?, checked: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, default: Int) =
    runContent(composer) { Box(modifier ?: Modifier) { AppCheckbox(checked) { onClick.invoke() } } }

/** The small round action of a sheet or a row: a check mark, tappable while [enabled]. */
fun ActionSheetButton(modifier: Modifier?, enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, default: Int) =
    runContent(composer) {
        val colors = LocalAppColors.current
        IconButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = enabled) {
            Icon(Icons.Filled.Check, null, tint = Color((if (enabled) colors.primaryText else colors.secondaryText).toULong()))
        }
    }

/** A picture from the network ([url]), the [placeholder] drawable while it loads. */
fun AppSnackbar(
    modifier: Modifier?, url: String?, contentDescription: String?, placeholder: Int?, alignment: Alignment?, contentScale: ContentScale?,
    composer: Composer, changed: Int, default: Int,
) = runContent(composer) {
    AsyncImage(
        model = url, contentDescription = contentDescription, modifier = modifier ?: Modifier,
        placeholder = placeholder?.let { painterResource(it) }, alignment = alignment ?: Alignment.Center,
        contentScale = contentScale ?: ContentScale.Fit,
    )
}

/** A picture from the network ([url]) that shows [loading] while it loads. */
@Suppress("UNCHECKED_CAST")
fun TextChip(
    modifier: Modifier?, url: String?, contentDescription: String?, loading: Function2<*, *, *>?, alignment: Alignment?,
    contentScale: ContentScale?, composer: Composer, changed: Int, default: Int,
) = runContent(composer) {
    val content = loading as (@Composable () -> Unit)?
    SubcomposeAsyncImage(
        model = url, contentDescription = contentDescription, modifier = modifier ?: Modifier,
        loading = content?.let { { _ -> it() } }, alignment = alignment ?: Alignment.Center,
        contentScale = contentScale ?: ContentScale.Fit,
    )
}

// The three buttons of StyledLambda, called (changed, default, composer, onClick, content, modifier,
// shape, enabled); a set default bit (by the parameters' order onClick, content, modifier, shape,
// enabled) leaves that parameter at its default.

/** material3's FilledIconButton. */
@Suppress("UNCHECKED_CAST")
fun FilledIconButton(changed: Int, default: Int, composer: Composer, onClick: Function0<*>, content: Function3<*, *, *, *>, modifier: Modifier?, shape: Shape?, enabled: Boolean) =
    runContent(composer) {
        val body = content as @Composable RowScope.() -> Unit
        androidx.compose.material3.FilledIconButton(
            onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = !given(default, 4) || enabled,
            shape = shape ?: androidx.compose.material3.IconButtonDefaults.filledShape,
        ) { androidx.compose.foundation.layout.Row { body() } }
    }

/** material3's TextButton. */
@Suppress("UNCHECKED_CAST")
fun TextButton(changed: Int, default: Int, composer: Composer, onClick: Function0<*>, content: Function3<*, *, *, *>, modifier: Modifier?, shape: Shape?, enabled: Boolean) =
    runContent(composer) {
        androidx.compose.material3.TextButton(
            onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = !given(default, 4) || enabled,
            shape = shape ?: androidx.compose.material3.ButtonDefaults.textShape, content = content as @Composable RowScope.() -> Unit,
        )
    }

/** The app's main action button (components.PrimaryButton). */
@Suppress("UNCHECKED_CAST")
fun PrimaryButton(changed: Int, default: Int, composer: Composer, onClick: Function0<*>, content: Function3<*, *, *, *>, modifier: Modifier?, shape: Shape?, enabled: Boolean) =
    runContent(composer) { components.PrimaryButton({ if (!given(default, 4) || enabled) onClick.invoke() }, modifier ?: Modifier, content as @Composable RowScope.() -> Unit) }
