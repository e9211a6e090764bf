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

