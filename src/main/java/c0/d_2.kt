package c0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

/** foundation.lazy's LazyItemScope holder: a = animateItem with its default specs. */
object d_2 {
    @JvmStatic
    fun a(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
}
