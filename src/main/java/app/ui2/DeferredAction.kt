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
                // SearchTab.None runs tab selection, then engine selection. Any other tab runs
                // only onHistoryClick. The focus request and the windowInfo call follow in both
                // cases.
                val appTab = this.kind as SearchTab
                val onTabSelected = this.state as () -> Any?
                val onEngineSelected = this.first as () -> Any?
                val onHistoryClick = this.second as () -> Any?
                val appFocusRequester = this.third as x1.l_2
                val windowInfo = this.fourth as e2_2?

                if (appTab != SearchTab.None) {
                    onHistoryClick()
                } else {
                    onTabSelected()
                    onEngineSelected()
                }
                x1.l_2.a(appFocusRequester)

                if (windowInfo != null) {
                    (windowInfo as t2.h1_2).a()
                }
            }
            else -> {
                val observer = this.kind as p1.b_2
                val latestOnEvent = this.state as p1.j
                val contextState = this.first as p1.f_2
                val context = this.second as String
                val params = this.fourth as Array<Any?>

                // sameKey stays true only when the registry is the same instance and the key
                // string is equal.
                var sameKey = true
                if (observer.b !== contextState) {
                    observer.b = contextState
                    sameKey = false
                }
                if (observer.c != context) {
                    observer.c = context
                    sameKey = false
                }

                // The callback, third and params are refreshed on every call, even when the key is
                // unchanged.
                observer.a = latestOnEvent
                observer.d = this.third
                observer.e = params

                // Re-register the entry when the registry or the key changed
                val entry = observer.f
                // With no existing entry, the new values are stored and c() is not called.
                if (entry != null && !sameKey) {
                    (entry as m.t1_2).y()
                    observer.f = null
                    observer.c()
                }
            }
        }
        return Unit
    }
}
