@file:Suppress("UNCHECKED_CAST")

package app.util

import app.ui.l2_2
import app.ui.q1_2
import app.ui.r2_2
import app.background.q0_2
import app.ui2.d1_2
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.lifecycle.a1_2
import androidx.lifecycle.w0
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.g5_2
import config.ConfigHolder
import data.ItemEntity
import data.ItemWithDetails
import app.compose.effects.c3_2
import app.compose.effects.o2
import app.compose.effects.y0
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.cert.X509Certificate
import java.util.UUID
import model.Item
import navigation.NavigationManager
import q2.t0_2
import app.motion.y1_2
import nh.ThemeState
import app.selection.r0_2
import t2.g1_2
import app.theme.AppColors
import app.theme.AppTheme
import theme.LocalAppColors
import app.navigation3.u1_2

const val NONE = 0x00000000

const val NO_FLAGS = 0x00000000

abstract class AppUtils {
    abstract fun onFailure(error: Throwable)

    abstract fun onConfig(config: ConfigHolder)
}

fun writeHeaders(response: j7.q_2, sink: ig.x_2) {
    sink.i(response.a.toLong())
    sink.writeByte('\n'.code)
    sink.i(response.b)
    sink.writeByte('\n'.code)
    sink.i(response.c)
    sink.writeByte('\n'.code)

    // count is the number of values, not of names, because readHeaders reads one "name:value" line
    // per value.
    val entries = response.d.a.entries
    var count = 0
    for (entry in entries) {
        count += entry.value.size
    }

    sink.i(count.toLong())
    sink.writeByte('\n'.code)

    for (entry in entries) {
        for (value in entry.value) {
            // No space is written after the colon, and readHeaders keeps everything after the
            // first colon, so each value round-trips unchanged.
            sink.N(entry.key)
            sink.N(":")
            sink.N(value)
            sink.writeByte('\n'.code)
        }
    }
}

