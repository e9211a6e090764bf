package app.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import modifiers.selectableBorder

/** The modifiers of the app.ui2 content lambdas. */
object CollectionHelpers {
    /** modifiers.selectableBorder with the colours as raw ARGB longs. */
    fun buttonModifier(modifier: Modifier, isLoading: Boolean, borderColor: Long, backgroundColor: Long, shape: Shape): Modifier =
        modifier.selectableBorder(isLoading, Color(borderColor.toULong()), Color(backgroundColor.toULong()), shape)
}
