package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.IOException
import java.io.InputStream

/**
 * Kinds 1 and 8 of the R8-merged ActionCoroutine, moved whole out of it: 1 launches
 * foundation's compiled tap-gesture lambdas (i0.h0_2, no source-level name), 8 reads Navigator's
 * protected state (getState, javap). Kind 11 (Lottie's image loading) is back in ActionCoroutine.
 */
class ActionCoroutineKinds(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField var slot: Any?
) {
    fun n(result: Any?): Any? {
        return when (kind) {
            // The two calls differ only in variant 1 then 2. n returns the second call's result.
            1 -> {
                val scope = slot as xe.y_2
                val pointerScope = first as m2.a0_2
                val gestureState = second as i0.g1_2
                xe.b0_2.w(scope, null, i0.h0_2(pointerScope, gestureState, null, 1), 1)
                xe.b0_2.w(scope, null, i0.h0_2(pointerScope, gestureState, null, 2), 1)
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val entries = (slot as e1.y0).value as Iterable<t5.j>
                val navigator: t5.i0_2 = first as u5.n_2
                val inFlight = second as q1.p_2
                for (entry in entries) {
                    // An entry is added only if neither the navigator's list nor inFlight already
                    // holds it, so rerunning adds no duplicates.
                    if (!(navigator.b().e.a_2.value as List<*>).contains(entry) && !inFlight.contains(entry)) {
                        navigator.b().c(entry)
                    }
                }
                Unit
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
