/*
 * Builds a themed navigation screen through a Compose-style composer, and adds small helpers for
 * floats, bounds and streams. ThemedNavigation turns its three arguments into a change mask.
 * Unless the composer skips it, it creates a navigation controller, follows the back stack to the
 * current destination and its route hierarchy, picks dark or light mode, and passes the results to
 * AppTheme. Each derived value is rebuilt when its input is reported changed or composer.L returns
 * the e1.o_2.a sentinel, then handed to composer.i0.
 */
@file:Suppress("UNCHECKED_CAST")

package app.util

import app.ui2.d1_2
import android.content.Context
import android.content.res.Configuration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.a1_2
import config.ConfigHolder
import app.compose.effects.c3_2
import app.compose.effects.y0
import e1.L
import e1.O
import e1.R
import e1.X
import e1.Z
import e1.d
import e1.f
import e1.getValue
import e1.h
import e1.i0
import e1.j
import e1.p
import e1.r
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import navigation.NavigationManager
import app.background.q0_2
import app.motion.y1_2
import nh.ThemeState
import app.theme.AppTheme
import app.navigation3.u1_2

const val NONE = 0x00000000

const val NO_FLAGS = 0x00000000

/**
 * Subclasses take failures through onFailure and configuration through onConfig; the companion
 * only forwards to DataStore extension functions.
 */
abstract class AppUtils {
    abstract fun onFailure(error: Throwable)

    abstract fun onConfig(config: ConfigHolder)

    /** The preference helpers for callers that name them through AppUtils. */
    companion object {
        suspend fun <T> readPreference(dataStore: DataStore<Preferences>, key: Preferences.Key<T>, default: T): T =
            dataStore.readPreference(key, default)

        suspend fun <T> updatePreference(dataStore: DataStore<Preferences>, key: Preferences.Key<T>, value: T) =
            dataStore.updatePreference(key, value)
    }
}

fun ThemedNavigation(
    navigationManager: NavigationManager,
    themeState: ThemeState,
    stringsMap: re.f_2<String, String>,
    composer: e1.t_2,
    changed: Int,
) {
    composer.Z(496169570)
    // Each argument adds one of two bits, the higher when its check returns true:
    // navigationManager 4 or 2, the theme ordinal 32 or 16, stringsMap 256 or 128.
    val dirty =
        changed or (if (composer.h(navigationManager)) 4 else 2) or
            (if (composer.d(themeState.ordinal)) 32 else 16) or
            (if (composer.f(stringsMap)) 256 else 128)
    var darkTheme = true
    // Mask 0x93 keeps bits 1, 2, 16 and 128, so the result equals 146 only when all three checks
    // chose their lower bit and bit 1 is clear.
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        val navigators = arrayOf<t5.i0_2>()
        val context = composer.j(t2.l0_2.b) as Context
        val inputs = navigators.copyOf()
        val saver = m2.x_2(2, u1_2(5), o0.i_2(24, context))
        val contextChanged = composer.h(context)
        var init = composer.L()
        val empty = e1.o_2.a
        if (contextChanged || init === empty) {
            init = d1_2(context, 2)
            composer.i0(init)
        }
        val navController = p1.k_2.e(inputs, saver, init as () -> Any?, composer, 0, 4) as t5.b0_2
        val backStackFlow: q0_2 = navController.b.z
        val backStackEntry: c3_2 = e1.j.m(af.l0_2(backStackFlow), null, null, composer, 48, 2)

        // The current destination is re-created whenever the back stack entry changes.
        val entryChanged = composer.f(backStackEntry.getValue() as t5.j?)
        var destinationState = composer.L()
        if (entryChanged || destinationState === empty) {
            val entry = backStackEntry.getValue() as t5.j?
            destinationState = e1.j.x(entry?.b)
            composer.i0(destinationState)
        }
        val destination = destinationState as y0

        val destinationChanged = composer.f(destination.getValue() as t5.w_2?)
        var routes = composer.L()
        // Routes stay the empty list se.g_2.b when there is no destination or the builder returns
        // null; otherwise the hierarchy is mapped, filtered and collected in order.
        if (destinationChanged || routes === empty) {
            val current = destination.getValue() as t5.w_2?
            val emptyList = se.g_2.b
            routes = emptyList
            if (current != null) {
                val hierarchy = t5.i_2.c(current)
                val mapped = ne.n_2(hierarchy, y1_2(13), 1)
                val filtered = ne.g_2(mapped, i0.h_2(25), 0)
                val builder = emptyList.e()
                val iterator = ne.f_2(filtered)
                while (iterator.hasNext()) {
                    builder.add(iterator.next())
                }
                val built = builder.e()
                if (built != null) {
                    routes = built
                }
            }
            composer.i0(routes)
        }
        val destinations = routes as re.b_2<String>

        val viewModelStoreOwner: a1_2 =
            r5.a.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Shifting left by three moves bits 2, 4 and 8 to 16, 32 and 64 before 0x70 keeps them; a
        // navigationManager bit of 4 gives 32, and or 0x40 gives 96.
        navigationManager.bind(navController, composer, dirty shl 3 and 0x70 or 0x40)
        // DARK leaves darkTheme true, SYSTEM clears it unless the night bits equal
        // UI_MODE_NIGHT_YES, and any other state clears it.
        if (themeState == ThemeState.DARK) {
            composer.X(-1889204400)
        } else {
            composer.X(77606330)
            if (themeState == ThemeState.SYSTEM) {
                composer.X(77607415)
                if (((composer.j(t2.l0_2.a_2) as Configuration).uiMode and Configuration.UI_MODE_NIGHT_MASK) !=
                    Configuration.UI_MODE_NIGHT_YES
                ) {
                    darkTheme = false
                }
                composer.p(false)
            } else {
                composer.X(-1889136194)
                composer.p(false)
                darkTheme = false
            }
        }
        composer.p(false)
        AppTheme(
            stringsMap,
            darkTheme,
            m1.l_2.c(-1969174439, ak.x_2(navController, viewModelStoreOwner, destinations, 12), composer),
            composer,
            dirty shr 6 and 0xe or 0x180,
        )
    } else {
        composer.R()
    }
    // The stored lambda calls this function again with the same arguments and bit 1 forced on in
    // changed.
    composer.r()?.d = { c, _ ->
        ThemedNavigation(navigationManager, themeState, stringsMap, c, changed or 1)
    }
}

fun packFloats(
    val1: Float,
    val2: Float,
): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    // Masking stops sign extension: for val2 = -0f, toLong gives 0xFFFFFFFF80000000, and the mask
    // leaves 0x80000000 so the high half keeps val1's bits.
    return v1 shl 32 or (v2 and 0xffffffff)
}

fun checkToIndex(
    toIndex: Int,
    size: Int,
) {
    // A toIndex equal to size passes, as an exclusive end; negative values are not checked here.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

@Throws(IOException::class)
fun InputStream.copyStream(output: OutputStream): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    // A read of -1 marks end of stream and ends the loop; neither stream is closed here.
    var bytes = read(buffer)
    while (bytes >= 0) {
        output.write(buffer, 0, bytes)
        bytesCopied += bytes.toLong()
        bytes = read(buffer)
    }
    return bytesCopied
}

fun readAllBytes(stream: InputStream): ByteArray {
    // The buffer starts at 8192 bytes, or at available() when larger, and grows if more bytes
    // arrive.
    val output = ByteArrayOutputStream(Math.max(8192, stream.available()))
    stream.copyStream(output)
    return output.toByteArray()
}

