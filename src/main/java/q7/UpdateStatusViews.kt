package q7

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.update.UpdateStatus
import app.update.UpdateStatusSheet

/** The update status bar in compiled form (app.navigation.ScreenContent kind 0): the tree's update sheet content in [modifier]. */
object UpdateStatusViews {
    @JvmStatic
    fun UpdateStatusBar(modifier: Modifier, status: UpdateStatus, onUpdate: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Box(modifier) { UpdateStatusSheet(status, onUpdate) } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