fun ThemedNavigation(
    navigationManager: NavigationManager,
    themeState: ThemeState,
    stringsMap: re.f_2,
    composer: e1.t_2,
    changed: Int,
) {
    composer.Z(496169570)
    val dirty =
        changed or (if (composer.h(navigationManager)) 4 else 2) or
            (if (composer.d(themeState.ordinal)) 32 else 16) or
            (if (composer.f(stringsMap)) 256 else 128)
    var darkTheme = true
    // The second argument is false only when bit 0 is clear and every 3-bit slot holds the value
    // set when its check returned false (2, 16, 128). In other words, dirty and 0x93 equals 0x92.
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
        if (destinationChanged || routes === empty) {
            val current = destination.getValue() as t5.w_2?
            val emptyList = se.g_2.b
            // With no current destination, routes stays the empty list.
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
        val destinations = routes as re.b_2

        val viewModelStoreOwner: a1_2 =
            r5.a.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Moves the navigationManager slot from bits 1-3 to bits 4-6 and sets 0x40. For dirty = 4
        // this gives 0x60.
        navigationManager.bind(navController, composer, dirty shl 3 and 0x70 or 0x40)
        // darkTheme stays true for DARK and follows the night bit of uiMode for SYSTEM. It is
        // false for any other state.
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
        // AppTheme's flags take the stringsMap slot shifted down to bits 1-3, plus 0x180. For
        // dirty = 256 this gives 0x184.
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
    // The restart lambda calls back with bit 0 of changed set.
    composer.r()?.d = { c, _ ->
        ThemedNavigation(navigationManager, themeState, stringsMap, c, changed or 1)
    }
}

fun ComposeViewHost(
    onDismissRequest: () -> Unit,
    properties: u3.u_2?,
    content: m1.f_2,
    composer: e1.t_2,
    changed: Int,
    defaults: Int,
) {
    composer.Z(826668973)
    var dirty =
        if ((changed and 6) == 0) {
            (if (composer.h(onDismissRequest)) 4 else 2) or changed
        } else {
            changed
        }
    val propertiesDefault = defaults and 2
    var dialogProperties = properties
    if (propertiesDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(properties)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(content)) 256 else 128)
    }
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        if (propertiesDefault != 0) {
            // dialogProperties is replaced only when bit 1 of defaults is set. The restart lambda
            // then passes the replaced value along with the same defaults.
            dialogProperties = u3.u_2(7)
        }
        val view = composer.j(t2.l0_2.f) as View
        val density = composer.j(g1_2.h) as q3.c_2
        val layoutDirection = composer.j(g1_2.n) as q3.m_2
        val compositionContext = e1.j.A(composer)
        val currentContent = e1.j.B(content, composer)
        var idFactory = composer.L()
        val empty = e1.o_2.a
        if (idFactory === empty) {
            idFactory = u3.e_2.f
            composer.i0(idFactory)
        }
        val dialogId = p1.k_2.c(arrayOfNulls<Any>(0), idFactory as () -> Any?, composer) as UUID

        // The dialog is rebuilt only when view or density changes. A new onDismissRequest, new
        // properties or a new layoutDirection reaches the existing dialog through the update
        // callback below.
        val hostChanged = composer.f(view) or composer.f(density)
        var host = composer.L()
        if (hostChanged || host === empty) {
            val dialog = u3.v_2(onDismissRequest, dialogProperties, view, layoutDirection, density, dialogId)
            val dialogContent = m1.f_2(346960332, true, q2.d0_2(6, currentContent))
            val dialogLayout = dialog.h
            dialogLayout.setParentCompositionContext(compositionContext)
            dialogLayout.j_2.setValue(dialogContent)
            dialogLayout.n = true
            if (dialogLayout.d == null && !dialogLayout.isAttachedToWindow) {
                throw IllegalStateException(
                    "createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.",
                )
            }
            dialogLayout.c()
            composer.i0(dialog)
            host = dialog
        }
        val dialog = host as u3.v_2

        val dialogChanged = composer.h(dialog)
        var disposable = composer.L()
        if (dialogChanged || disposable === empty) {
            disposable = u3.a(dialog, 0)
            composer.i0(disposable)
        }
        e1.j.c(dialog, disposable as (Any?) -> Any?, composer)

        val updateChanged =
            composer.h(dialog) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
                composer.d(layoutDirection.ordinal)
        var update = composer.L()
        if (updateChanged || update === empty) {
            update = u3.b_2(dialog, onDismissRequest, dialogProperties, layoutDirection)
            composer.i0(update)
        }
        e1.j.i(update as () -> Any?, composer)
    } else {
        composer.R()
    }
    composer.r()?.d = { c, _ ->
        ComposeViewHost(onDismissRequest, dialogProperties, content, c, changed or 1, defaults)
    }
}

fun WeightedRow(
    modifier: s1.p_2,
    itemCount: Int,
    selectedIndex: Int,
    composer: e1.t_2,
    changed: Int,
) {
    composer.Z(1911507377)
    var dirty =
        if ((changed and 6) == 0) {
            (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.d(itemCount)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.d(selectedIndex)) 256 else 128)
    }
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        val rowModifier = r2_2.b(modifier, 1.0f)
        val measurePolicy = l2_2.a(a0.j.a, s1.c_2.j, composer, 0)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = s1.a.c(composer, rowModifier)
        val factory = s2.g_2.b
        composer.b0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.l0()
        }
        e1.j.D(composer, s2.g_2.f, measurePolicy)
        e1.j.D(composer, s2.g_2.e, localMap)
        e1.j.v(composer, compositeKeyHash, s2.g_2.g)
        e1.j.z(composer, s2.g_2.h)
        e1.j.D(composer, s2.g_2.d, materialized)
        composer.X(2105643131)
        var index = 0
        while (index < itemCount) {
            // A stored selected state is rebuilt only when the selectedIndex slot reports 256.
            // Otherwise each item keeps the state it was first given.
            val selectionChanged = (dirty and 0x380) == 256
            var selectedState = composer.L()
            if (selectionChanged || selectedState === e1.o_2.a) {
                selectedState = e1.j.x(index == selectedIndex)
                composer.i0(selectedState)
            }
            val color: Long
            if ((selectedState as y0).getValue() as Boolean) {
                composer.X(-1270767705)
                color = (composer.j(LocalAppColors) as AppColors).accent
                composer.p(false)
            } else {
                composer.X(-1270699660)
                color = z1.s_2.b((composer.j(LocalAppColors) as AppColors).accent, 0.2f)
                composer.p(false)
            }
            if (!(1.0f > 0.0)) {
                b0.a.a("invalid weight; must be greater than zero")
            }
            a0.o_2.a(u.m_2.f(r2_2.e(q1_2(1.0f, true), 2), color, z1.y_2.b), composer, 0)
            // Spacers go only between items, so n items get n - 1 spacers. An itemCount of 0 or
            // less draws no items.
            if (++index < itemCount) {
                composer.X(-1270369634)
                a0.d_2.f(composer, r2_2.o(s1.m_2.b, 5))
                composer.p(false)
            } else {
                composer.X(-1270301403)
                composer.p(false)
            }
        }
        composer.p(false)
        composer.p(true)
    } else {
        composer.R()
    }
    composer.r()?.d = { c, _ ->
        WeightedRow(modifier, itemCount, selectedIndex, c, changed or 1)
    }
}

