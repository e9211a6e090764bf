package helpers

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

// The remembered interaction source of a clickable, as the compiled promo card (app.promo.PromoCodeSection) makes it.
object HashHelper {
    /** A new MutableInteractionSource, stored in the composer's current slot. */
    @JvmStatic
    fun newInterval(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }

    /** A remembered MutableInteractionSource, under the name the review dialog's list calls. */
    @JvmStatic
    fun rememberInteraction(composer: Composer): MutableInteractionSource = newInterval(composer)

    /** The key-hash step of an emitted node, then its reconcile step (the compiled node pattern's two calls). */
    @JvmStatic
    fun <T> applyKeyHash(hash: Int, composer: Composer, setter: (T, Int) -> Unit, same: Composer, update: (T) -> Unit) {
        e1.j.v(composer, hash, setter)
        e1.j.z(same, update)
    }
}
