package nodeutil

import androidx.compose.runtime.Composer
import helpers.HashHelper

/** The layout node's key hash set, then its update block run (helpers.HashHelper), as app.semantics2.TextButtonContent calls it. */
object NodeUpdates {
    @JvmStatic
    fun <T> setHashAndUpdate(hash: Int, composer: Composer, setter: (T, Int) -> Unit, same: Composer, update: (T) -> Unit) =
        HashHelper.applyKeyHash(hash, composer, setter, same, update)
}