fun TextFieldBox(
    isStartHandle: Boolean,
    direction: o3.j,
    manager: t0.q0_2,
    composer: e1.t_2,
    changed: Int,
) {
    composer.Z(-1344558920)
    var dirty =
        if ((changed and 6) == 0) {
            (if (composer.g(isStartHandle)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.d(direction.ordinal)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(manager)) 256 else 128)
    }
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        val handleFlags = dirty and 0xe
        // handleFlags == 4 means the isStartHandle check returned true. Switching handles
        // therefore rebuilds both the observer and the provider.
        val observerChanged = (handleFlags == 4) or composer.f(manager)
        var observer = composer.L()
        val empty = e1.o_2.a
        if (observerChanged || observer === empty) {
            observer = t0.m0_2(manager, isStartHandle)
            composer.i0(observer)
        }
        val dragObserver = observer as i0.g1_2

        val providerChanged = (handleFlags == 4) or composer.h(manager)
        var provider = composer.L()
        if (providerChanged || provider === empty) {
            provider = r0_2(manager, isStartHandle)
            composer.i0(provider)
        }
        val offsetProvider = provider as t0.j

        val handlesCrossed = d3.n0_2.g(manager.n().b)
        // The start handle reads the high 32 bits of manager.n().b, and the end handle reads the
        // low 32 bits.
        val offset = (if (isStartHandle) manager.n().b shr 32 else manager.n().b and 0xffffffffL).toInt()

        // Height of the text line that holds the handle's offset, or 0 when there is no layout for it.
        val state = manager.d
        var lineHeight = 0.0f
        if (state != null) {
            val layoutResult = state.d()
            if (layoutResult != null) {
                val textLayout = layoutResult.a
                // A negative offset or empty text leaves lineHeight at 0.
                if (offset >= 0) {
                    val input = textLayout.a_2
                    val paragraph = textLayout.b
                    if (input.a_2.b.length != 0) {
                        // The line index is clamped to at most paragraph.b - 1 and at most
                        // paragraph.f - 1.
                        val line = Math.min(paragraph.d(offset), Math.min(paragraph.b - 1, paragraph.f - 1))
                        if (offset <= paragraph.c(line, false)) {
                            paragraph.m(line)
                            val infos = paragraph.h
                            val info = infos[d3.e0_2.e(line, infos)] as d3.r_2
                            val textParagraph = info.a
                            val localLine = line - info.d
                            val layout = textParagraph.d
                            lineHeight = layout.e(localLine) - layout.g(localLine)
                        }
                    }
                }
            }
        }

        val dragObserverChanged = composer.h(dragObserver)
        var handler = composer.L()
        if (dragObserverChanged || handler === empty) {
            handler = e0.g_2(4, dragObserver)
            composer.i0(handler)
        }
        // dirty shl 3 and 0x3f0 moves the isStartHandle and direction slots up one slot, matching
        // their positions in this call. For dirty = 0x24 this gives 0x120.
        r9.g_2.d(
            offsetProvider,
            isStartHandle,
            direction,
            handlesCrossed,
            0L,
            lineHeight,
            m2.k0_2.a(s1.m_2.b, dragObserver, handler as PointerInputEventHandler),
            composer,
            dirty shl 3 and 0x3f0,
        )
    } else {
        composer.R()
    }
    composer.r()?.d = { c, _ ->
        TextFieldBox(isStartHandle, direction, manager, c, changed or 1)
    }
}

