/*
 * Maps an integer id to a typed configuration value, and is also used as a CreationExtras key, a
 * ValueSupplier and a StringResolver. value() switches on flagId. Most branches read
 * FlagRegistry.flags and call get() on a g7_2 or q8_2 holder, then return one entry's b() result
 * cast to Boolean, Long, Int, Double or String?. The companion keeps one instance for each id from
 * 4 to 29. The class also rewraps component factories from a ComponentRegistrar and builds
 * ViewModelProvider instances for a ViewModelStoreOwner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flags

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory

import factories.ComponentFactoryAdapter

import config.FlagRegistry
import config.StringResolver
import config.ValueSupplier

import com.google.android.gms.internal.measurement.c9_2
import com.google.android.gms.internal.measurement.d7_2
import com.google.android.gms.internal.measurement.d9
import com.google.android.gms.internal.measurement.e7_2
import com.google.android.gms.internal.measurement.e9_2
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.i7_2
import com.google.android.gms.internal.measurement.q8_2
import com.google.android.gms.internal.measurement.s7_2
import com.google.android.gms.internal.measurement.s8_2
import com.google.android.gms.internal.measurement.t7_2
import com.google.android.gms.internal.measurement.u7_2
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

/**
 * This is a plain class with no equals override, so two FlagProvider objects with the same flagId
 * are still different CreationExtras keys.
 */
class FlagProvider(val flagId: Int) : CreationExtras.Key<Any>, ValueSupplier, StringResolver {

    /**
     * An id with no branch, such as 4 or any negative number, falls through to else and returns
     * i7_2.w0 as String?. A cast to Boolean, Long or Double throws ClassCastException if b()
     * yields another type. The String? casts also let null through.
     */
    override fun value(): Any? = when (flagId) {
        5 -> {
            // Only the type check of this cast has an effect: it throws unless s7_2.b.a.a is a
            // t7_2. Unlike the other branches, this one reads no FlagRegistry.flags.
            s7_2.b.a.a as t7_2
            u7_2.a.b() as Boolean
        }
        6 -> {
            FlagRegistry.flags
            g7_2.b.get()
            i7_2.b.b() as Long
        }
        7 -> {
            FlagRegistry.flags
            c9_2.b.a.a as d9
            e9_2.a.b() as Boolean
        }
        8 -> {
            FlagRegistry.flags
            d7_2.b.a.a as e7_2
            f7_2.a.b() as Boolean
        }
        // This branch narrows the stored Long with toInt(), which keeps only the low 32 bits. For
        // example, 4294967297 becomes 1 and 2147483648 becomes -2147483648. Cases 13, 21, 25 and
        // 27 narrow the same way.
        9 -> {
            FlagRegistry.flags
            g7_2.b.get()
            (i7_2.k0.b() as Long).toInt()
        }
        10 -> {
            FlagRegistry.flags
            g7_2.b.get()
            i7_2.u0.b() as String?
        }
        11 -> {
            FlagRegistry.flags
            g7_2.b.get()
            i7_2.N.b() as String?
        }
        12 -> {
            FlagRegistry.flags
            g7_2.b.get()
            i7_2.U.b() as Long
        }
        13 -> {
            FlagRegistry.flags
            g7_2.b.get()
            (i7_2.K.b() as Long).toInt()
        }
        14 -> {
            FlagRegistry.flags
            g7_2.b.get()
            i7_2.S.b() as Long
        }
        15 -> {
            FlagRegistry.flags
            g7_2.b.get()
            i7_2.I.b() as Long
        }
        16 -> {
            FlagRegistry.flags
            g7_2.b.get()
            i7_2.v0.b() as Long
        }
        17 -> {
            FlagRegistry.flags
            g7_2.b.get()
            i7_2.i.b() as Long
        }
        18 -> {
            FlagRegistry.flags
            g7_2.b.get()
            i7_2.V.b() as Long
        }
        19 -> {
            FlagRegistry.flags
            g7_2.b.get()
            i7_2.h.b() as String?
        }
        20 -> {
            FlagRegistry.flags
            g7_2.b.get()
            i7_2.p0.b() as Long
        }
        21 -> {
            FlagRegistry.flags
            g7_2.b.get()
            (i7_2.t.b() as Long).toInt()
        }
        22 -> {
            // Cases 22 to 24 read s8_2 entries after q8_2.b.get(), not the g7_2 and i7_2 pair used
            // by the other numeric and string cases.
            FlagRegistry.flags
            q8_2.b.get()
            s8_2.a.b() as Boolean
        }
        23 -> {
            FlagRegistry.flags
            q8_2.b.get()
            s8_2.e.b() as Long
        }
        24 -> {
            FlagRegistry.flags
            q8_2.b.get()
            s8_2.c.b() as Double
        }
        25 -> {
            FlagRegistry.flags
            g7_2.b.get()
            (i7_2.q.b() as Long).toInt()
        }
        26 -> {
            FlagRegistry.flags
            g7_2.b.get()
            i7_2.e0.b() as Long
        }
        27 -> {
            FlagRegistry.flags
            g7_2.b.get()
            (i7_2.p.b() as Long).toInt()
        }
        28 -> {
            FlagRegistry.flags
            g7_2.b.get()
            i7_2.a0.b() as String?
        }
        else -> {
            FlagRegistry.flags
            g7_2.b.get()
            i7_2.w0.b() as String?
        }
    }

