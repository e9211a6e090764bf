/*
 * Stores two untyped slots tagged by an integer kind, and each accessor or method casts those
 * slots to the types its kind implies. As a view-model component builder, savedStateHandle must be
 * called before build, which joins the app component in primary, the activity component in
 * secondary and that handle. For backend lookup, primary holds a context and secondary starts
 * null. The first createBackend call reads service metadata into a name-to-class map, caches it in
 * secondary, and every call then uses that map to create a factory by reflection.
 */
package app.core2

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.BaseBundle
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import app.di.ActivityComponent
import app.di.AppComponent
import app.di.ViewModelComponent
import app.navigation4.NavigationCommandHolder
import app.domain.RedirectRepository

/**
 * Holds two values whose meaning depends on [kind]. The kinds that reach library internals stand in
 * TaggedHolderKinds.kt.
 */
class TaggedHolder : ViewModelComponentBuilder {
    /**
     * kind fixes what primary and secondary hold. Each constructor sets it: 1 the view-model
     * component's builder (app and activity components), 3 error/message, 7 layout node, 9
     * listeners and client, 10 matrix, 11 with context, 14 codec pair, 16 anchor, 17 redirect.
     * Methods cast the fields without checking kind, so calling one on the wrong kind throws
     * ClassCastException.
     */
    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null
    /**
     * Sets only primary, so secondary stays null; for the context kind, createBackend reads that
     * null as "map not built yet".
     */
    constructor(input: Int, value: Any?) {
        kind = input
        primary = value
    }

    constructor(input: Int, first: Any?, second: Any?) {
        kind = input
        primary = first
        secondary = second
    }

    /**
     * Keeps value in secondary and leaves primary null; flag is not stored.
     */
    constructor(input: Int, value: Any?, flag: Boolean) {
        kind = input
        secondary = value
    }

    /**
     * Backend-lookup form: primary is the context and secondary is null, so the first
     * createBackend call builds the map.
     */
    constructor(context: Context, input: Int) {
        kind = input
        secondary = null
        primary = context
    }

    constructor(redirectRepository: RedirectRepository, navigationManager: NavigationCommandHolder) {
        kind = 17
        primary = redirectRepository
        secondary = navigationManager
    }

    constructor(error: String, message: String?) {
        kind = 3
        primary = error
        secondary = message
    }

    /** Kind 17: the redirect store and the navigator that a stored redirect is sent to. */
    val repository get() = primary as RedirectRepository
    val navigator get() = secondary as NavigationCommandHolder

    /** Kind 1: the saved state handed to the view-model component that [build] makes. */
    var savedStateHandle: SavedStateHandle? = null

    /**
     * Must run before build, because build asserts that the handle is non-null.
     */
    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { savedStateHandle = handle }

    /**
     * Returns this without keeping the lifecycle.
     */
    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    /**
     * Throws NullPointerException if savedStateHandle was never set, and ClassCastException if the
     * slots don't hold the two components.
     */
    override fun build(): ViewModelComponent =
        ViewModelComponent(primary as AppComponent, secondary as ActivityComponent, savedStateHandle!!)

    fun createBackend(context: String): CctBackendFactory? {
        // Once built, the map stays in secondary even when empty, so the metadata is read at most
        // once per holder.
        if (secondary == null) {
            val appContext = primary as Context
            var bundle: BaseBundle? = null
            try {
                val packageManager = appContext.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(appContext, TransportBackendDiscovery::class.java),
                        128
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val backends: Map<String, String>
            // Every failure path above leaves bundle null, and an empty map then makes every
            // lookup return null.
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.emptyMap()
            } else {
                val found = HashMap<String, String>()
                // Example: key "backend:a.B" with value "x, y ," gives x→a.B and y→a.B, and the
                // blank third part is skipped; values that aren't strings and keys without the
                // prefix are ignored.
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Entries look like "backend:<class name>" -> "<name>,<name>,..."
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val backendName = part.trim()
                            if (backendName.isNotEmpty()) {
                                // substring(8) drops the eight-character "backend:" prefix. If the
                                // same name appears under two keys, the key visited last wins.
                                found[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            secondary = backends
        }
        // A name missing from the map returns null without any reflection.
        val className = (secondary as Map<String, String>)[context] ?: return null
        return try {
            // asSubclass throws ClassCastException, which is not caught here, when the class isn't
            // a CctBackendFactory.
            val clazz = Class.forName(className).asSubclass(CctBackendFactory::class.java)
            // Needs a no-argument constructor; a missing, inaccessible or throwing constructor
            // lands in the catches below.
            clazz.getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
            null
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
            null
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
            null
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
            null
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
            null
        }
    }
}
