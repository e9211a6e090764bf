package app.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navigation.GoToTopButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The go-to-top click; kind 1: the list scrolls, animated, back to its first item in [scope]. */
class ScrollAction(@JvmField val scope: CoroutineScope, @JvmField val listState: LazyListState, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = scope.launch { listState.animateScrollToItem(0) }
}

/** The main screen's GoToTopButton in its compiled form (changed, composer, click, modifier or null). */
object ScrollButton {
    fun render(changed: Int, composer: Composer, onClick: () -> Any?, modifier: Modifier?) =
        GoToTopButton(changed, composer, object : ge.a {
            override fun invoke(): Any = onClick() ?: Unit
        }, modifier ?: Modifier)
}
