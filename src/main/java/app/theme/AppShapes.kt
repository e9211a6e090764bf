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
    companion object {
        /** The shape that compiled content takes by default: the medium corner shape (ShapeDefaults). */
        @JvmStatic val defaultShape: RoundedCornerShape get() = ShapeDefaults.mediumCornerShape
    }
}
