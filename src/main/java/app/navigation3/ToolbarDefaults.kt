package app.navigation3

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple

/** material3's ripple() with its defaults, as the shop tile (app.search.ui.SelectionHandleContent) calls it. */
object ToolbarDefaults {
    @JvmStatic
    fun create(): Indication = ripple()
}
