package u0

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple

/** compose-material's ripple under the letters the decompiled code calls it by. */
object c2_2 {
    /** ripple() with its defaults (bounded, unspecified radius and colour). */
    @JvmStatic
    fun a(): Indication = ripple()
}
