package u0

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

// compose-material's composables under the letters that app.ui2.SheetContent calls them by.

/** SnackbarHost(hostState, modifier, snackbar): a null modifier or snackbar is the default. */
fun c0_2.f(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    val content: @Composable () -> Unit = {
        if (snackbar == null) SnackbarHost(hostState, modifier ?: Modifier)
        else SnackbarHost(hostState, modifier ?: Modifier, snackbar as @Composable (SnackbarData) -> Unit)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** ProgressIndicatorKt. */
object z1_2 {
    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap) (dp as its
     * number); bit 8 of [defaults] leaves the background transparent, bit 16 the cap at its default (Square; 0 Butt, 1 Round, 2 Square).
     */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, strokeWidth: Int, backgroundColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier, Color(color.toULong()), strokeWidth.dp,
                if (defaults and 8 != 0) Color.Transparent else Color(backgroundColor.toULong()),
                when { defaults and 16 != 0 || strokeCap == 2 -> StrokeCap.Square; strokeCap == 1 -> StrokeCap.Round; else -> StrokeCap.Butt },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** SnackbarKt. */
object r2_2 {
    /** Snackbar(snackbarData, modifier) with the library's colours and elevation, as SnackbarHost's default snackbar shows it. */
    @JvmStatic
    fun a(data: SnackbarData?, modifier: Modifier?, backgroundColor: Long, contentColor: Long, actionColor: Long, elevation: Float, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { if (data != null) Snackbar(data, modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
