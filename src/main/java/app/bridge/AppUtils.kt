/*
 * Collects static helpers in the companion of AppUtils: size-prefixed Parcel writing, text slicing
 * around a selection, character and radix checks, image error results, database and adapter
 * construction, edge-effect calls, and the functions that emit the favorites header. The parcel
 * writers share one layout: beginSizeHeader writes a tag and a zero length, the payload follows,
 * and finishSizeHeader must then get the returned position so it can back-patch the length.
 * favoritesHeader builds a title row and, when the list has items, an actions row that calls
 * selectButton and shareButton with changed masks shifted out of its own dirty bits. Each of these
 * three functions reads strings, colors, typography and shapes from AppTheme locals and keeps
 * remembered values in composer slots. Before returning, each registers a restart object built
 * from its arguments.
 */
package app.bridge

import app.ui.c2_2
import app.ui.l2_2
import a0.q1_2
import app.ui.r2_2
import android.content.Context
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.widget.EdgeEffect
import app.search3.Components
import app.favorites.FavoritesHeaderRestart
import app.favorites.ShareButtonRestart
import app.lambdas.CallbackLambdas
import app.lambdas.ShareClickLambda
import app.lambdas.StateLambdas
import app.restart.RestartLambdas
import app.semantics.SemanticsLambdas
import app.theme.AppColors
import app.theme.AppPalette
import app.theme.AppShapes
import app.theme.AppTheme
import app.theme.AppTypography
import com.google.android.gms.internal.measurement.p6_2
import d3.n0_2
import app.compose.effects.c3_2
import app.compose.effects.y0
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.Locale
import ru.selvorio.MainActivity
import ru.selvorio.R
import t2.l0_2
import app.navigation3.x3_2
import app.motion2.b2_2
import e1.O
import e1.R
import e1.S
import e1.T
import e1.X
import e1.Z
import e1.b0
import e1.d
import e1.f
import e1.g
import e1.getValue
import e1.h
import e1.i0
import e1.j
import e1.k
import e1.l
import e1.l0
import e1.L
import e1.p
import e1.r
import i3.a
import i3.b
import n6.e0
import n6.g0
import n7.i
import n7.j_2
import n7.n
import n7.o
import n7.u
import s0.h
import s0.j
import app.theme.buttonLabel
import app.theme.textPrimary
import app.theme.titleActive
import app.theme.titleInactive
import app.ui.content.e
import app.ui.k
import app.ui.n
import w1.b
import j8.p

/**
 * Shared helpers for parcels, text, selection and the favorites header.
 */
@Suppress(
    "SpellCheckingInspection", "RedundantSuspendModifier", "RedundantSuppression",
    "EmptyRange", "PropertyName"
)
abstract class AppUtils {

    abstract fun resolve(name: String, items: List<*>): List<*>

