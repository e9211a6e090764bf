package r

import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.ui.Modifier

/** foundation.selection's SelectableGroupKt: a selectableGroup(). */
object c0_2 {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.selectableGroup()
}
