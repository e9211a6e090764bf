/*
 * Sends a chosen theme to the view model's session store. Kind 0 calls setTheme directly, and any
 * other kind, such as the view model's kind 1, runs a kind-0 copy on Dispatchers.Main.
 */
package app.search2

import nh.ThemeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThemeCoroutine(
    val viewModel: SearchViewModel,
    val theme: ThemeState,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                viewModel.sessionStore.setTheme(theme)
            }

            else -> {
                withContext(Dispatchers.Main, ThemeCoroutine(viewModel, theme, 0))
            }
        }
    }
}
