package app.widgets

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ProgressIndicator {
    /** material3's indeterminate CircularProgressIndicator, called in compiled form. */
    @JvmStatic
    fun circular(modifier: Modifier, indeterminate: Boolean, color: Any?, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = { CircularProgressIndicator(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
