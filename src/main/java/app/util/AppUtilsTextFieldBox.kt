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

