package app.effects

import app.search2.ReloadClicked
import kotlinx.coroutines.CoroutineScope

/** The launched block of a screen's event handler: kind 1 (settings) reloads the shops each time the screen is shown. */
class LaunchedEventBlock(val viewModelEvent: ge.c_2, val key: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModelEvent(ReloadClicked)
    }
}
