@file:JvmName("BottomNavigationBarKt")

package app.navigation2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.navigation4.NavigationCommandHolder
import app.routes.OfferList
import app.search3.runRestarted

/**
 * NavigationBarHost (BottomNavigationBarKt.kt) in the compiled form the Java screen bodies call it
 * (DetailScreenContent): the colour as its packed value, the slots as compiled lambdas, [content]
 * a composable of no parameters laid out inside the bar's padding; a set bit of [default] leaves
 * that parameter (0 modifier, 4 scaffold state, 5 colour, 6 top bar, 8 repeat click) at its default.
 */
fun NavigationBarHost(
    modifier: Modifier?, destinationRoutesHierarchy: OfferList, navigationManager: NavigationCommandHolder,
    selectedIndex: Int, scaffoldState: ScaffoldState?, backgroundColor: Long, topBar: Any?, onFeedbackClick: () -> Any?,
    onMainRepeatClick: (() -> Any?)?, content: Any, composer: Composer, changed: Int, default: Int,
) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    @Suppress("UNCHECKED_CAST")
    val host: @Composable () -> Unit = {
        NavigationBarHost(
            modifier = if (given(0) && modifier != null) modifier else Modifier,
            destinationRoutesHierarchy = destinationRoutesHierarchy,
            navigationManager = navigationManager,
            selectedIndex = selectedIndex,
            scaffoldState = if (given(4) && scaffoldState != null) scaffoldState else rememberScaffoldState(),
            backgroundColor = if (given(5)) Color(backgroundColor.toULong()) else Color(app.theme.LocalAppColors.current.background.toULong()),
            topBar = { if (given(6) && topBar != null) (topBar as (Composer, Int) -> Unit)(currentComposer, 0) },
            onFeedbackClick = { onFeedbackClick() },
            onMainRepeatClick = { if (given(8)) onMainRepeatClick?.invoke() },
        ) { padding ->
            Box(Modifier.padding(padding)) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (host as (Composer, Int) -> Unit)(composer, 1)
}

/**
 * The bottom bar's frame while [visible] (restarted by app.ui2.BooleanLambda's kind 1, its only
 * mention): the bar's surface in the bar's colour over its insets. This form is handed no routes
 * and no callbacks, so it holds no items.
 */
fun BottomNavigationBar(visible: Boolean, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1928014552)
    val content: @Composable () -> Unit = {
        if (visible) NavigationBarSurface(Modifier, Color(app.theme.LocalAppColors.current.dialogBackground.toULong())) {}
    }
    runRestarted(composer, content, app.ui2.BooleanLambda(changed, visible))
}
