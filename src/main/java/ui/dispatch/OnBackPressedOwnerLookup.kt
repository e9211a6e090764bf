/*
 * Resolves the OnBackPressedDispatcherOwner for the current composition, trying three sources in
 * order and returning the first found, or null when none yields one.
 */
package ui.dispatch

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import ru.selvorio.R

object OnBackPressedOwnerLookup {
    /** CompositionLocal for providing back press dispatcher owner */
    val localDispatcherOwner = compositionLocalOf<OnBackPressedDispatcherOwner?> { null }

    /**
     * Looks up the owner from the composition, then the view tree, then the context chain.
     */
    @Composable
    fun findBackPressedDispatcher(): OnBackPressedDispatcherOwner? {
        val compositionLocal = localDispatcherOwner.current
        if (compositionLocal != null) {
            return compositionLocal
        }
        val current = LocalView.current
        var view = current as View
        var viewTag: Any?
        while (true) {
            viewTag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
            if (viewTag is OnBackPressedDispatcherOwner) {
                break
            }
            val parent = view.parent
            view = parent as? View ?: break
        }
        // When the climb hit the root instead, viewTag holds the root's tag, which this cast turns
        // into null unless it is an owner.
        val dispatcherOwner: OnBackPressedDispatcherOwner? =
            viewTag as? OnBackPressedDispatcherOwner
        if (dispatcherOwner != null) {
            return dispatcherOwner
        }
        var current1: Context = LocalContext.current
        // Checks the context and each base context it wraps, outermost first, stopping once a
        // context is not a ContextWrapper.
        while (current1 is ContextWrapper) {
            if (current1 is OnBackPressedDispatcherOwner) {
                return current1
            }
            current1 = current1.getBaseContext()
        }
        return null
    }
}
