package q3

import androidx.compose.ui.unit.Constraints

/** Constraints under the letters the decompiled code calls: c hasBoundedHeight, g maxHeight. */
object a {
    @JvmStatic fun c(constraints: Constraints): Boolean = constraints.hasBoundedHeight

    @JvmStatic fun g(constraints: Constraints): Int = constraints.maxHeight
}
