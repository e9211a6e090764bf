package h0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

/** RoundedCornerShapeKt: a CircleShape. */
object e_2 {
    @JvmField val a: RoundedCornerShape = CircleShape
}
