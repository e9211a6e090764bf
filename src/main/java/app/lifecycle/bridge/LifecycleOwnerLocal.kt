/*
 * Exposes one LocalLifecycleOwner, chosen once when the companion is first loaded. Reflection
 * looks for the UI toolkit's getLocalLifecycleOwner, and a StaticLocal over SnapshotBox(10) is the
 * fallback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lifecycle.bridge

import androidx.lifecycle.LifecycleOwner
import app.compose.effects.ProvidableLocal
import app.compose.effects.StaticLocal
import app.providers.SnapshotBox

abstract class LifecycleOwnerLocal {

    companion object {
        val LocalLifecycleOwner: ProvidableLocal<LifecycleOwner>

        init {
            // Reuses the UI toolkit's local when it is present and not deprecated.
            @Suppress("UNCHECKED_CAST")
            val raw = runCatching {
                // A null class loader, a missing class or method, or a thrown invoke all fail
                // inside runCatching, so getOrNull yields null.
                val classLoader = LifecycleOwner::class.java.classLoader!!
                val clazz = classLoader.loadClass(
                    "androidx.compose.ui.platform.AndroidCompositionLocals_androidKt"
                )
                val method = clazz.getMethod("getLocalLifecycleOwner")

                val hasAnnotation = method.annotations.any { it is Deprecated }

                // The as? cast checks only the raw ProvidableLocal type, not its type argument.
                if (hasAnnotation) null else method.invoke(null) as? ProvidableLocal<LifecycleOwner>
            }

            val candidate: ProvidableLocal<LifecycleOwner>? = raw.getOrNull()

            // Both a deprecated getter and a failed lookup end up here.
            LocalLifecycleOwner = candidate ?: StaticLocal(
                SnapshotBox(10)
            )
        }
    }
}
