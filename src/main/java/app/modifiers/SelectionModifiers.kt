package app.modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object SelectionModifiers {
    /** The background of a selectable item: [selectedColor] while [selected], else [unselectedColor] (packed colours). */
    @JvmStatic
    fun selectionBackground(modifier: Modifier, selected: Boolean, selectedColor: Long, unselectedColor: Long, shape: Shape): Modifier =
        modifier.background(Color((if (selected) selectedColor else unselectedColor).toULong()), shape)
}