fun packFloats(
    val1: Float,
    val2: Float,
): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    // The mask is needed because toRawBits().toLong() sign-extends. For val2 = -1f, the bits
    // 0xBF800000 become 0xFFFFFFFFBF800000, which would overwrite val1's half. The shift on v1
    // already pushes its extension bits out.
    return v1 shl 32 or (v2 and 0xffffffff)
}

fun LayoutNode(
    modifier: s1.p_2,
    content: (e1.t_2, Int) -> Unit,
    composer: e1.t_2,
    changed: Int,
) {
    composer.Z(1090521195)
    var dirty =
        if ((changed and 6) == 0) {
            (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(content)) 32 else 16)
    }
    if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
        var policy = composer.L()
        if (policy === e1.o_2.a) {
            policy = u3.f_2.b
            composer.i0(policy)
        }
        val measurePolicy = policy as t0_2
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = s1.a.c(composer, modifier)
        val factory = s2.g_2.b
        // The net value passed to content is (dirty shr 3) and 0xe, which moves the content slot
        // down into the first slot. For dirty = 0x20, content receives 4.
        val contentFlags = (dirty shl 3 and 0x70 or (dirty shr 3 and 0xe or 0x180)) shl 6 and 0x380 or 6
        composer.b0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.l0()
        }
        e1.j.D(composer, s2.g_2.f, measurePolicy)
        e1.j.D(composer, s2.g_2.e, localMap)
        e1.j.v(composer, compositeKeyHash, s2.g_2.g)
        e1.j.z(composer, s2.g_2.h)
        e1.j.D(composer, s2.g_2.d, materialized)
        content(composer, contentFlags shr 6 and 0xe)
        composer.p(true)
    } else {
        composer.R()
    }
    composer.r()?.d = { c, _ ->
        LayoutNode(modifier, content, c, changed or 1)
    }
}

