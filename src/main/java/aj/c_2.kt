package aj

import android.app.Activity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import app.theme.LocalIsDark

/** The screens' holder of the status bar's look (a) and the lazy column (b). */
object c_2 {
    /** painterResource(id) (CashbackLabel's bundled icon). */
    @JvmStatic
    fun C(id: Int, composer: Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter {
        val painter: @Composable () -> androidx.compose.ui.graphics.painter.Painter = { androidx.compose.ui.res.painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (painter as (Composer, Int) -> androidx.compose.ui.graphics.painter.Painter)(composer, changed)
    }

    /**
     * The status bar's icons dark on a light theme and light on a dark one ([darkIcons] and
     * [lightIcons] force one or the other); [default] bits 0 and 1 leave them to the theme.
     */
    @JvmStatic
    fun a(darkIcons: Boolean, lightIcons: Boolean, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            val dark = if (default and 1 == 0 && darkIcons) false else if (default and 2 == 0 && lightIcons) true else LocalIsDark.current
            val activity = LocalContext.current as? Activity
            SideEffect {
                activity?.window?.let { WindowCompat.getInsetsController(it, it.decorView).isAppearanceLightStatusBars = !dark }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** LazyColumn(modifier) with [content] adding the items; the other parameters are left at their defaults. */
    @JvmStatic
    fun b(
        modifier: Modifier, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?, flingBehavior: Any?,
        reverseLayout: Boolean, overscroll: Any?, content: ge.c_2, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = { LazyColumn(modifier) { content(this) } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
