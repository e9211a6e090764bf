package modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A filled, outlined shape; the outline fades to half while isLoading. */
fun Modifier.selectableBorder(isLoading: Boolean, borderColor: Color, backgroundColor: Color, shape: Shape): Modifier =
    this.background(backgroundColor, shape)
        .border(1.dp, if (isLoading) borderColor.copy(alpha = borderColor.alpha / 2) else borderColor, shape)
