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

