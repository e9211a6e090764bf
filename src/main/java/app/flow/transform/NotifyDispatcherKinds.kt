package app.flow.transform

import android.os.Build

/**
 * The kinds of NotifyDispatcher left out of the build (build/excluded.txt says why): 0 DataStore's
 * update-notification collector, 4 foundation's stylus-handwriting trigger.
 */
class NotifyDispatcherKinds(
    @JvmField val kind: Int,
    @JvmField val owner: Any
) {
    suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val store = owner as DataStoreScope
                // A TerminalState is never refreshed; any other state triggers a refresh on every
                // emission.
                if (store.stateHolder.current() !is TerminalState) {
                    DataStoreScope.refreshState(store, true)
                }
            }
            4 -> {
                val inputHost = owner as r0.k_2
                // Below API 34 the emission is ignored and handwriting is not started.
                if (Build.VERSION.SDK_INT >= 34) {
                    inputHost.a().startStylusHandwriting(inputHost.b)
                }
            }
        }
    }

}