    companion object {
        @JvmField
        var methodFetched: Boolean = false

        @JvmField
        var cachedMethod: Method? = null

        const val NONE = 0

        @JvmField
        var cachedValue: f2.f_2? = null

        /**
         * Gets string from resources inside a composable
         */
        @JvmStatic
        fun getResourceString(resId: Int, composer: e1.t_2): String =
            (composer.j(l0_2.c) as Resources).getString(resId)

        /**
         * Formats price template from resources inside a composable
         */
        @JvmStatic
        fun formatPrice(args: Array<Any?>, composer: e1.t_2): String =
            (composer.j(l0_2.c) as Resources).getString(R.string.price_template, *args)

        // Builds a one-character title-case string under a locale, choosing among three results by
        // comparing the locale uppercase with the root-locale uppercase.
        @JvmStatic
        fun toTitleCase(char: Char, locale: Locale): String {
            // Uppercasing can lengthen the text, e.g. 'ß' becomes "SS", which the multi-letter
            // branch below then turns into "Ss".
            val upper = char.toString().uppercase(locale)
            if (upper.length > 1) {
                // Multi-letter uppercase forms keep the first letter upper and lower the rest
                if (char != '\u0149') {
                    // The rest is lowered with the root locale, not with the passed locale.
                    return upper[0] + upper.substring(1).lowercase()
                }
            } else if (upper == char.toString().uppercase()) {
                return Character.toTitleCase(char).toString()
            }
            // Reached for locale-specific forms, for the one excluded character, and whenever the
            // multi-letter branch does not return.
            return upper
        }

        /**
         * Safely unbinds a service connection, catching any exceptions.
         */
        @JvmStatic
        fun unbindServiceQuietly(context: Context, connection: ServiceConnection?) {
            // A null connection does nothing; any exception from unbindService, such as unbinding
            // a connection that was never bound, is logged and never thrown to the caller.
            runCatching { connection?.let { context.unbindService(it) } }
                .onFailure { Log.e("ServiceExt", "unbindServiceSafely", it) }
        }

        // A null bundle writes nothing at all, so the field is simply absent from the parcel
        // rather than written as an empty entry.
        @JvmStatic
        fun writeBundle(parcel: Parcel, pos: Int, bundle: Bundle?) {
            if (bundle == null) return
            // pos is the field id; it goes into the low 16 bits of the tag written by
            // beginSizeHeader.
            val pos2 = beginSizeHeader(parcel, pos)
            parcel.writeBundle(bundle)
            finishSizeHeader(parcel, pos2)
        }

        // Same absent-on-null rule as writeBundle; the binder is written as a strong binder inside
        // a length-prefixed field.
        @JvmStatic
        fun writeBinder(parcel: Parcel, pos: Int, binder: IBinder?) {
            if (binder == null) return
            val pos2 = beginSizeHeader(parcel, pos)
            parcel.writeStrongBinder(binder)
            finishSizeHeader(parcel, pos2)
        }

        // The parcelable writes itself with the caller's flags, and the length counts only the
        // bytes it produced.
        @JvmStatic
        fun writeParcelable(parcel: Parcel, pos: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) return
            val pos2 = beginSizeHeader(parcel, pos)
            parcelable.writeToParcel(parcel, flags)
            finishSizeHeader(parcel, pos2)
        }

        // A null string writes nothing, while an empty string still yields a header plus the
        // string's own encoding.
        @JvmStatic
        fun writeString(parcel: Parcel, pos: Int, s: String?) {
            if (s == null) return
            val pos2 = beginSizeHeader(parcel, pos)
            parcel.writeString(s)
            finishSizeHeader(parcel, pos2)
        }

