package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable

/**
 * Immutable lets Compose treat equal instances as unchanged and skip recomposition.
 */
@Immutable
data class AppShapes(
    val small: RoundedCornerShape,
    val medium: RoundedCornerShape,
    val large: RoundedCornerShape,
    val rounded: RoundedCornerShape,
) {
    /** The shape of an offer's framed slot (app.ui2.ProductPanel): the medium corner shape, the card of ThemeShapes. */
    @JvmField val cardShape: RoundedCornerShape = medium

    companion object {
        /** The shape that compiled content takes by default: the medium corner shape (ShapeDefaults). */
        @JvmStatic val defaultShape: RoundedCornerShape get() = ShapeDefaults.mediumCornerShape
    }
}
