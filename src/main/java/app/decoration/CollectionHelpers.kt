package app.decoration

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The shop tile's outline (app.search.ui.SelectionHandleContent): the selected colour while [selected], else the plain one; colours packed. */
object CollectionHelpers {
    @JvmStatic
    fun selectableBorder(modifier: Modifier, selected: Boolean, selectedColor: Long, color: Long, shape: Shape): Modifier =
        modifier.border(1.dp, Color((if (selected) selectedColor else color).toULong()), shape)
}
