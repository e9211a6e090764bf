package app.ui

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/** foundation.layout's R8-merged facade: C is fillMaxWidth. */
object d_2 {
    @JvmStatic
    fun C(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}

/** The app's lazy column. */
@Composable
fun AppLazyColumn(modifier: Modifier, state: LazyListState, content: LazyListScope.() -> Unit) {
    LazyColumn(modifier = modifier, state = state, content = content)
}

/** Dark status-bar icons over a light screen when [lightStatusBar], light ones otherwise. */
@Composable
fun StatusBarAppearance(lightStatusBar: Boolean) {
    val view = LocalView.current
    SideEffect {
        (view.context as? Activity)?.window?.let { WindowCompat.getInsetsController(it, view).isAppearanceLightStatusBars = lightStatusBar }
    }
}
