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

