@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.favorites

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bridge.AppUtils
import ge.c_2

/** The restart of app.bridge.AppUtils.favoritesHeader. */
class FavoritesHeaderRestart(
    val favoriteOffers: List<*>, val isSelectionMode: Boolean, val isSharing: Boolean, val canShare: Boolean,
    val onEvent: c_2, val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.favoritesHeader(favoriteOffers, isSelectionMode, isSharing, canShare, onEvent, composer, updateChangedFlags(changed or 1))
    }
}

/** The restart of app.bridge.AppUtils.shareButton (kind 0). */
class ShareButtonRestart(
    val modifier: s1.p_2?, val isSharing: Boolean, val canShare: Boolean, val onEvent: c_2, val changed: Int, val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.shareButton(modifier, isSharing, canShare, onEvent, composer, updateChangedFlags(changed or 1))
    }
}
