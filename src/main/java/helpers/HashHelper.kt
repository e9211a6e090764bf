package helpers

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

// The remembered interaction source of a clickable, as the compiled promo card (app.promo.PromoCodeSection) makes it.
object HashHelper {
    /** A new MutableInteractionSource, stored in the composer's current slot. */
    @JvmStatic
    fun newInterval(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}