    /**
     * Returns null for every key and prefix, so StringResolver callers never get a resolved string
     * from this class.
     */
    override fun describe(flagKey: String, prefix: String): String? = null

    /**
     * Replaces the factory of every named component with a [ComponentFactoryAdapter] around it.
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<Component<*>> {
        // The result has the registrar's order and size; only elements with a non-null name are
        // replaced.
        return registrar.components.map { component ->
            val componentName = component.name
            if (componentName != null) {
                // A star-projected component cannot take a typed factory argument, so it is cast
                // to Component<Any?> to call withFactory. The adapter also receives the original
                // component.
                @Suppress("UNCHECKED_CAST")
                (component as Component<Any?>).withFactory(
                    ComponentFactoryAdapter(0, componentName, component),
                )
            } else {
                component
            }
        }
    }

    companion object {
        /**
         * Starts as null and is not assigned anywhere in this class.
         */
        var instance: FlagProvider? = null

        /**
         * Id 4 matches no branch of value(). This instance and stringFlagE (id 29) therefore both
         * go through the else branch and read the same i7_2.w0 value.
         */
        val defaultStringFlag = FlagProvider(4)
        val booleanFlagA = FlagProvider(5)
        val longFlagA = FlagProvider(6)
        val booleanFlagB = FlagProvider(7)
        val booleanFlagC = FlagProvider(8)
        val intFlagA = FlagProvider(9)
        val stringFlagA = FlagProvider(10)
        val stringFlagB = FlagProvider(11)
        val longFlagB = FlagProvider(12)
        val intFlagB = FlagProvider(13)
        val longFlagC = FlagProvider(14)
        val longFlagD = FlagProvider(15)
        val longFlagE = FlagProvider(16)
        val longFlagF = FlagProvider(17)
        val longFlagG = FlagProvider(18)
        val stringFlagC = FlagProvider(19)
        val longFlagH = FlagProvider(20)
        val intFlagC = FlagProvider(21)
        val booleanFlagD = FlagProvider(22)
        val longFlagI = FlagProvider(23)
        val doubleFlag = FlagProvider(24)
        val intFlagD = FlagProvider(25)
        val longFlagJ = FlagProvider(26)
        val intFlagE = FlagProvider(27)
        val stringFlagD = FlagProvider(28)
        val stringFlagE = FlagProvider(29)

        // The creation extras always come from the owner; only the factory can be overridden.
        fun createViewModelProvider(
            store: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory =
                if (store is HasDefaultViewModelProviderFactory) store.defaultViewModelProviderFactory
                else DefaultViewModelProviderFactory,
        ): ViewModelProvider {
            // Uses the same HasDefaultViewModelProviderFactory test as the factory default. Other
            // owners get CreationExtras.Empty, so a factory that reads keys from the extras finds
            // none.
            val extras: CreationExtras =
                if (store is HasDefaultViewModelProviderFactory) store.defaultViewModelCreationExtras
                else CreationExtras.Empty
            // The provider is bound to the owner's viewModelStore, so the ViewModels it creates
            // are cached in that store.
            return ViewModelProvider(store.viewModelStore, factory, extras)
        }
    }
}
