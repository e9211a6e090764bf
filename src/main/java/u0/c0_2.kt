package u0

import androidx.compose.ui.graphics.Shape
import androidx.compose.material.contentColorFor
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Divider
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.search3.ContentLambda
import app.search3.runRestarted

/** compose-material's composables under the letters the decompiled code calls them by. */
object c0_2 {
    /**
     * Divider(modifier, color, thickness, startIndent) (dp as Float); bits 1, 4 and 8 of [defaults] leave
     * the modifier, the thickness (1dp) and startIndent (0) at their defaults.
     */
    @JvmStatic
    fun d(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Divider(
                modifier ?: Modifier, Color(color.toULong()), if (defaults and 4 != 0) 1.dp else thickness.dp,
                if (defaults and 8 != 0) 0.dp else startIndent.dp,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** SnackbarHost(hostState, modifier, snackbar): a null modifier or snackbar stays at its default. */
    @JvmStatic
    fun f(
        hostState: SnackbarHostState, modifier: Modifier?, snackbar: ((SnackbarData, Composer, Int) -> Unit)?,
        composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            if (snackbar == null) SnackbarHost(hostState, modifier ?: Modifier) { Snackbar(it) }
            else SnackbarHost(hostState, modifier ?: Modifier) { data -> snackbar(data, currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * The Surface form of c0_2LambdaBlock.kt's g for Java callers (app.ui2.ProductDetailsContent), whose content is
     * a ComposableLambda over a (composer, changed) body. Named apart in Kotlin, so Kotlin calls keep their extensions.
     */
    @JvmStatic
    @JvmName("g")
    @Suppress("UNCHECKED_CAST")
    fun surfaceForJava(
        modifier: Modifier, shape: androidx.compose.ui.graphics.Shape?, color: Long, contentColor: Long,
        border: androidx.compose.foundation.BorderStroke?, elevation: Float, content: Function2<*, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = g(modifier, shape, color, contentColor, border, elevation, content as (Any?, Any?) -> Any?, composer, changed, defaults)

    /**
     * Button(onClick, modifier, enabled, elevation, shape, colors, contentPadding, content): the compiled call
     * leaves out the interactionSource and border it never sets. Bit 2 of [defaults] leaves enabled on; a null
     * modifier, elevation, shape, colors or padding stays at Button's default. Restarted by app.search3.ContentLambda's kind 1.
     */
    @JvmStatic
    fun c(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, elevation: ButtonElevation?, shape: Shape?, colors: ButtonColors?,
        contentPadding: PaddingValues?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startRestartGroup(-1524211612)
        val body: @Composable () -> Unit = {
            Button(
                { onClick() }, modifier ?: Modifier, defaults and 4 != 0 || enabled,
                elevation = elevation ?: ButtonDefaults.elevation(), shape = shape ?: MaterialTheme.shapes.small,
                colors = colors ?: ButtonDefaults.buttonColors(), contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
            ) { content(this, currentComposer, 0) }
        }
        runRestarted(composer, body, ContentLambda(onClick, modifier, enabled, elevation, shape, colors, contentPadding, content, changed, defaults))
    }

    /**
     * Card(onClick, modifier, enabled, shape, backgroundColor, contentColor, border, elevation,
     * interactionSource, content); bits 2, 5 and 7 of [defaults] leave enabled, contentColor (the one
     * that goes with the background) and elevation at Card's defaults.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterialApi::class)
    fun h(
        onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Shape, backgroundColor: Long, contentColor: Long,
        border: BorderStroke?, elevation: Float, interactionSource: MutableInteractionSource?, content: ComposableLambda,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val background = Color(backgroundColor.toULong())
            Card(
                onClick = { onClick() }, modifier = modifier, enabled = defaults and 4 != 0 || enabled, shape = shape, backgroundColor = background,
                contentColor = if (defaults and 32 != 0) contentColorFor(background) else Color(contentColor.toULong()),
                border = border, elevation = if (defaults and 128 != 0) 1.dp else elevation.dp, interactionSource = interactionSource,
            ) { content(currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
