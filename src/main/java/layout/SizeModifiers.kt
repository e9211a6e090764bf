package layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** foundation.layout's size modifiers as the decompiled screens call them. */
object SizeModifiers {
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
