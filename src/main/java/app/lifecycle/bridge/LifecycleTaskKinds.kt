package app.lifecycle.bridge

import androidx.lifecycle.LifecycleOwner
import app.animation.Tracker
import app.compose.effects.DeferredHandle
import app.effects.Disposable
import app.navhost.Handle
import app.navigation.Binding
import app.navigation.NavEntry
import app.snapshots.Registry
import app.state.Entry
import app.state.Holder
import kotlin.jvm.internal.Ref

/**
 * The kinds of LifecycleTask (R8-merged) over library internals, moved whole out of
 * app/lifecycle/bridge/LifecycleTask.kt (left out of the build, see build/excluded.txt).
 */
class LifecycleTaskKinds(
    private val receiver: Any?,
    private val argument: Any?,
    private val extra: Any?,
    private val kind: Int,
) : DeferredHandle {

    override fun run() {
        when (kind) {
            1 -> {
                val holder = receiver as Holder
                val key = argument
                val cleanupAction = extra as Entry
                // Only the entry still registered for this key saves its state.
                if (holder.map.remove(key) === cleanupAction) {
                    val saved = cleanupAction.entries()
                    // An empty save drops the key instead of storing an empty value.
                    if (saved.isEmpty()) holder.store.remove(key)
                    else holder.store.put(key, saved)
                }
            }
            2 -> {
                (receiver as Registry).remove(argument)
                (extra as Tracker).tracker.release(argument)
            }
            else -> {
                // The entry is unbound from its owner before it leaves the registry.
                val tracker: Binding = receiver as Handle
                val ref = argument as NavEntry
                tracker.owner().unbind(ref)
                (extra as Registry).remove(ref)
            }
        }
    }
}