fun containsPoint(
    node: v1.f_2,
    position: Long,
): Boolean {
    // If either flag is false, the result is false.
    if (node.a_2.n) {
        val coordinator = s2.l_2.v(node).G.d as s2.s_2
        if (coordinator.e0.n) {
            val rootPosition = coordinator.S(0L)
            val left = Float.fromBits((rootPosition shr 32).toInt())
            val top = Float.fromBits((rootPosition and 0xffffffffL).toInt())
            val size = node.q
            val bottom = (size and 0xffffffffL).toInt() + top
            val x = Float.fromBits((position shr 32).toInt())
            // position packs x in the high 32 bits and y in the low 32 bits as float bits. node.q
            // holds width and height as ints. Points on either edge count as inside.
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

// Runs every collected clean-up; failures are combined and rethrown once all of them ran.
suspend fun collectToList(
    migrations: List<*>,
    initializer: b5.j,
) {
    val cleanUps = ArrayList<Any?>()
    initializer.a(androidx.lifecycle.h0_2(migrations, cleanUps, null))
    var cleanUpFailure: Throwable? = null
    for (cleanUp in cleanUps) {
        try {
            (cleanUp as suspend () -> Unit).invoke()
        } catch (e: Throwable) {
            // The first failure is the one thrown, and later ones are attached to it as
            // suppressed. An empty list returns normally.
            val previous = cleanUpFailure
            if (previous == null) {
                cleanUpFailure = e
            } else {
                previous.addSuppressed(e)
            }
        }
    }
    val failure = cleanUpFailure
    if (failure != null) {
        throw failure
    }
}

fun checkToIndex(
    toIndex: Int,
    size: Int,
) {
    // A toIndex equal to size passes, since it is an exclusive end.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

@Throws(IOException::class)
fun InputStream.copyStream(output: OutputStream): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    var bytes = read(buffer)
    // Only a negative count ends the copy, so a read of 0 bytes loops again. The total is a Long,
    // so streams over 2 GiB do not overflow it.
    while (bytes >= 0) {
        output.write(buffer, 0, bytes)
        bytesCopied += bytes.toLong()
        bytes = read(buffer)
    }
    return bytesCopied
}

fun ((Any?, Any?) -> Any?).createContinuation(
    receiver: vd.c_2,
    completion: vd.c_2,
): vd.c_2 {
    if (this is xd.a) {
        return l(receiver, completion)
    }
    val context = completion.getContext()
    if (context === vd.i_2.a) {
        return wd.b_2(this, completion, receiver)
    }
    return wd.c_2(completion, context, this, receiver)
}

fun createViewModelFactory(
    owner: a1_2,
    composer: e1.t_2,
): hd.f_2? {
    if (owner is androidx.lifecycle.k_2) {
        composer.X(-1968186822)
        var context = composer.j(t2.l0_2.b) as Context
        val delegateFactory: w0 = owner.d()
        // Walks the wrapper chain until the hosting activity is found.
        while (context is ContextWrapper) {
            if (context is c.l_2) {
                val factory = hd.f_2.d(context, delegateFactory)
                // Every return path calls p(false) after its X call so the two stay paired.
                composer.p(false)
                return factory
            }
            context = context.baseContext
        }
        // The message names the last non-wrapper context reached in the chain.
        throw IllegalStateException(
            "Expected an activity context for creating a HiltViewModelFactory but instead found: $context",
        )
    }
    composer.X(-1968008324)
    composer.p(false)
    return null
}

suspend fun readPreference(
    dataStore: b5.f_2,
    key: f5.d_2,
    defaultValue: Any?,
): Any? {
    val data = dataStore.data
    return af.r0_2.k(yg.l_2(data, key, defaultValue, 0))
}

fun b5.f_2.preferenceFlow(
    key: f5.d_2,
    defaultValue: Any?,
): yg.l_2 {
    val data = data
    return yg.l_2(data, key, defaultValue, 1)
}

fun vd.c_2.interceptContinuation(): vd.c_2 {
    val impl = this as? xd.c_2 ?: return this
    val cached = impl.c
    if (cached != null) {
        return cached
    }
    val interceptor = impl.getContext().a0(vd.d_2.a) as vd.e_2?
    val intercepted: vd.c_2 =
        if (interceptor != null) {
            cf.g_2(interceptor as xe.u_2, impl)
        } else {
            impl
        }
    // The result is cached in impl.c, so the interceptor is looked up once per instance. With no
    // interceptor, impl itself is cached.
    impl.c = intercepted
    return intercepted
}

// Base64 of the SHA-256 digest of the certificate's public key.
fun X509Certificate.pinSha256(): String {
    val builder = StringBuilder("sha256/")
    val encoded = publicKey.encoded
    val length = encoded.size
    var i = 0
    e4_2.g(encoded.size.toLong(), 0L, length.toLong())
    val digest = ig.i_2(sd.l_2.M(encoded, 0, length)).b("SHA-256").a_2
    val map = ig.a.a
    // Four output bytes are written per started 3-byte group. A 32-byte SHA-256 digest gives (32 +
    // 2) / 3 * 4 = 44 characters after the "sha256/" prefix.
    val out = ByteArray((digest.size + 2) / 3 * 4)
    // end is the largest multiple of 3 not above the digest size. For 32 bytes it is 30, which
    // leaves a 2-byte tail for the padded branch.
    val end = digest.size - digest.size % 3
    var o = 0
    while (i < end) {
        val b0 = digest[i].toInt()
        val b1 = digest[i + 1].toInt()
        val b2 = digest[i + 2].toInt()
        i += 3
        // Each 3 input bytes become four 6-bit indices into map. The "and 0xff" removes sign
        // extension from negative bytes before shifting right.
        out[o] = map[(b0 and 0xff) shr 2]
        out[o + 1] = map[(b0 and 3) shl 4 or ((b1 and 0xff) shr 4)]
        out[o + 2] = map[(b1 and 0xf) shl 2 or ((b2 and 0xff) shr 6)]
        out[o + 3] = map[b2 and 0x3f]
        o += 4
    }
    // A 1-byte tail gets two '=' pads and a 2-byte tail gets one. When the size divides by 3,
    // nothing is written here.
    when (digest.size - end) {
        1 -> {
            val b0 = digest[i].toInt()
            out[o] = map[(b0 and 0xff) shr 2]
            out[o + 1] = map[(b0 and 3) shl 4]
            out[o + 2] = '='.code.toByte()
            out[o + 3] = '='.code.toByte()
        }
        2 -> {
            val b0 = digest[i].toInt()
            val b1 = digest[i + 1].toInt()
            out[o] = map[(b0 and 0xff) shr 2]
            out[o + 1] = map[(b0 and 3) shl 4 or ((b1 and 0xff) shr 4)]
            out[o + 2] = map[(b1 and 0xf) shl 2]
            out[o + 3] = '='.code.toByte()
        }
    }
    return builder.append(String(out, oe.a.a)).toString()
}

fun closeGroupsUntil(
    writer: o2,
    changes: e1.c_2,
    group: Int,
) {
    while (true) {
        val parent = writer.v
        // The loop stops once group lies strictly between writer.v and writer.u, or when both
        // group and writer.v are 0. Otherwise the writer steps and the check runs again.
        if (group > parent && group < writer.u || parent == 0 && group == 0) {
            return
        }
        writer.M()
        if (writer.y(writer.v)) {
            changes.k()
        }
        writer.j()
    }
}

suspend fun writePreference(
    dataStore: b5.f_2,
    key: f5.d_2,
    value: Any?,
) {
    dataStore.a(f5.b_2(ak.w0(key, value, null, 12), null, 1))
}

fun readAllBytes(stream: InputStream): ByteArray {
    // available() is only an estimate. The buffer starts at 8192 bytes or more and grows as
    // needed.
    val output = ByteArrayOutputStream(Math.max(8192, stream.available()))
    stream.copyStream(output)
    return output.toByteArray()
}

fun readHeaders(source: ig.y_2): j7.q_2 {
    // Each numeric line goes through String.toInt or toLong, so a non-numeric line throws
    // NumberFormatException.
    val code = source.C(Long.MAX_VALUE).toInt()
    val requestMillis = source.C(Long.MAX_VALUE).toLong()
    val responseMillis = source.C(Long.MAX_VALUE).toLong()

    val headers = mutableMapOf<String, MutableList<String>>()
    val lineCount = source.C(Long.MAX_VALUE).toInt()
    repeat(lineCount) {
        val line = source.C(Long.MAX_VALUE)
        // Crash early if the line has no separator
        val separator = line.indexOf(':')
        if (separator == -1) {
            throw IllegalArgumentException("Unexpected header: $line")
        }

        // Only the name is trimmed and lowercased. Names that differ only in case merge into one
        // list, and values keep their read order.
        val name = line.substring(0, separator).trim()
        val value = line.substring(separator + 1)
        val lowerCaseName = name.lowercase()
        headers.getOrPut(lowerCaseName) { mutableListOf<String>() }.add(value)
    }

    return j7.q_2(code, requestMillis, responseMillis, j7.o_2(headers.toMap()), null, null)
}

fun Item.toEntity(): ItemEntity =
    ItemEntity(
        id,
        parentId,
        title,
        subtitle,
        description,
        imageUrl,
        isFavorite,
        isRead,
        author,
        source,
        link,
        language,
        note,
        count,
        isHidden,
    )

/**
 * Arguments are positional. Here isRead comes after the mapped details, while toEntity passes it
 * right after isFavorite, so a constructor reorder must update both functions.
 */
fun ItemWithDetails.toModel(): Item {
    val entity = item
    return Item(
        entity.id,
        entity.parentId,
        entity.title,
        entity.subtitle,
        entity.description,
        entity.imageUrl,
        entity.isFavorite,
        entity.author,
        entity.source,
        entity.link,
        entity.language,
        entity.note,
        details.map { g5_2.O(it) },
        entity.isRead,
        entity.count,
        entity.isHidden,
    )
}

// Clips to the shape with its top corners made square.
fun s1.p_2.clipWithFlatTop(shape: h0.d_2): s1.p_2 {
    val size = 0f
    val corner = h0.b_2(size)
    return w1.h_2.b(this, h0.d_2.b(shape, h0.b_2(size), corner, null, null, 12))
}

fun ((Any?, Any?) -> Any?).startWithContinuation(
    receiver: Any?,
    completion: vd.c_2,
): Any? {
    val context = completion.getContext()
    val continuation: xd.a =
        if (context === vd.i_2.a) {
            wd.d_2(completion)
        } else {
            wd.e_2(completion, context)
        }
    return invoke(receiver, continuation)
}
