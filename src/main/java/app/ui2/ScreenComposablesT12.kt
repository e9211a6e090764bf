@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import search.SearchStage

/** SearchActionButton in the compiled form under which ContentLambda kind 0 restarts it. */
@Suppress("UNCHECKED_CAST")
fun SearchTabItem(
    modifier: Modifier?, isBlocked: Boolean, isActive: Boolean, searchStage: SearchStage, onIconClick: Function0<*>, onClick: Function0<*>,
    composer: Composer, changed: Int,
) {
    val content: @Composable () -> Unit = {
        SearchActionButton(modifier ?: Modifier, isBlocked, isActive, searchStage, { onIconClick.invoke() }) { onClick.invoke() }
    }
    (content as (Composer, Int) -> Unit)(composer, 1)
}
