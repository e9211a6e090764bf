package t3

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** compose-ui's AndroidView under the letters the decompiled code calls it by. */
object i_2 {
    /** AndroidView(factory, modifier, update): the view [factory] makes for the Context; a null [update] does nothing. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(factory: Function1<*, *>, modifier: Modifier, update: Function1<*, *>?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            AndroidView(
                factory = { context -> (factory as (Any?) -> Any?)(context) as View },
                modifier = modifier,
                update = { view -> (update as ((Any?) -> Any?)?)?.invoke(view) },
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
