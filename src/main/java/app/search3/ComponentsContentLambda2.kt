@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.search3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

// The shared components that app.ui2.ContentLambda2 (the offers group card, the push explanation
// card) calls in compiled form.

@Suppress("UNCHECKED_CAST")
private fun runBlock(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 1)

/**
 * The shop's letter in its round [modifier] (clip and background come with it): the first letter of
 * [name]. The four defaulted parameters are never given by a caller (bits 3-6 of the default mask).
 */
fun LetterAvatar(modifier: Modifier, name: String?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, composer: Composer, changed: Int, defaults: Int) =
    runBlock(composer) {
        Box(modifier, contentAlignment = Alignment.Center) {
            Text(
                text = name?.firstOrNull()?.uppercase() ?: "",
                style = LocalAppTypography.current.h4bold,
                color = Color(LocalAppColors.current.primaryText.toULong()),
            )
        }
    }

/** The drawable [resId] inside [padding]; with [tinted] it is drawn in [tint]. */
fun ResourceImage(
    modifier: Modifier?, padding: PaddingValues, resId: Int, tinted: Boolean, contentDescription: String?, tint: Long,
    composer: Composer, changed: Int,
) = runBlock(composer) {
    Image(
        painter = painterResource(resId),
        contentDescription = contentDescription,
        modifier = (modifier ?: Modifier).padding(padding),
        colorFilter = if (tinted) ColorFilter.tint(Color(tint.toULong())) else null,
    )
}

/**
 * The accent button of a card: [content] (its label) on the primary colour in [shape]; [secondary]
 * draws it on the secondary button colour instead.
 */
fun RoundedButton(
    changed: Int, defaults: Int, composer: Composer, onClick: () -> Any?, content: ComposableLambda,
    modifier: Modifier, shape: Shape, secondary: Boolean,
) = runBlock(composer) {
    val colors = LocalAppColors.current
    Button(
        onClick = { onClick() },
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color((if (secondary) colors.secondaryButton else colors.primary).toULong()),
        ),
    ) { content(currentComposer, 0) }
}
