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