        // Writes the element count, then for each element either a 0 marker for null or a
        // back-patched byte length followed by the element's data.
        @JvmStatic
        fun writeParcelableArray(parcel: Parcel, pos: Int, array: Array<Parcelable?>?, flags: Int) {
            if (array == null) return
            val pos2 = beginSizeHeader(parcel, pos)
            val length = array.size
            parcel.writeInt(length)
            for (i in 0 until length) {
                val parcelable = array[i]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    // back is where the length goes; item is where the element's bytes start, so
                    // last - item excludes the 4-byte length itself.
                    val back = parcel.dataPosition()
                    parcel.writeInt(1) // Just a placeholder for length
                    val item = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, flags)
                    val last = parcel.dataPosition()
                    // Jumping back to overwrite the placeholder and then returning to last leaves
                    // the cursor after the element, ready for the next one.
                    parcel.setDataPosition(back)
                    // For an element that writes 12 bytes starting at position 40, back is 36,
                    // last is 52 and 12 is written at 36.
                    parcel.writeInt(last - item) // Length of data
                    parcel.setDataPosition(last)
                }
            }
            finishSizeHeader(parcel, pos2)
        }

        // Same layout as writeParcelableArray, but every element is written with flags 0
        // regardless of context.
        @JvmStatic
        fun writeParcelableList(parcel: Parcel, pos: Int, list: kotlin.collections.List<Parcelable?>?) {
            if (list == null) return
            val pos2 = beginSizeHeader(parcel, pos)
            val length = list.size
            parcel.writeInt(length)
            for (i in 0 until length) {
                val parcelable = list[i]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    val back = parcel.dataPosition()
                    parcel.writeInt(1) // Just a placeholder for length
                    val item = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, 0)
                    val last = parcel.dataPosition()
                    parcel.setDataPosition(back)
                    parcel.writeInt(last - item) // Length of data
                    parcel.setDataPosition(last)
                }
            }
            finishSizeHeader(parcel, pos2)
        }

        // Packs i1 into the low half and i2 into the high half of one int, e.g. i1 = 5 and i2 = 8
        // give 0x00080005; i1 must fit in 16 bits or its upper bits merge with i2.
        @JvmStatic
        fun writeShortPair(parcel: Parcel, i1: Int, i2: Int) {
            parcel.writeInt(i1 or (i2 shl 16))
        }

        // Writes a tag whose high 16 bits are all ones and whose low bits hold pos, then a zero
        // length, and returns the position right after that length.
        @JvmStatic
        fun beginSizeHeader(parcel: Parcel, pos: Int): Int {
            parcel.writeInt(0xFFFF0000.toInt() or pos)
            parcel.writeInt(0) // Just a placeholder for length
            // The caller must keep this value and pass it to finishSizeHeader once the payload is
            // written; without that call the field keeps a length of 0.
            return parcel.dataPosition()
        }

        @JvmStatic
        fun finishSizeHeader(parcel: Parcel, pos2: Int) {
            // If the header returned 108 and the payload ended at 128, len is 20 and is written at
            // 104, the slot 4 bytes before pos2.
            val pos3 = parcel.dataPosition()
            val len = pos3 - pos2
            parcel.setDataPosition(pos2 - 4) // Go back to the place of serialised length
            parcel.writeInt(len) // Write the real length
            parcel.setDataPosition(pos3) // Back to the "current" position
        }

        /** True unless [b] is a UTF-8 continuation byte. */
        @JvmStatic
        fun isNotContinuationByte(b: Byte): Boolean = b > -65

        // Both scale factors are 1.0f.
        @JvmStatic
        fun createUnitScale(): q3.d_2 = q3.d_2(1.0f, 1.0f)

        // Picks a fallback image for a failed request and wraps it with the request and throwable
        // in an n7.c_2; the image stays null when every lookup returns null.
        @JvmStatic
        fun errorResult(request: n7.g_2, throwable: Throwable): n7.c_2 {
            var image: z6.k_2?
            // The request's own images are tried before the defaults
            if (throwable is n7.m_2) {
                val fallback = request.o
                val defaults = request.u
                image = fallback.invoke(request) as z6.k_2?
                if (image == null) {
                    image = defaults.j_2.invoke(request) as z6.k_2?
                }
                if (image == null) {
                    image = request.n.invoke(request) as z6.k_2?
                    if (image == null) {
                        image = defaults.i.invoke(request) as z6.k_2?
                    }
                }
            } else {
                // Any other throwable starts at request.n and falls back to request.u.i, skipping
                // request.o and request.u.j_2.
                image = request.n.invoke(request) as z6.k_2?
                if (image == null) {
                    image = request.u.i.invoke(request) as z6.k_2?
                }
            }
            return n7.c_2(image, request, throwable)
        }

        // Emits a column with a title row and, for a non-empty list, a spacer and an action row
        // with the select and share buttons; shareOffersControllerEvent goes to both buttons and
        // is not itself compared for changes.
        @JvmStatic
        fun favoritesHeader(
            favoriteOffers: List<*>,
            isSelectionMode: Boolean,
            isSharing: Boolean,
            canShare: Boolean,
            shareOffersControllerEvent: ge.c_2,
            composer: e1.t_2,
            changed: Int
        ) {
            composer.Z(835073817)
            // Each argument gets its own bit pair: favoriteOffers 32 or 16, isSelectionMode 256 or
            // 128, isSharing 2048 or 1024, canShare 16384 or 8192, the higher value when the
            // composer check returns true.
            val dirty = changed or (if (composer.f(favoriteOffers)) 32 else 16) or
                (if (composer.g(isSelectionMode)) 256 else 128) or
                (if (composer.g(isSharing)) 2048 else 1024) or
                (if (composer.g(canShare)) 16384 else 8192)
            // The masked value equals 74898 only when all four checks took their low flag (16,
            // 128, 1024, 8192), changed supplied bits 2 and 65536, and bit 1 is clear; composer.O
            // also gets bit 1 of dirty, and a false result sends control to composer.R.
            if (composer.O(dirty and 1, (0x12493 and dirty) != 74898)) {
                val strings = composer.j(AppTheme.LocalStrings) as Map<*, *>
                val typography = composer.j(AppTheme.LocalTypography) as AppTypography
                // An empty list gives the inactive title style, so the title style also tracks
                // whether any offers exist.
                val titleStyle = if (favoriteOffers.isEmpty()) typography.titleInactive else typography.titleActive
                val spacing = 16f
                val modifier = s1.m_2.b
                val paddedModifier = a0.d_2.z(modifier, spacing, 0.0f, 2)
                val columnPolicy = a0.x_2.a(a0.j.c, s1.c_2.m, composer, 0)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = s1.a.c(composer, paddedModifier)
                val nodeFactory = s2.g_2.b
                // Each layout node follows one sequence: composer.b0, then composer.k(nodeFactory)
                // when composer.S is true or composer.l0 otherwise, then the measure policy,
                // locals, hash and modifier setters, and finally composer.p(true) to close it.
                composer.b0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.l0()
                }
                val setMeasurePolicy = s2.g_2.f
                e1.j.D(composer, setMeasurePolicy, columnPolicy)
                val setLocals = s2.g_2.e
                e1.j.D(composer, setLocals, columnLocals)
                val setHash = s2.g_2.g
                e1.j.v(composer, columnHash, setHash)
                val setHashUpdater = s2.g_2.h
                e1.j.z(composer, setHashUpdater)
                val setModifier = s2.g_2.d
                e1.j.D(composer, setModifier, columnModifier)
                // The title row spans the full width, with space-between arrangement and
                // vertically centered children.
                val titleRowModifier = r2_2.b(modifier, 1.0f)
                val spaceBetween = a0.j.g
                val centerVertically = s1.c_2.k
                val titleRowPolicy = l2_2.a(spaceBetween, centerVertically, composer, 54)
                val titleRowHash = composer.T.hashCode()
                val titleRowLocals = composer.l()
                val materializedTitleRow = s1.a.c(composer, titleRowModifier)
                composer.b0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.l0()
                }
                e1.j.D(composer, setMeasurePolicy, titleRowPolicy)
                e1.j.D(composer, setLocals, titleRowLocals)
                // Here the hash and its updater are applied through s0.l_2.j with the same
                // setters, in place of the separate e1.j.v and e1.j.z calls.
                s0.l_2.j(titleRowHash, composer, setHash, composer, setHashUpdater)
                e1.j.D(composer, setModifier, materializedTitleRow)
                // A missing FAVORITES_TITLE key shows an empty title instead of failing.
                val title = strings["FAVORITES_TITLE"] as String? ?: ""
                if (!(1.0f > 0.0)) {
                    b0.a.a("invalid weight; must be greater than zero")
                }
                x3_2.b(
                    title, q1_2(1.0f, true), (composer.j(AppTheme.LocalColors) as AppColors).textPrimary,
                    0L, 0L, o3.k_2(5), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016
                )
                // Closes the title row; the column opened above stays open until the final
                // composer.p(true).
                composer.p(true)
                // Both branches open a group with their own key and close it with
                // composer.p(false), so adding or removing the actions row changes which group is
                // present.
                if (!favoriteOffers.isEmpty()) {
                    composer.X(-566031637)
                    a0.d_2.f(composer, r2_2.e(modifier, spacing))
                    val actionsRowModifier = r2_2.b(modifier, 1.0f)
                    val actionsRowPolicy = l2_2.a(spaceBetween, centerVertically, composer, 54)
                    val actionsRowHash = composer.T.hashCode()
                    val actionsRowLocals = composer.l()
                    val materializedActionsRow = s1.a.c(composer, actionsRowModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    e1.j.D(composer, setMeasurePolicy, actionsRowPolicy)
                    e1.j.D(composer, setLocals, actionsRowLocals)
                    s0.l_2.j(actionsRowHash, composer, setHash, composer, setHashUpdater)
                    e1.j.D(composer, setModifier, materializedActionsRow)
                    // Shifting dirty right by 3 moves the isSelectionMode pair from 128/256 into
                    // selectButton's 16/32 slot, and 0x180 fills its onEvent slot so that its own
                    // onEvent check is skipped.
                    selectButton(
                        null, isSelectionMode, shareOffersControllerEvent, composer,
                        ((dirty shr 3) and 0x70) or 0x180
                    )
                    // Shifting by 6 maps isSharing 1024/2048 to 16/32 and canShare 8192/16384 to
                    // 128/256; onEvent's 0xc00 slot can only come from changed bits 65536 and
                    // 131072.
                    shareButton(
                        null, isSharing, canShare, shareOffersControllerEvent, composer,
                        (dirty shr 6) and 0x1ff0
                    )
                    // The first composer.p(true) closes the actions row and composer.p(false)
                    // closes the group opened by composer.X.
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.X(-565316653)
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.R() // skipToGroupEnd; `ru.selvorio.R()` only built an R and dropped the skipped content
            }
            // The restart object gets the original changed, not dirty, so a restarted call
            // recomputes the argument checks.
            composer.r()?.d = FavoritesHeaderRestart(
                favoriteOffers, isSelectionMode, isSharing, canShare, shareOffersControllerEvent, changed
            )
        }


        /** selectButton under the name its restart lambda, app.semantics2.DelegateContent's form 0, calls it by. */
        @JvmStatic
        fun FavoritesSelectButton(modifier: s1.p_2?, isSelectionMode: Boolean, onEvent: ge.c_2, composer: e1.t_2, changed: Int) =
            selectButton(modifier, isSelectionMode, onEvent, composer, changed)

        // Emits a clickable row holding a checkbox and a label that reads either the cancel or the
        // select string from the locals, depending on isSelectionMode.
        @JvmStatic
        fun selectButton(
            modifier: s1.p_2?,
            isSelectionMode: Boolean,
            onEvent: ge.c_2,
            composer: e1.t_2,
            changed: Int
        ) {
            composer.Z(-555326713)
            // Bits 2 and 4 are always set; the checks below run only when the caller left a
            // parameter's slot at 0, otherwise the caller's bits are kept as given.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(isSelectionMode)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onEvent)) 256 else 128)
            }
            val resultModifier: s1.p_2?
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                val strings = composer.j(AppTheme.LocalStrings) as Map<*, *>
                val modeFlags = dirty and 0x70
                var label = composer.L()
                val empty = e1.o_2.a
                // The label is rebuilt when isSelectionMode is flagged as changed (32) or its slot
                // is still empty, so it follows a mode switch while keeping the stored value
                // between mode changes.
                if (modeFlags == 32 || label === empty) {
                    var text = ""
                    if (isSelectionMode) {
                        val value = strings["FAVORITES_CANCEL_SELECT_BUTTON"] as String?
                        if (value != null) {
                            text = value
                        }
                    } else {
                        val value = strings["FAVORITES_SELECT_BUTTON"] as String?
                        if (value != null) {
                            text = value
                        }
                    }
                    // The chosen text is wrapped by e1.j.x and stored with composer.i0; it is read
                    // back through y0.getValue when the label is drawn.
                    label = e1.j.x(text)
                    composer.i0(label)
                }
                val labelState = label as y0
                val rememberedSource = composer.L()
                // The first pass creates an interaction source through s0.l_2.h; later passes
                // reuse the one found in the slot.
                val interactionSource =
                    (if (rememberedSource === empty) s0.l_2.h(composer) else rememberedSource) as y.i_2
                val eventFlags = dirty and 0x380
                var onClick = composer.L()
                // Click and checkbox callbacks are rebuilt only when onEvent is flagged 256; the
                // 0x180 that favoritesHeader passes gives 384 here, so those calls reuse the
                // stored callbacks once the slots are filled.
                if (eventFlags == 256 || onClick === empty) {
                    onClick = CallbackLambdas(11, onEvent)
                    composer.i0(onClick)
                }
                val baseModifier = s1.m_2.b
                val clickableModifier = u.m_2.j(baseModifier, interactionSource, null, true, onClick as ge.a, 24)
                var semantics = composer.L()
                if (semantics === empty) {
                    semantics = SemanticsLambdas(22)
                    composer.i0(semantics)
                }
                // The semantics callback is created once per slot and never rebuilt, since it does
                // not depend on any argument.
                val rowModifier = a3.o_2.a(clickableModifier, false, semantics as ge.c_2)
                val rowPolicy = l2_2.a(a0.j.a, s1.c_2.k, composer, 48)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val materializedRow = s1.a.c(composer, rowModifier)
                val nodeFactory = s2.g_2.b
                composer.b0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.l0()
                }
                e1.j.D(composer, s2.g_2.f, rowPolicy)
                e1.j.D(composer, s2.g_2.e, rowLocals)
                e1.j.v(composer, rowHash, s2.g_2.g)
                e1.j.z(composer, s2.g_2.h)
                e1.j.D(composer, s2.g_2.d, materializedRow)
                var onCheckedChange = composer.L()
                if (eventFlags == 256 || onCheckedChange === empty) {
                    onCheckedChange = CallbackLambdas(12, onEvent)
                    composer.i0(onCheckedChange)
                }
                // modeFlags carries this call's isSelectionMode bits into the checkbox's mask
                // together with 0x186.
                Components.checkBox(baseModifier, isSelectionMode, onCheckedChange as ge.a, composer, modeFlags or 0x186, 0)
                a0.d_2.f(composer, r2_2.k(baseModifier, 10f))
                x3_2.b(
                    labelState.getValue() as String, null, AppPalette.accent, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.j(AppTheme.LocalTypography) as AppTypography).buttonLabel, composer, 0, 0, 65530
                )
                composer.p(true)
                // On this path the restart object gets the base modifier instead of the modifier
                // argument; the skip path passes the argument through.
                resultModifier = baseModifier
            } else {
                composer.R()
                resultModifier = modifier
            }
            composer.r()?.d = RestartLambdas(resultModifier, isSelectionMode, onEvent, changed, 1)
        }

        // Emits a clickable row holding the share label and a fixed-size box that shows either the
        // share icon or a loading indicator, driven by isSharing, canShare and a remembered
        // visibility flag.
        @JvmStatic
        fun shareButton(
            modifier: s1.p_2?,
            isSharing: Boolean,
            canShare: Boolean,
            onEvent: ge.c_2,
            composer: e1.t_2,
            changed: Int
        ) {
            composer.Z(427342186)
            // Three parameter slots are checked here: isSharing (16/32), canShare (128/256) and
            // onEvent (1024/2048), each only when changed leaves that slot at 0.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(isSharing)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(canShare)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onEvent)) 2048 else 1024)
            }
            val resultModifier: s1.p_2?
            if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
                val context = composer.j(l0_2.b) as Context
                val strings = composer.j(AppTheme.LocalStrings) as Map<*, *>
                var iconVisible = composer.L()
                val empty = e1.o_2.a
                // The icon-visible flag starts as true and is kept across passes; the click
                // callback and the progress-end callback both receive it.
                if (iconVisible === empty) {
                    iconVisible = e1.j.x(true)
                    composer.i0(iconVisible)
                }
                val iconState = iconVisible as y0
                val rememberedSource = composer.L()
                val interactionSource =
                    (if (rememberedSource === empty) s0.l_2.h(composer) else rememberedSource) as y.i_2
                // The row accepts clicks only when no share is running and sharing is allowed,
                // e.g. isSharing false and canShare true.
                val enabled = !isSharing && canShare
                var onClick = composer.L()
                // The click callback is built only when its slot is empty, so it keeps the
                // onEvent, context and flag captured on the first pass.
                if (onClick === empty) {
                    onClick = ShareClickLambda(onEvent, context, iconState)
                    composer.i0(onClick)
                }
                val baseModifier = s1.m_2.b
                val clickableModifier = u.m_2.j(baseModifier, interactionSource, null, enabled, onClick as ge.a, 24)
                var semantics = composer.L()
                if (semantics === empty) {
                    semantics = SemanticsLambdas(21)
                    composer.i0(semantics)
                }
                val rowModifier = a3.o_2.a(clickableModifier, false, semantics as ge.c_2)
                val rowPolicy = l2_2.a(a0.j.a, s1.c_2.k, composer, 48)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val materializedRow = s1.a.c(composer, rowModifier)
                val nodeFactory = s2.g_2.b
                composer.b0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.l0()
                }
                val setMeasurePolicy = s2.g_2.f
                e1.j.D(composer, setMeasurePolicy, rowPolicy)
                val setLocals = s2.g_2.e
                e1.j.D(composer, setLocals, rowLocals)
                val setHash = s2.g_2.g
                e1.j.v(composer, rowHash, setHash)
                val setHashUpdater = s2.g_2.h
                e1.j.z(composer, setHashUpdater)
                val setModifier = s2.g_2.d
                e1.j.D(composer, setModifier, materializedRow)
                val label = strings["FAVORITES_SHARE_BUTTON"] as String? ?: ""
                x3_2.b(
                    label, null, AppPalette.accent, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.j(AppTheme.LocalTypography) as AppTypography).buttonLabel, composer, 0, 0, 65530
                )
                a0.d_2.f(composer, r2_2.k(baseModifier, 10f))
                val iconSize = 20f
                // Width and height are both 20; the NaN arguments are passed for the other two
                // size values.
                val sizedModifier = r2_2.n(baseModifier, iconSize, iconSize, Float.NaN, Float.NaN)
                val shape = (composer.j(AppTheme.LocalShapes) as AppShapes).small
                // All four corners get the same h0.b_2(5) value.
                val corner = h0.b_2(5)
                val boxModifier = w1.h_2.b(sizedModifier, h0.d_2(corner, corner, corner, corner))
                val center = s1.c_2.e
                val boxPolicy = a0.o_2.d(center, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val materializedBox = s1.a.c(composer, boxModifier)
                composer.b0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.l0()
                }
                e1.j.D(composer, setMeasurePolicy, boxPolicy)
                e1.j.D(composer, setLocals, boxLocals)
                s0.l_2.j(boxHash, composer, setHash, composer, setHashUpdater)
                e1.j.D(composer, setModifier, materializedBox)
                // Each branch opens its own keyed group, so the icon appears or disappears as the
                // visibility flag changes without reusing the other branch's group.
                if (iconState.getValue() as Boolean) {
                    composer.X(-1479264828)
                    Components.icon(null, R.drawable.ic_share, null, null, null, 0.0f, composer, 0, 125)
                    composer.p(false)
                } else {
                    composer.X(-1479193714)
                    composer.p(false)
                }
                // The indicator is shown only while sharing and once the icon flag has turned
                // false; with the flag still true, nothing indicates progress.
                val showProgress = isSharing && !(iconState.getValue() as Boolean)
                val progressModifier = r2_2.g(a0.t_2.a.a(baseModifier, center), 23f)
                var onProgressEnd = composer.L()
                if (onProgressEnd === empty) {
                    // The progress-end callback is built once around the same flag state, so the
                    // loading indicator can act on the icon flag through it.
                    onProgressEnd = StateLambdas(iconState, 5)
                    composer.i0(onProgressEnd)
                }
                Components.loadingIndicator(progressModifier, showProgress, onProgressEnd as ge.a, composer, 384, 0)
                // The first composer.p(true) closes the icon box and the second closes the row.
                composer.p(true)
                composer.p(true)
                resultModifier = baseModifier
            } else {
                composer.R()
                resultModifier = modifier
            }
            // As with the other buttons, the original changed is stored so a restart recomputes
            // the argument checks.
            composer.r()?.d = ShareButtonRestart(resultModifier, isSharing, canShare, onEvent, changed, 0)
        }




        // Accepts radixes 2 through 36 inclusive; 1 or 37 throws IllegalArgumentException with a
        // message that names the radix and the range.
        @JvmStatic
        fun checkRadix(radix: Int) {
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException(
                    j8.t_2.p(radix, "radix ", " was not in valid range ").append(le.d_2(2, 36, 1)).toString()
                )
            }
        }


        // Any source that is not a kl.a, null included, throws p6_2; otherwise the source is not
        // used and the adapter is built from definition and params alone.
        @JvmStatic
        fun createAdapter(source: kl.a?, definition: ol.b_2, params: nl.a): ml.a {
            if (source !is kl.a) {
                throw p6_2()
            }
            return ml.a(definition, params, 0)
        }

        // Rejects a name that oe.h_2.g0 flags and the exact name ":memory:" before any e6.s_2 is
        // built; other names are passed through unchanged.
        @JvmStatic
        fun databaseBuilder(context: Context, klass: Class<*>, name: String): e6.s_2 {
            if (oe.h_2.g0(name)) {
                throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            if (name == ":memory:") {
                throw IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            return e6.s_2(context, klass, name)
        }


        // A case-insensitive match is tried after uppercasing both characters and again after
        // lowering those uppercase forms, which catches pairs whose uppercase forms differ but
        // whose lowercase forms agree.
        @JvmStatic
        fun Char.equalsChar(char: Char, ignoreCase: Boolean): Boolean {
            if (this == char) return true
            if (!ignoreCase) return false

            val upper = this.uppercaseChar()
            val otherUpper = char.uppercaseChar()
            return upper == otherUpper || upper.lowercaseChar() == otherUpper.lowercaseChar()
        }

        /**
         * Returns the distance that the remaining stretch of an EdgeEffect would like to pull
         */
        @JvmStatic
        fun EdgeEffect.getEdgeDistance() = when {
            // On versions before S the distance is always 0, so callers cannot tell a relaxed
            // effect from an unsupported query.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                x4.c_2.b(this)
            else -> 0f
        }

        // The result runs from n0_2.f(selection) up to n0_2.e(selection) of the value's text.
        @JvmStatic
        fun getSelectedText(value: i3.w_2): d3.g_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(n0_2.f(selection), n0_2.e(selection))
        }

        // Returns up to maxChars characters starting at n0_2.e(selection), clipped to the text
        // length.
        @JvmStatic
        fun getTextAfterSelection(value: i3.w_2, maxChars: Int): d3.g_2 {
            val text = value.a
            val selection = value.b
            val selectionEnd = n0_2.e(selection)
            val limit = selectionEnd + maxChars
            // An overflowing sum falls back to the text length
            val end = if (((maxChars xor limit) and (selectionEnd xor limit)) < 0) text.b.length else limit
            return text.subSequence(selectionEnd, minOf(end, text.b.length))
        }

        // Returns up to maxChars characters ending at n0_2.f(selection), never starting before
        // index 0.
        @JvmStatic
        fun getTextBeforeSelection(value: i3.w_2, maxChars: Int): d3.g_2 {
            val text = value.a
            val selection = value.b
            val selectionStart = n0_2.f(selection)
            val start = selectionStart - maxChars
            // An overflowing difference falls back to the text start
            val safeStart = if (((selectionStart xor start) and (maxChars xor selectionStart)) < 0) 0 else start
            // The normal underflow case, e.g. 3 - 10 = -7, is clamped to 0 by maxOf.
            return text.subSequence(maxOf(0, safeStart), n0_2.f(selection))
        }

        // SQLite's changes() reports the rows touched by the most recent INSERT, UPDATE or DELETE
        // on this connection, so the call must come right after that statement on the same
        // connection.
        @JvmStatic
        fun getChangedRowCount(connection: n6.a): Int {
            // use closes the statement even if stepping or reading throws; the long result is cut
            // to an Int by toInt.
            return connection.g0("SELECT changes()").use { statement ->
                statement.e0()
                statement.getLong(0)
            }.toInt()
        }

        // Only NameNotFoundException maps to false; any other exception from getPackageInfo
        // propagates to the caller.
        @JvmStatic
        fun isPackageInstalled(activity: MainActivity, packageName: String): Boolean {
            return try {
                activity.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        // Character.isWhitespace excludes no-break spaces such as U+00A0, while isSpaceChar
        // includes them, so either check passing counts as whitespace.
        @JvmStatic
        fun isWhitespace(char: Char): Boolean = Character.isWhitespace(char) || Character.isSpaceChar(char)

        /**
         * Pulls the edge effect; before API 31 the whole delta counts as consumed.
         */
        @JvmStatic
        fun EdgeEffect.onPull(deltaDistance: Float, displacement: Float): Float {
            // On S and later the returned value comes from x4.c_2.c and may be less than
            // deltaDistance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return x4.c_2.c(this, deltaDistance, displacement)
            }
            x4.b_2.a(this, deltaDistance, displacement)
            return deltaDistance
        }
    }
}
