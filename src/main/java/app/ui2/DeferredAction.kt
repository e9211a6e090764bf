/*
 * Runs a deferred search action built from six untyped captured values, choosing its body by
 * index. Only index 0 does any work, and every index returns Unit.
 */
package app.ui2

import t2.e2_2
import app.search5.SearchTab

class DeferredAction(
    @JvmField val kind: Any?,
    @JvmField val state: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val index: Int
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val appTab = this.kind as SearchTab
                val onTabSelected = this.state as () -> Any?
                val onEngineSelected = this.first as () -> Any?
                val onHistoryClick = this.second as () -> Any?
                val appFocusRequester = this.third as x1.l_2
                val windowInfo = this.fourth as e2_2?

                if (appTab != SearchTab.None) {
                    // A selected tab, meaning anything other than SearchTab.None, runs only
                    // onHistoryClick. SearchTab.None runs onTabSelected and then onEngineSelected.
                    onHistoryClick()
                } else {
                    onTabSelected()
                    onEngineSelected()
                }
                // Runs after either branch and before the optional windowInfo step.
                x1.l_2.a(appFocusRequester)

                // A null windowInfo skips this step. A non-null value must also be a t2.h1_2, or
                // the cast throws.
                if (windowInfo != null) {
                    (windowInfo as t2.h1_2).a()
                }
            }
        }
        return Unit
    }
}
