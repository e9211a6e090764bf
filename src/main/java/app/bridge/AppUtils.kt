package app.bridge

import app.ui.c2_2
import app.ui.l2_2
import app.ui.q1_2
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
import app.lambdas.DerivedStateLambdas
import app.lambdas.IndexLambdas
import app.lambdas.ShareClickLambda
import app.lambdas.StateLambdas
import app.restart.RestartLambdas
import app.semantics.SemanticsLambdas
import app.theme.AppColors
import app.theme.AppPalette
import app.theme.AppShapes
import app.theme.AppTheme
import app.theme.AppTypography
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.p6_2
import d0.e1_2
import d0.s1_2
import d3.k0_2
import d3.n0_2
import app.compose.effects.c3_2
import app.compose.effects.g1_2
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
import app.motion2.i1_2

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

        // Kotlin's argument-free uppercase() ignores the locale, so comparing against it tells
        // whether the locale changes the mapping.
        @JvmStatic
        fun toTitleCase(char: Char, locale: Locale): String {
            val upper = char.toString().uppercase(locale)
            if (upper.length > 1) {
                // Multi-letter uppercase forms keep the first letter upper and lower the rest
                if (char != '\u0149') {
                    return upper[0] + upper.substring(1).lowercase()
                }
            } else if (upper == char.toString().uppercase()) {
                // No locale-specific mapping, so Character.toTitleCase is used; it differs from
                // uppercase for digraphs, e.g. 'ǆ' gives 'ǅ'.
                return Character.toTitleCase(char).toString()
            }
            // Reached for a locale-specific single-letter mapping, e.g. 'i' in a Turkish locale
            // gives "İ".
            return upper
        }

        /**
         * Safely unbinds a service connection, catching any exceptions.
         */
        @JvmStatic
        fun unbindServiceQuietly(context: Context, connection: ServiceConnection?) {
            // A null connection does nothing; any failure, such as unbinding a connection that is
            // not bound, is logged and not rethrown.
            runCatching { connection?.let { context.unbindService(it) } }
                .onFailure { Log.e("ServiceExt", "unbindServiceSafely", it) }
        }

        @JvmStatic
        fun writeBundle(parcel: Parcel, pos: Int, bundle: Bundle?) {
            // A null bundle writes nothing, not even a header, so the field is absent; the other
            // nullable writers here behave the same.
            if (bundle == null) return
            val pos2 = beginSizeHeader(parcel, pos)
            parcel.writeBundle(bundle)
            finishSizeHeader(parcel, pos2)
        }

        @JvmStatic
        fun writeBinder(parcel: Parcel, pos: Int, binder: IBinder?) {
            if (binder == null) return
            val pos2 = beginSizeHeader(parcel, pos)
            parcel.writeStrongBinder(binder)
            finishSizeHeader(parcel, pos2)
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, pos: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) return
            val pos2 = beginSizeHeader(parcel, pos)
            parcelable.writeToParcel(parcel, flags)
            finishSizeHeader(parcel, pos2)
        }

        @JvmStatic
        fun writeString(parcel: Parcel, pos: Int, s: String?) {
            if (s == null) return
            val pos2 = beginSizeHeader(parcel, pos)
            parcel.writeString(s)
            finishSizeHeader(parcel, pos2)
        }

        @JvmStatic
        fun writeParcelableArray(parcel: Parcel, pos: Int, array: Array<Parcelable?>?, flags: Int) {
            if (array == null) return
            val pos2 = beginSizeHeader(parcel, pos)
            val length = array.size
            parcel.writeInt(length)
            // Each element is prefixed by an int: 0 for null, otherwise the byte length of the
            // element data that follows.
            for (i in 0 until length) {
                val parcelable = array[i]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    // Example: the placeholder sits at 200 and the data runs from 204 to 236, so
                    // 32 overwrites the 1 and the position returns to 236.
                    val back = parcel.dataPosition()
                    parcel.writeInt(1) // Just a placeholder for length
                    val item = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, flags)
                    val last = parcel.dataPosition()
                    parcel.setDataPosition(back)
                    parcel.writeInt(last - item) // Length of data
                    parcel.setDataPosition(last)
                }
            }
            finishSizeHeader(parcel, pos2)
        }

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
                    // List elements are always written with flags 0, while writeParcelableArray
                    // passes its flags through.
                    parcelable.writeToParcel(parcel, 0)
                    val last = parcel.dataPosition()
                    parcel.setDataPosition(back)
                    parcel.writeInt(last - item) // Length of data
                    parcel.setDataPosition(last)
                }
            }
            finishSizeHeader(parcel, pos2)
        }

        @JvmStatic
        fun writeShortPair(parcel: Parcel, i1: Int, i2: Int) {
            // i1 fills the lower 16 bits and i2 the upper; i1 must fit in 16 bits or it spills
            // into i2's half. Example: i1 = 3, i2 = 8 gives 0x00080003.
            parcel.writeInt(i1 or (i2 shl 16))
        }

        @JvmStatic
        fun beginSizeHeader(parcel: Parcel, pos: Int): Int {
            parcel.writeInt(0xFFFF0000.toInt() or pos)
            // The upper half is 0xFFFF, unlike the packed form from writeShortPair, and the field
            // number fills the lower half, so pos must fit in 16 bits; the real length replaces
            // this 0 in finishSizeHeader.
            parcel.writeInt(0) // Just a placeholder for length
            // Returns the position just past the placeholder; pass it unchanged to
            // finishSizeHeader, which writes the length 4 bytes before it.
            return parcel.dataPosition()
        }

        @JvmStatic
        fun finishSizeHeader(parcel: Parcel, pos2: Int) {
            // Example: header at 100, placeholder at 104, payload from 108 to 140, so 32 is
            // written at 104 and the position returns to 140. Everything written between begin and
            // finish counts toward the length.
            val pos3 = parcel.dataPosition()
            val len = pos3 - pos2
            parcel.setDataPosition(pos2 - 4) // Go back to the place of serialised length
            parcel.writeInt(len) // Write the real length
            parcel.setDataPosition(pos3) // Back to the "current" position
        }

        /** True unless [b] is a UTF-8 continuation byte. */
        @JvmStatic
        fun isNotContinuationByte(b: Byte): Boolean = b > -65

        @JvmStatic
        fun createUnitScale(): q3.d_2 = q3.d_2(1.0f, 1.0f)

        @JvmStatic
        fun errorResult(request: n7.g_2, throwable: Throwable): n7.c_2 {
            var image: z6.k_2?
            // The request's own images are tried before the defaults
            if (throwable is n7.m_2) {
                // For n7.m_2 the order is request.o, defaults.j_2, request.n, defaults.i; the
                // first non-null wins, and the image stays null if all are null.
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
                // Other throwables try only request.n and then defaults.i.
                image = request.n.invoke(request) as z6.k_2?
                if (image == null) {
                    image = request.u.i.invoke(request) as z6.k_2?
                }
            }
            return n7.c_2(image, request, throwable)
        }

        @JvmStatic
        fun favoritesHeader(
            favoriteOffers: re.b_2,
            isSelectionMode: Boolean,
            isSharing: Boolean,
            canShare: Boolean,
            shareOffersControllerEvent: ge.c_2,
            composer: e1.t_2,
            changed: Int
        ) {
            composer.Z(835073817)
            // Each parameter gets a two-bit pair: the higher bit when f or g returns true, the
            // lower otherwise, e.g. 32 or 16 for favoriteOffers. shareOffersControllerEvent is not
            // compared; its bits come only from changed.
            val dirty = changed or (if (composer.f(favoriteOffers)) 32 else 16) or
                (if (composer.g(isSelectionMode)) 256 else 128) or
                (if (composer.g(isSharing)) 2048 else 1024) or
                (if (composer.g(canShare)) 16384 else 8192)
            // The body is skipped only when the masked bits equal 0x12492: bit 0 clear and the
            // lower bit set in every slot from bit 1 to bit 16.
            if (composer.O(dirty and 1, (0x12493 and dirty) != 74898)) {
                val strings = composer.j(AppTheme.LocalStrings) as Map<*, *>
                val typography = composer.j(AppTheme.LocalTypography) as AppTypography
                // An empty list switches the title to the inactive style and, further down, drops
                // the action row.
                val titleStyle = if (favoriteOffers.isEmpty()) typography.titleInactive else typography.titleActive
                val spacing = 16f
                val modifier = s1.m_2.b
                val paddedModifier = a0.d_2.z(modifier, spacing, 0.0f, 2)
                val columnPolicy = a0.x_2.a(a0.j.c, s1.c_2.m, composer, 0)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = s1.a.c(composer, paddedModifier)
                val nodeFactory = s2.g_2.b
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
                s0.l_2.j(titleRowHash, composer, setHash, composer, setHashUpdater)
                e1.j.D(composer, setModifier, materializedTitleRow)
                // A missing FAVORITES_TITLE entry shows an empty title rather than failing; the
                // button labels use the same fallback.
                val title = strings["FAVORITES_TITLE"] as String? ?: ""
                if (!(1.0f > 0.0)) {
                    b0.a.a("invalid weight; must be greater than zero")
                }
                x3_2.b(
                    title, q1_2(1.0f, true), (composer.j(AppTheme.LocalColors) as AppColors).textPrimary,
                    0L, 0L, o3.k_2(5), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016
                )
                composer.p(true)
                // Both branches pair X, each with its own key, with p(false); keep that pairing
                // when changing either branch.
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
                    // isSelectionMode moves from bits 7-9 to bits 4-6, selectButton's slot for it;
                    // 0x180 fills the onEvent slot, so selectButton never compares onEvent and,
                    // since its check wants exactly 256, keeps its click lambdas as first built.
                    selectButton(
                        null, isSelectionMode, shareOffersControllerEvent, composer,
                        ((dirty shr 3) and 0x70) or 0x180
                    )
                    // Shifting by 6 moves isSharing from bits 10-12 to 4-6, canShare from 13-15 to
                    // 7-9 and the event bits 16-18 from changed to 10-12, matching shareButton's
                    // slots; 0x1ff0 keeps just those nine bits.
                    shareButton(
                        null, isSharing, canShare, shareOffersControllerEvent, composer,
                        (dirty shr 6) and 0x1ff0
                    )
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.X(-565316653)
                    composer.p(false)
                }
                composer.p(true)
            } else {
                ru.selvorio.R()
            }
            // The restart gets the original changed, not dirty, so the next pass redoes the
            // comparisons.
            composer.r()?.d = FavoritesHeaderRestart(
                favoriteOffers, isSelectionMode, isSharing, canShare, shareOffersControllerEvent, changed
            )
        }

        @JvmStatic
        fun lazyList(
            modifier: s1.p_2,
            state: c0.z_2,
            contentPadding: c2_2,
            isVertical: Boolean,
            flingBehavior: i1_2,
            userScrollEnabled: Boolean,
            overscrollEffect: u.h_2?,
            horizontalAlignment: s1.f_2?,
            verticalArrangement: a0.i_2?,
            verticalAlignment: s1.g_2?,
            horizontalArrangement: a0.g_2?,
            content: ge.c_2,
            composer: e1.t_2,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            // Slots in dirty, three bits each from bit 1: modifier, state, contentPadding, a
            // constant false, isVertical, flingBehavior, userScrollEnabled, overscrollEffect, an
            // uncompared slot at 25-27 and horizontalAlignment at 28-30. dirty1 holds
            // verticalArrangement, verticalAlignment, horizontalArrangement and content from bit
            // 1.
            composer.Z(924924659)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(isVertical)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.f(overscrollEffect)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or 0x2000000
            }
            // Bits 0x200, 0x400, 0x800 and 0x1000 of defaults mark horizontalAlignment,
            // verticalArrangement, verticalAlignment and horizontalArrangement as defaulted; a
            // defaulted slot gets both bits and is never compared.
            val alignmentDefault = defaults and 0x200
            var alignment = horizontalAlignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.f(horizontalAlignment)) 536870912 else 268435456)
            }
            val arrangementDefault = defaults and 0x400
            var dirty1: Int
            var arrangement = verticalArrangement
            if (arrangementDefault != 0) {
                dirty1 = changed1 or 6
            } else if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.f(verticalArrangement)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            val verticalAlignmentDefault = defaults and 0x800
            if (verticalAlignmentDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.f(verticalAlignment)) 32 else 16)
            }
            val horizontalArrangementDefault = defaults and 0x1000
            if (horizontalArrangementDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.f(horizontalArrangement)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.h(content)) 2048 else 1024)
            }
            val verticalAlignmentArg: s1.g_2?
            val horizontalArrangementArg: a0.g_2?
            if (composer.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
                composer.T()
                val dirtyWithoutDefaults: Int
                // With bit 0 of changed set and y() false, the passed values are kept as given
                // even when defaulted; only the other branch swaps defaulted ones for null.
                if ((changed and 1) != 0 && !composer.y()) {
                    ru.selvorio.R()
                    dirtyWithoutDefaults = dirty and 0xf1ffffff.toInt()
                    verticalAlignmentArg = verticalAlignment
                    horizontalArrangementArg = horizontalArrangement
                } else {
                    dirtyWithoutDefaults = dirty and 0xf1ffffff.toInt()
                    if (alignmentDefault != 0) {
                        alignment = null
                    }
                    if (arrangementDefault != 0) {
                        arrangement = null
                    }
                    verticalAlignmentArg = if (verticalAlignmentDefault != 0) null else verticalAlignment
                    horizontalArrangementArg = if (horizontalArrangementDefault != 0) null else horizontalArrangement
                }
                composer.q()
                val stateBits = dirtyWithoutDefaults shr 3
                val stateFlags = stateBits and 0xe
                val providerFlags = ((dirty1 shr 6) and 0x70) or stateFlags
                val contentState = e1.j.B(content, composer)
                // The state slot sits in bits 1-3 of these flags. Rebuild when it reads 4, or when
                // it reads 0 and f(state) returns true; 2 and 6 skip the comparison. Example:
                // dirty value 32 becomes 4 after the shift and forces a rebuild, 16 becomes 2 and
                // does not.
                val providerStateChanged =
                    ((providerFlags and 0xe) xor 6) > 4 && composer.f(state) || (providerFlags and 6) == 4
                var itemProvider = composer.L()
                val empty = e1.o_2.a
                if (providerStateChanged || itemProvider === empty) {
                    val intervals = c0.d_2()
                    intervals.a = g1_2(Int.MAX_VALUE)
                    intervals.b = g1_2(Int.MAX_VALUE)
                    val policy = e1.g_2.e
                    val latestContent = e1.j.r(policy, StateLambdas(contentState, 1))
                    val provider = e1.j.r(policy, DerivedStateLambdas(latestContent, state, intervals, 1))
                    itemProvider = c0.n_2(0, 0, c3_2::class.java, provider, "value", "getValue()Ljava/lang/Object;")
                    composer.i0(itemProvider)
                }
                val itemProviderRef = itemProvider as me.g_2
                val highBits = dirtyWithoutDefaults shr 9
                // isVertical moves from bits 13-15 of dirty to bits 4-6 here, next to the state
                // slot in bits 1-3.
                val semanticFlags = stateFlags or (highBits and 0x70)
                val semanticStateChanged =
                    ((semanticFlags and 0xe) xor 6) > 4 && composer.f(state) || (semanticFlags and 6) == 4
                val semanticsChanged =
                    (((semanticFlags and 0x70) xor 0x30) > 32 && composer.g(isVertical) ||
                        (semanticFlags and 0x30) == 32) or semanticStateChanged
                var semanticState = composer.L()
                if (semanticsChanged || semanticState === empty) {
                    semanticState = c0.e_2(state, isVertical)
                    composer.i0(semanticState)
                }
                val semantics = semanticState as e1_2
                var scope = composer.L()
                if (scope === empty) {
                    scope = e1.j.p(composer)
                    composer.i0(scope)
                }
                val coroutineScope = scope as xe.y_2
                val density = composer.j(t2.g1_2.g) as z1.w_2
                val prefetch = if (!(composer.j(t2.g1_2.v) as Boolean)) s1_2.a else null
                val shifted1 = dirty1 shl 18
                // Moves each input into the slot the checks below expect: dirty bits 4-15 stay
                // put, horizontalAlignment moves from 28-30 to 19-21, and dirty1's
                // verticalAlignment, horizontalArrangement and verticalArrangement land at 22-24,
                // 25-27 and 28-30.
                val policyFlags = (dirtyWithoutDefaults and 0xfff0) or (highBits and 0x380000) or
                    (shifted1 and 0x1c00000) or (shifted1 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
                val policyChanged =
                    ((((policyFlags and 0x70) xor 0x30) > 32 && composer.f(state)) || (policyFlags and 0x30) == 32) or
                        ((((policyFlags and 0x380) xor 0x180) > 256 && composer.f(contentPadding)) ||
                            (policyFlags and 0x180) == 256) or
                        ((((policyFlags and 0x1c00) xor 0xc00) > 2048 && composer.g(false)) ||
                            (policyFlags and 0xc00) == 2048) or
                        ((((0xe000 and policyFlags) xor 0x6000) > 16384 && composer.g(isVertical)) ||
                            (policyFlags and 0x6000) == 16384) or
                        composer.d(0) or
                        ((((policyFlags and 0x380000) xor 0x180000) > 1048576 && composer.f(alignment)) ||
                            (policyFlags and 0x180000) == 1048576) or
                        ((((policyFlags and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(verticalAlignmentArg)) ||
                            (policyFlags and 0xc00000) == 8388608) or
                        ((((policyFlags and 0xe000000) xor 0x6000000) > 67108864 &&
                            composer.f(horizontalArrangementArg)) || (policyFlags and 0x6000000) == 67108864) or
                        ((((policyFlags and 0x70000000) xor 0x30000000) > 536870912 && composer.f(arrangement)) ||
                            (policyFlags and 0x30000000) == 536870912) or
                        // density and prefetch have no slot bits and are compared on every pass.
                        composer.f(density) or composer.f(prefetch)
                var measurePolicy = composer.L()
                if (policyChanged || measurePolicy === empty) {
                    measurePolicy = c0.q_2(
                        state, isVertical, contentPadding, itemProviderRef, arrangement, horizontalArrangementArg,
                        coroutineScope, density, prefetch, alignment, verticalAlignmentArg
                    )
                    composer.i0(measurePolicy)
                }
                val layoutPolicy = measurePolicy as d0.o0_2
                val orientation = if (isVertical) b2_2.Vertical else b2_2.Horizontal
                val scrollModifier: s1.p_2
                // With scrolling off only the base modifier is used and no beyond-bounds state is
                // made; a state change rebuilds that state by the same rule as the provider.
                if (userScrollEnabled) {
                    composer.X(-2077147368)
                    val beyondBoundsStateChanged =
                        ((stateBits and 0xe) xor 6) > 4 && composer.f(state) || (stateBits and 6) == 4
                    val beyondBoundsChanged = composer.d(0) or beyondBoundsStateChanged
                    var beyondBoundsState = composer.L()
                    if (beyondBoundsChanged || beyondBoundsState === empty) {
                        beyondBoundsState = c0.f_2(state)
                        composer.i0(beyondBoundsState)
                    }
                    scrollModifier = d0.p_2.k(beyondBoundsState as c0.f_2, state.o, orientation)
                    composer.p(false)
                } else {
                    composer.X(-2076718545)
                    composer.p(false)
                    scrollModifier = s1.m_2.b
                }
                d0.p_2.a(
                    itemProviderRef,
                    u.m_2.q(
                        d0.p_2.l(modifier.e(state.l).e(state.m), itemProviderRef, semantics, orientation, userScrollEnabled)
                            .e(scrollModifier).e(state.n.k),
                        state, orientation, overscrollEffect, userScrollEnabled, flingBehavior, state.g, null
                    ),
                    state.p, layoutPolicy, composer, 0
                )
            } else {
                ru.selvorio.R()
                verticalAlignmentArg = verticalAlignment
                horizontalArrangementArg = horizontalArrangement
            }
            // The restart gets the resolved alignment and arrangement, null after a default was
            // applied, together with the original changed, changed1 and defaults.
            composer.r()?.d = c0.o_2(
                modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled, overscrollEffect,
                alignment, arrangement, verticalAlignmentArg, horizontalArrangementArg, content, changed, changed1, defaults
            )
        }

        @JvmStatic
        fun selectButton(
            modifier: s1.p_2?,
            isSelectionMode: Boolean,
            onEvent: ge.c_2,
            composer: e1.t_2,
            changed: Int
        ) {
            composer.Z(-555326713)
            // Bits 1-2 are forced, so modifier is never compared; the body uses the base modifier
            // instead.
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
                // The label is rebuilt only when isSelectionMode changed (32) or when L() returns
                // the sentinel; a change to the strings map alone keeps the old text.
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
                    label = e1.j.x(text)
                    composer.i0(label)
                }
                val labelState = label as y0
                val rememberedSource = composer.L()
                val interactionSource =
                    (if (rememberedSource === empty) s0.l_2.h(composer) else rememberedSource) as y.i_2
                val eventFlags = dirty and 0x380
                var onClick = composer.L()
                // eventFlags is 256 only when h(onEvent) returned true here.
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
                Components.checkBox(baseModifier, isSelectionMode, onCheckedChange as ge.a, composer, modeFlags or 0x186, 0)
                a0.d_2.f(composer, r2_2.k(baseModifier, 10f))
                x3_2.b(
                    labelState.getValue() as String, null, AppPalette.accent, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.j(AppTheme.LocalTypography) as AppTypography).buttonLabel, composer, 0, 0, 65530
                )
                composer.p(true)
                resultModifier = baseModifier
            } else {
                ru.selvorio.R()
                // When skipped, the caller's modifier goes to the restart; when run, the base
                // modifier does.
                resultModifier = modifier
            }
            composer.r()?.d = RestartLambdas(resultModifier, isSelectionMode, onEvent, changed, 1)
        }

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
                if (iconVisible === empty) {
                    iconVisible = e1.j.x(true)
                    composer.i0(iconVisible)
                }
                val iconState = iconVisible as y0
                val rememberedSource = composer.L()
                val interactionSource =
                    (if (rememberedSource === empty) s0.l_2.h(composer) else rememberedSource) as y.i_2
                // Clicks are disabled while sharing runs or when sharing is not allowed.
                val enabled = !isSharing && canShare
                var onClick = composer.L()
                // Built only when L() returns the sentinel, so it keeps the first onEvent, context
                // and iconState it saw.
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
                val sizedModifier = r2_2.n(baseModifier, iconSize, iconSize, Float.NaN, Float.NaN)
                val shape = (composer.j(AppTheme.LocalShapes) as AppShapes).small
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
                if (iconState.getValue() as Boolean) {
                    composer.X(-1479264828)
                    Components.icon(null, R.drawable.ic_share, null, null, null, 0.0f, composer, 0, 125)
                    composer.p(false)
                } else {
                    composer.X(-1479193714)
                    composer.p(false)
                }
                // Progress shows only while sharing with the icon hidden; while iconState is true
                // the icon is drawn instead.
                val showProgress = isSharing && !(iconState.getValue() as Boolean)
                val progressModifier = r2_2.g(a0.t_2.a.a(baseModifier, center), 23f)
                var onProgressEnd = composer.L()
                if (onProgressEnd === empty) {
                    onProgressEnd = StateLambdas(iconState, 5)
                    composer.i0(onProgressEnd)
                }
                Components.loadingIndicator(progressModifier, showProgress, onProgressEnd as ge.a, composer, 384, 0)
                composer.p(true)
                composer.p(true)
                resultModifier = baseModifier
            } else {
                ru.selvorio.R()
                resultModifier = modifier
            }
            composer.r()?.d = ShareButtonRestart(resultModifier, isSharing, canShare, onEvent, changed, 0)
        }

        @JvmStatic
        fun toTextRange(selectionLayout: k4_2, adjustment: t0.f_2): t0.r_2 {
            // Both ends go through resolveOffset with the same crossed flag, which is also stored
            // in the result.
            val status = selectionLayout.b()
            val info = selectionLayout.d as androidx.datastore.preferences.protobuf.k_2
            val isCrossed = status == t0.g_2.CROSSED
            return t0.r_2(
                resolveOffset(info, isCrossed, true, adjustment),
                resolveOffset(info, isCrossed, false, adjustment),
                isCrossed
            )
        }

        @JvmStatic
        fun adjustAnchor(
            selectionLayout: k4_2,
            info: androidx.datastore.preferences.protobuf.k_2,
            previous: t0.q_2
        ): t0.q_2 {
            val rawEnd = info.c
            val rawStart = info.b
            val isStartHandle = selectionLayout.b
            val offset = if (isStartHandle) rawStart else rawEnd
            val layout = info.e as k0_2
            val previousOffset = info.d
            val currentLine = rd.a.c(rd.i_2.NONE, IndexLambdas(offset, 2, info))
            val otherOffset = if (isStartHandle) rawEnd else rawStart
            val adjusted = rd.a.c(rd.i_2.NONE, t0.t_2(info, offset, otherOffset, selectionLayout, currentLine))
            // An anchor whose selectable id (c) is not 1 takes the adjusted result directly.
            if (1L != previous.c) {
                return adjusted.getValue() as t0.q_2
            }
            // An unmoved handle keeps the previous anchor as it is.
            if (offset == previousOffset) {
                return previous
            }
            val previousLine = layout.b.d(previousOffset)
            // Moving to another line skips the raw-offset rules and uses the adjusted anchor.
            if ((currentLine.getValue() as Number).toInt() != previousLine) {
                return adjusted.getValue() as t0.q_2
            }
            val anchorOffset = previous.b
            val wordRange = layout.i(anchorOffset)
            // With previousOffset at -1 the shrinking test is skipped.
            if (previousOffset != -1) {
                if (offset == previousOffset) {
                    return info.a(offset)
                }
                val crossed = t0.g_2.CROSSED
                val currentStatus = if (rawStart < rawEnd) {
                    t0.g_2.NOT_CROSSED
                } else if (rawStart > rawEnd) {
                    crossed
                } else {
                    t0.g_2.COLLAPSED
                }
                // Moving back towards the previous anchor keeps the raw offset
                val shrinking = if ((currentStatus == crossed) xor isStartHandle) {
                    offset >= previousOffset
                } else {
                    offset <= previousOffset
                }
                // Example: start handle, not crossed, previous 10 and now 12: the selection
                // shrinks and offset 12 is kept.
                if (shrinking) {
                    return info.a(offset)
                }
            }
            // If the anchor is on neither edge of the range from layout.i, the raw offset is kept.
            if (anchorOffset != (wordRange shr 32).toInt() && anchorOffset != (0xffffffffL and wordRange).toInt()) {
                return info.a(offset)
            }
            return adjusted.getValue() as t0.q_2
        }

        @JvmStatic
        fun resolveOffset(
            info: androidx.datastore.preferences.protobuf.k_2,
            isCrossed: Boolean,
            isStart: Boolean,
            adjustment: t0.f_2
        ): t0.q_2 {
            val range = adjustment.a(info, if (isStart) info.b else info.c)
            // One offset sits in the upper 32 bits of the range and the other in the lower. An
            // uncrossed start or a crossed end takes the upper half. Example: upper 5 and lower 9
            // give 5 for an uncrossed start and 9 for a crossed one.
            val offset = if (isCrossed xor isStart) range shr 32 else 0xffffffffL and range
            return info.a(offset.toInt())
        }

        /**
         * Wraps [deferred] in a listenable future; a failure while registering fails the future.
         */
        @JvmStatic
        fun deferredToListenableFuture(deferred: xe.f0_2): v3.k_2 {
            val completer = v3.i_2()
            completer.c = v3.l_2()
            val future = v3.k_2(completer)
            completer.b = future
            completer.a = a6.a::class.java
            try {
                deferred.t(a6.b_2(0, completer, deferred))
                completer.a = "Deferred.asListenableFuture"
                return future
            } catch (e: Exception) {
                future.b.k(e)
                return future
            }
        }

        // Keeps the selectable id of anchor; only the offset and the direction read from the
        // layout change.
        @JvmStatic
        fun withOffset(anchor: t0.q_2, info: androidx.datastore.preferences.protobuf.k_2, offset: Int): t0.q_2 {
            val direction = (info.e as k0_2).a(offset)
            val selectableId = anchor.c
            return t0.q_2(direction, offset, selectableId)
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts 2 through 36 inclusive; 1 and 37 throw.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException(
                    j8.t_2.p(radix, "radix ", " was not in valid range ").append(le.d_2(2, 36, 1)).toString()
                )
            }
        }

        @JvmStatic
        fun resetState(state: ze.e_2) {
            state.j(null, false)
        }

        @JvmStatic
        fun createAdapter(source: kl.a?, definition: ol.b_2, params: nl.a): ml.a {
            // With the declared type, this fails only for a null source.
            if (source !is kl.a) {
                throw p6_2()
            }
            return ml.a(definition, params, 0)
        }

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

        @JvmStatic
        fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
            // Static reads kept for class initialization
            s4.a0_2.a
            // Only runs below API 28; from P on it always returns false.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                s4.z_2.d
                var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as s4.z_2?
                var reference: Reference<*>? = null
                // The manager lives in the view's tag and is created on first use.
                if (manager == null) {
                    manager = s4.z_2()
                    manager.a = null
                    manager.b = null
                    manager.c = null
                    view.setTag(R.id.tag_unhandled_key_event_manager, manager)
                }
                val lastEvent = manager.c
                // The same event object seen again skips the lookup and returns false, so each
                // event is handled once.
                if (lastEvent == null || lastEvent.get() !== event) {
                    manager.c = WeakReference(event)
                    if (manager.b == null) {
                        manager.b = SparseArray<WeakReference<View>>()
                    }
                    val handlers = manager.b
                    // On key up the entry for that key code is taken and removed, so later events
                    // for it find no handler.
                    if (event.action == KeyEvent.ACTION_UP) {
                        // Remove the handler on key up
                        val index = handlers.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            reference = handlers.valueAt(index) as WeakReference<*>
                            handlers.removeAt(index)
                        }
                    }
                    if (reference == null) {
                        reference = handlers.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val handler = reference.get() as View?
                        if (handler != null && handler.isAttachedToWindow) {
                            val listeners = handler.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val lastIndex = listeners.size - 1
                                if (lastIndex >= 0) {
                                    listeners[lastIndex]!!.javaClass
                                    throw ClassCastException()
                                }
                            }
                        }
                        // True whenever a reference was stored for the key code, even if its view
                        // is gone or detached.
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun Char.equalsChar(char: Char, ignoreCase: Boolean): Boolean {
            if (this == char) return true
            if (!ignoreCase) return false

            val upper = this.uppercaseChar()
            val otherUpper = char.uppercaseChar()
            // The lowercase pass catches pairs whose uppercase forms differ but whose lowercase
            // forms match.
            return upper == otherUpper || upper.lowercaseChar() == otherUpper.lowercaseChar()
        }

        /**
         * Returns the distance that the remaining stretch of an EdgeEffect would like to pull
         */
        @JvmStatic
        fun EdgeEffect.getEdgeDistance() = when {
            // Below API 31 there is no stretch to report, so the distance is 0.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                x4.c_2.b(this)
            else -> 0f
        }

        @JvmStatic
        fun getSelectedText(value: i3.w_2): d3.g_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(n0_2.f(selection), n0_2.e(selection))
        }

        @JvmStatic
        fun getTextAfterSelection(value: i3.w_2, maxChars: Int): d3.g_2 {
            val text = value.a
            val selection = value.b
            val selectionEnd = n0_2.e(selection)
            val limit = selectionEnd + maxChars
            // An overflowing sum falls back to the text length
            val end = if (((maxChars xor limit) and (selectionEnd xor limit)) < 0) text.b.length else limit
            // minOf caps the end when maxChars is large but does not overflow.
            return text.subSequence(selectionEnd, minOf(end, text.b.length))
        }

        @JvmStatic
        fun getTextBeforeSelection(value: i3.w_2, maxChars: Int): d3.g_2 {
            val text = value.a
            val selection = value.b
            val selectionStart = n0_2.f(selection)
            val start = selectionStart - maxChars
            // An overflowing difference falls back to the text start
            val safeStart = if (((selectionStart xor start) and (maxChars xor selectionStart)) < 0) 0 else start
            return text.subSequence(maxOf(0, safeStart), n0_2.f(selection))
        }

        @JvmStatic
        fun getChangedRowCount(connection: n6.a): Int {
            // changes() reports rows touched by the last completed INSERT, UPDATE or DELETE on
            // this connection, so call it on the same connection right after the write; use closes
            // the statement even if reading fails.
            return connection.g0("SELECT changes()").use { statement ->
                statement.e0()
                statement.getLong(0)
            }.toInt()
        }

        @JvmStatic
        fun isPackageInstalled(activity: MainActivity, packageName: String): Boolean {
            return try {
                // Flags 0 only checks presence; a package hidden by Android's package-visibility
                // rules also throws NameNotFoundException and reads as not installed.
                activity.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        // The no-break space U+00A0 is a space character but not Java whitespace, so it counts
        // here.
        @JvmStatic
        fun isWhitespace(char: Char): Boolean = Character.isWhitespace(char) || Character.isSpaceChar(char)

        /**
         * Pulls the edge effect; before API 31 the whole delta counts as consumed.
         */
        @JvmStatic
        fun EdgeEffect.onPull(deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return x4.c_2.c(this, deltaDistance, displacement)
            }
            x4.b_2.a(this, deltaDistance, displacement)
            return deltaDistance
        }
    }
}
