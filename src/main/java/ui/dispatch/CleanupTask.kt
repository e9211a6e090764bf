/*
 * Performs one of ten disposal actions chosen by kind when a Compose effect leaves composition.
 * Kind 0 unregisters an activity result launcher's key and drops its pending results, kinds 1 to 8
 * clear, flag, close or dismiss their target, and any other kind detaches the target view with
 * removeViewImmediate. The target is cast to the type its kind expects, so a mismatched pair fails
 * with ClassCastException.
 */
package ui.dispatch

import android.os.Build
import android.os.Parcelable
import android.util.Log
import androidx.compose.runtime.DisposableEffectResult

/**
 * Dispose action whose behaviour is selected by [kind]; [target] is the object
 * released by that kind.
 */
class CleanupTask(private val kind: Int, private val target: Any?) : DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            0 -> {
                // Unregisters the activity result launcher
                val launcher = (target as d.a).a
                    ?: throw IllegalStateException("Launcher has not been initialized")
                val registry = launcher.c
                val key = launcher.d
                val pendingResults = registry.g
                val parsedPendingResults = registry.f
                // Only when the key is absent from registry.d is its Int in registry.b removed,
                // together with that Int's entry in registry.a_2.
                if (!registry.d.contains(key)) {
                    val requestCode = registry.b.remove(key) as Int?
                    if (requestCode != null) {
                        registry.a_2.remove(requestCode)
                    }
                }
                registry.e.remove(key)
                // Both pending stores are checked separately; each entry found is logged as
                // dropped, then removed.
                if (parsedPendingResults.containsKey(key)) {
                    Log.w(
                        "ActivityResultRegistry",
                        "Dropping pending result for request $key: ${parsedPendingResults.get(key)}"
                    )
                    parsedPendingResults.remove(key)
                }
                if (pendingResults.containsKey(key)) {
                    // API 34 and above read the entry through j4.a.a; older releases fetch it and
                    // keep it only if it is a g.a, otherwise logging null.
                    val pendingResult = if (Build.VERSION.SDK_INT >= 34) {
                        j4.a.a(pendingResults, key)
                    } else {
                        pendingResults.getParcelable<Parcelable>(key).takeIf { it is g.a }
                    }
                    Log.w(
                        "ActivityResultRegistry",
                        "Dropping pending result for request $key: ${pendingResult as g.a?}"
                    )
                    pendingResults.remove(key)
                }
                if (registry.c.get(key) != null) {
                    throw ClassCastException()
                }
                return
            }
            1 -> {
                (target as d0.i0_2).d = null
                return
            }
            2 -> {
                val state = target as d0.x0
                // The flag on the held object is cleared before the reference is dropped; with no
                // object held, only the reference is reset.
                state.c?.a_2 = false
                state.c = null
                return
            }
            3 -> {
                (target as d0.s0_2).f = true
                return
            }
            4 -> {
                (target as t0.q0_2).o()
                return
            }
            5 -> {
                val toolbar = target as n0.g_2
                val menu = toolbar.e
                menu.h?.e()
                menu.a()
                // Finishes and then forgets toolbar.h, so a second dispose skips the finish.
                toolbar.h?.finish()
                toolbar.h = null
                return
            }
            6 -> {
                ((target as p0.c_2).c.value as p0.b_2?)?.close()
                return
            }
            7 -> {
                (target as t2.j1_2).b.invoke()
                return
            }
            8 -> {
                val dialog = target as u3.v_2
                dialog.dismiss()
                // After dismissing, the layout's c is called, cleared and a new layout pass
                // requested.
                val layout = dialog.h
                layout.c?.a()
                layout.c = null
                layout.requestLayout()
                return
            }
            else -> {
                val popupLayout = target as u3.x_2
                popupLayout.c?.a()
                popupLayout.c = null
                popupLayout.requestLayout()
                androidx.lifecycle.p0_2.j(popupLayout, null)
                popupLayout.o.removeViewImmediate(popupLayout)
                return
            }
        }
    }
}
