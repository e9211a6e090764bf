package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import app.AppError
import app.theme.AppTheme
import coil3.compose.SubcomposeAsyncImage

/** The app's shared composables in their compiled form (composer, changed, default flags). */
object CommonComponents {
    /** An image loaded from [url]. */
    @JvmStatic
    fun RemoteImage(
        modifier: Modifier, url: String, contentDescription: String?, placeholder: Any?, alignment: Alignment,
        contentScale: ContentScale, composer: Composer, changed: Int, default: Int,
    ) = BackgroundImage(modifier, url, contentDescription, placeholder as? ComposableLambda, alignment, contentScale, composer, changed, default)

    /** An image loaded from [url]; [placeholder] shows while it loads or when it fails. */
    @JvmStatic
    fun BackgroundImage(
        modifier: Modifier, url: String, contentDescription: String?, placeholder: ComposableLambda?, alignment: Alignment,
        contentScale: ContentScale, composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            SubcomposeAsyncImage(
                model = url, contentDescription = contentDescription, modifier = modifier, alignment = alignment,
                contentScale = contentScale,
                loading = { placeholder?.invoke(currentComposer, 0) },
                error = { placeholder?.invoke(currentComposer, 0) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** A filled button; a set bit 0 of [default] leaves the modifier, bit 1 [enabled] at its default. */
    @JvmStatic
    fun PrimaryButton(
        changed: Int, default: Int, composer: Composer, onClick: ge.a, label: ComposableLambda, modifier: Modifier?,
        shape: Shape, enabled: Boolean,
    ) {
        val content: @Composable () -> Unit = {
            Button(
                onClick = { onClick.invoke() },
                modifier = if (default and 1 == 0 && modifier != null) modifier else Modifier.fillMaxWidth(),
                enabled = if (default and 2 == 0) enabled else true,
                shape = shape,
            ) { label.invoke(this, currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** While [error] is set, a dialog with its message; its button and a dismiss call [onDismiss]. */
    @JvmStatic
    fun ErrorDialog(
        modifier: Modifier?, error: AppError?, flag1: Boolean, flag2: Boolean, color1: Long, color2: Long,
        onDismiss: ge.a, composer: Composer, changed: Int, default: Int,
    ) {
        if (error == null) return
        val content: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                confirmButton = { TextButton(onClick = { onDismiss.invoke() }) { Text("OK") } },
                text = { Text(AppError.resolveMessage(error)) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
