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

