/*
 * Collects helpers for the Android app: text sizes that cancel the user's font scale, byte-prefix
 * and bit-field checks, unpacking packed float pairs into bounds, Bundle writers, tagged logging,
 * and a composable host for the selection toolbar. isInstantApp2 keeps the application context and
 * its instant-app flag in fields, and the object's lock guards them. The toolbar host must run
 * inside a composition, since it opens a restart group on the given composer and passes its
 * content to runRestarted.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import app.search3.runRestarted
import geometry.FloatBounds
import java.io.Serializable
import app.compose.effects.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.tooltip.ActionInvoker
import app.tooltip.ToolbarActionLambda
import app.tooltip.ToolbarState
import app.tooltip.TrackedLabel

object AppUtils {
    const val DEFAULT_VALUE = 0

    /**
     * Dividing by the font scale cancels the scale that sp applies, so the text renders at i
     * density-independent pixels; with fontScale 1.5, i = 30 yields 20.sp, which is drawn as 30
     * dp.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    @JvmName("intDpToSize")
    fun intDpToSize(i: Int, composer: Composer): TextUnit =
        (i / composer.consume(LocalDensity).fontScale).sp

    /**
     * Does the same conversion as intDpToSize for a fractional value: 12f at fontScale 2 gives
     * 6.sp.
     */
    @OptIn(InternalComposeApi::class)
    fun dpToSize(dp: Float, composer: Composer): TextUnit =
        (dp / composer.consume(LocalDensity).fontScale).sp

    /**
     * Compares byte by byte from index 0; a null prefix, or one longer than bytes, gives false,
     * and an empty prefix gives true.
     */
    fun startsWith(bytes: ByteArray, prefix: ByteArray?): Boolean {
        return if (prefix != null && bytes.size >= prefix.size) {
            for (i in prefix.indices) {
                if (bytes[i] != prefix[i]) {
                    return false
                }
            }
            true
        } else {
            false
        }
    }

    fun requirePositive(px: Int) {
        require(px > 0) { "px must be > 0." }
    }

    /**
     * Each Long holds two Float bit patterns, upper 32 bits first: topLeftPacked is left and top,
     * and sizePacked is width and height, which are added to left and top, so left 10 with width 5
     * gives right 15.
     */
    fun unpackRect(topLeftPacked: Long, sizePacked: Long): FloatBounds {
        val left = Float.fromBits((topLeftPacked shr 32).toInt())
        val top = Float.fromBits(topLeftPacked.toInt())
        val right = Float.fromBits((sizePacked shr 32).toInt()) + Float.fromBits((topLeftPacked shr 32).toInt())
        val bottom = Float.fromBits(sizePacked.toInt()) + Float.fromBits(topLeftPacked.toInt())
        return FloatBounds(left, top, right, bottom)
    }

    private val APPLICATION_CONTEXT = "com.google.firebase.messaging"

    /**
     * Returns the cached flag only when the application context is the same instance as the cached
     * one; any other context queries the package manager again and replaces both cached fields.
     */
    @Synchronized
    fun isInstantApp2(context: Context): Boolean {
        val applicationContext = context.applicationContext
        val cachedContext = appContext
        if (cachedContext != null) {
            val cachedResult = instantAppCache
            if (cachedResult != null && cachedContext === applicationContext) {
                return cachedResult
            }
        }
        instantAppCache = null
        val isInstantApp = applicationContext.packageManager.isInstantApp
        instantAppCache = isInstantApp
        appContext = applicationContext
        return isInstantApp
    }

    var appContext: Context? = null
    var instantAppCache: Boolean? = null

    /**
     * Falls back to the passed context when it has no application context; mode 0 opens the
     * preferences file privately.
     */
    fun getMessagingPreferences(context: Context): SharedPreferences {
        val context2 = context.applicationContext
        return (context2 ?: context).getSharedPreferences(APPLICATION_CONTEXT, 0)
    }

    /**
     * Reads the 5-bit field starting at bit z: i = 176 with z = 4 gives 176 shr 4 = 11, and 11 and
     * 31 = 11.
     */
    fun extractBits(i: Int, z: Int): Int {
        return (i shr z) and 31
    }

    var cachedThread: Thread? = null

    /** Throws an NPE if any of the first i elements is null. */
    fun checkNotNullElements(i: Int, e: Array<Any?>) {
        // With i of 0 or less the range is empty and nothing is checked; an i past e.size checks
        // every element and then fails with an index exception.
        for (j in 0..i-1) {
            if (e[j] == null) {
                throw NullPointerException("at index $j")
            }
        }
    }

    /**
     * An IntArray is widened into a new LongArray, a LongArray is returned as is, and anything
     * else, null included, gives null.
     */
    fun toLongArray(serializable: Serializable?): LongArray? {
        return when (serializable) {
            is IntArray -> {
                val intArray = serializable
                return LongArray(intArray.size) { intArray[it].toLong() }
            }

            is LongArray -> serializable
            else -> null
        }
    }

    /**
     * The tag gets its prefix before the level check, and the message is formatted only when that
     * level is loggable.
     */
    fun logDebug(tag: String, format: String, arg: Any?) {
        val fullTag = "TRuntime.$tag"
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg))
        }
    }

    fun logError(tag: String, message: String, e: Exception?) {
        val fullTag = "TRuntime.$tag"
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, e)
        }
    }

    fun putNullString(bundle: Bundle, key: String) {
        bundle.putString(key, null)
    }

    fun putDeepLinkIntent(bundle: Bundle, intent: Intent?) {
        bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
    }

    fun putBundle(bundle: Bundle, key: String, value: Bundle) {
        bundle.putBundle(key, value)
    }

    fun putString(key: String, value: String, bundle: Bundle) {
        bundle.putString(key, value)
    }

    /**
     * putStringArrayList takes an ArrayList, so any other list type is copied, while an ArrayList
     * is passed through.
     */
    fun putStringList(bundle: Bundle, key: String?, list: List<String>) {
        bundle.putStringArrayList(key, if (list is ArrayList<String>) list else ArrayList(list))
    }

    /**
     * The selection toolbar's host, restarted by app.tooltip.ActionInvoker: [modifier]'s box is the
     * toolbar's container (ToolbarActionLambda kind 2); while a selection is open, the label kept
     * under its key shows at the toolbar's popup offset (kind 0) and hands the state its size (kind 1).
     */
    @JvmStatic
    fun TooltipContent(modifier: Modifier, state: ToolbarState, composer: Composer, changed: Int) {
        composer.startRestartGroup(1516743410)
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            Box(modifier.onGloballyPositioned { ToolbarActionLambda(state, 2)(it) }) {
                // No label is drawn unless the dialog holds a key and the cache entry under that
                // key is a TrackedLabel; otherwise the box stays empty but still reports its
                // position.
                val label = state.selectionDialog.value?.let { state.cache[it] as? TrackedLabel }
                if (label != null) {
                    val colors = LocalAppColors.current
                    Text(
                        label.text,
                        Modifier.offset { ToolbarActionLambda(state, 0)(null) as IntOffset }
                            .onGloballyPositioned { ToolbarActionLambda(state, 1)(it) }
                            .background(Color(colors.dialogBackground.toULong()), RoundedCornerShape(8.dp))
                            .padding(8.dp),
                        color = Color(colors.tooltipText.toULong()),
                        style = LocalAppTypography.current.caption,
                    )
                }
            }
        }
        // ActionInvoker receives the same modifier, state and changed values as this call,
        // together with the content built above.
        runRestarted(composer, content, ActionInvoker(modifier, state, changed, 0))
    }
}
