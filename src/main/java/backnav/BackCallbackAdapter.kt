/*
 * Forwards event-callback lifecycle calls to a BackNavigator: start, progress and commit go to the
 * matching hooks, and finish is reported as a cancellation.
 */
package backnav

import c.a
import com.google.android.gms.internal.measurement.b4_2
import navevent.EventCallback
import navevent.NavEvent

class BackCallbackAdapter(
    val handler: BackNavigator,
    onBackInvokedDispatcher: b4_2,
) : EventCallback() {
    init {
        info = onBackInvokedDispatcher
        // Starts disabled, and BackNavigator.isEnabled reports true only while this flag is set.
        enabled = false
    }

    override fun onStart() {
        handler.onBackStarted()
    }

    override fun onFinish() {
        handler.onBackCancelled()
    }

    override fun onProgress(backEvent: NavEvent) {
        handler.onBackProgressed(a(backEvent))
    }

    override fun onCommit(navigationEvent: NavEvent) {
        handler.onBackCommitted()
    }
}
