package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.theme.LocalAppShapes

/**
 * PrimaryButton in compiled form, as app.ui2.LambdaBlock calls it: (changed, defaults, composer, onClick, label,
 * modifier, shape, flag). A null shape is the theme's large one (as the feedback status item's button); the
 * last flag is false at the one caller and not read.
 */
fun PrimaryButton(
    changed: Int, defaults: Int, composer: Composer, onClick: () -> Any?, label: (Any?, Any?) -> Any?,
    modifier: Modifier, shape: Shape?, flag: Boolean,
) {
    val content: @Composable () -> Unit = {
        PrimaryButton({ onClick() }, modifier, shape ?: LocalAppShapes.current.large) { label(currentComposer, 0) }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
