package app.items.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.items.ItemCallbacks
import app.items.ItemModel

object ItemViews {
    /**
     * An item's row in its compiled form (modifier, item, callbacks, composer, changed), written from
     * its one caller (app/flow/ComposeLambda.kt kind 12): nothing in the tree builds an item or says
     * what its row shows, so it holds the row's place under [modifier] only.
     */
    fun item(modifier: Modifier, model: ItemModel, callbacks: ItemCallbacks, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Box(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
