/*
 * Registers and unregisters a BackNavigator with whichever of two dispatchers is present. With
 * frameworkDispatcher set, the navigator's BackCallbackAdapter is added or removed directly.
 * Otherwise a CallbackHandle wrapping the navigator's BackCallbackState is added to the second
 * dispatcher's eventDispatcher and recorded in that state, so dispose can later remove it.
 */
package backnav

import backpress.BackCallbackState
import backpress.CallbackAction
import backpress.CallbackHandle
import c.y_2
import events.ConfigHolder

class BackDispatcher(
    val frameworkDispatcher: ConfigHolder?,
    val onBackPressedDispatcher: y_2?,
) {
    fun addCallback(navigator: BackNavigator) {
        if (frameworkDispatcher != null) {
            ConfigHolder.addCallback(frameworkDispatcher, navigator.callback as BackCallbackAdapter)
            return
        }
        // Only reached when frameworkDispatcher is null, and the init check then guarantees this
        // one is set.
        val dispatcher = checkNotNull(onBackPressedDispatcher) { "Unreachable" }
        // Needs a navigator built with a dispatcher; the no-argument constructor leaves backState
        // null and this cast throws.
        val state = navigator.backState as BackCallbackState
        val action = CallbackAction(state, null)
        val handle = CallbackHandle(state, action)
        // Recording the handle is what lets dispose find and remove it.
        state.handles.add(handle)
        ConfigHolder.addCallback(dispatcher.eventDispatcher, handle)
    }

    fun dispose(navigator: BackNavigator) {
        if (frameworkDispatcher != null) {
            (navigator.callback as BackCallbackAdapter).remove()
            return
        }
        checkNotNull(onBackPressedDispatcher) { "Unreachable" }
        val state = navigator.backState as BackCallbackState
        val handles = state.handles
        val closeables = state.closeables
        // Close every attached resource, then drop every registered handle.
        for (closeable in closeables) {
            closeable.close()
        }
        closeables.clear()
        // Removes each handle in turn, then empties the list so a second dispose does nothing.
        for (index in 0 until handles.size) {
            handles[index].remove()
        }
        handles.clear()
    }

    /**
     * Rejects a dispatcher with neither target.
     */
    init {
        require(frameworkDispatcher != null || onBackPressedDispatcher != null) {
            "At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null."
        }
    }
}
