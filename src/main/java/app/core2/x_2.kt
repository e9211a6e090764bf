package app.core2

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

/** HorizontalAnchorable's static default-argument form, as the decompiled constrain blocks call it. */
object x_2 {
    /** linkTo(anchor, margin, goneMargin); bit 2 of mask leaves goneMargin at 0 and bit 1 the margin. */
    @JvmStatic
    fun n(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, Dp(if (mask and 2 != 0) 0f else margin), Dp(0f))
}
