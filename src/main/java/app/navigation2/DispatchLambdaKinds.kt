package app.navigation2

import com.google.android.gms.internal.measurement.p6_2
import d3.k0_2
import d3.p_2
import app.compose.effects.y0
import app.textfield.l0_2
import app.textfield.s1_2
import app.textfield.x0
import java.io.IOException
import kotlin.jvm.internal.Ref
import q2.i1_2
import q3.l_2
import rd.a0_2
import s2.h0_2
import app.selection.q0_2
import app.selection.s0_2
import app.ui4.j0_2
import app.ui4.n_2
import http2.o_2
import http2.w_2

/**
 * Kinds 2, 5, 6, 9, 10 and 11 of the R8-merged DispatchLambda (no caller in the tree builds them), moved whole out of
 * DispatchLambda.kt (build/excluded.txt says why): they read or write library private or internal
 * state (foundation's TextFieldSelectionManager, compose-ui's LayoutNodeDrawScope and foundation's
 * modifier nodes, okhttp's Http2Connection).
 */
@Suppress("UNCHECKED_CAST")
internal fun libraryKinds(kind: Int, first: Any?, second: Any?): Any = when (kind) {
        2 -> {
            val manager = first as q0_2
            val magnifierSize = ((second as y0).getValue() as l_2).a
            val dragPosition = manager.i()
            // Center of the text line under the dragged handle, or the unspecified offset
            val center: Long = run findCenter@{
                if (dragPosition != null) {
                    val rawPosition = dragPosition.a
                    val text: d3.g_2? = manager.m()
                    if (text != null && text.b.length != 0) {
                        val handle = manager.q.getValue() as l0_2?
                        val handleIndex: Int = if (handle == null) {
                            -1
                        } else {
                            s0_2.`$SwitchMap$i0$l0_2`[handle.ordinal]
                        }
                        if (handleIndex != -1) {
                            val selectionOffset: Long
                            // Handles mapped to 1 or 2 take the high 32 bits of manager.n().b. A
                            // handle mapped to 3 takes the low 32 bits. Any other mapped value
                            // throws p6_2.
                            if (handleIndex != 1 && handleIndex != 2) {
                                if (handleIndex != 3) {
                                    throw p6_2()
                                }
                                selectionOffset = manager.n().b and 0xffffffffL
                            } else {
                                selectionOffset = manager.n().b shr 32
                            }
                            val offset = selectionOffset.toInt()
                            val state: x0? = manager.d
                            if (state != null) {
                                val layoutResult: s1_2? = state.d()
                                if (layoutResult != null) {
                                    val currentState: x0? = manager.d
                                    if (currentState != null) {
                                        val annotatedText: d3.g_2? = currentState.a.a
                                        if (annotatedText != null) {
                                            val transformedOffset =
                                                j7.g_2.i(manager.b.r(offset), 0, annotatedText.b.length)
                                            // x comes from the float bits in the high 32 bits of
                                            // the packed result.
                                            val x = Float.fromBits((layoutResult.d(rawPosition) shr 32).toInt())
                                            val textLayout: k0_2 = layoutResult.a
                                            val paragraph: p_2 = textLayout.b
                                            val line = paragraph.d(transformedOffset)
                                            val lineLeft = textLayout.d(line)
                                            val lineRight = textLayout.e(line)
                                            // min and max are used because lineLeft may be greater
                                            // than lineRight.
                                            val clampedX = j7.g_2.h(
                                                x,
                                                Math.min(lineLeft, lineRight),
                                                Math.max(lineLeft, lineRight)
                                            )
                                            // The line center is used when the size is 0L, or when
                                            // x lies within half the magnifier width of the
                                            // clamped x. Example: with a width of 100, a drag 30
                                            // past the line end is centered (30 ≤ 50), but a drag
                                            // 60 past it is not.
                                            if (l_2.a(magnifierSize, 0L)
                                                || !(Math.abs(x - clampedX) > (magnifierSize shr 32).toInt() / 2)
                                            ) {
                                                val lineTop = paragraph.f(line)
                                                // Midpoint of the line: top 10 and bottom 30 give
                                                // 20.
                                                val centerY = (paragraph.b(line) - lineTop) / 2 + lineTop
                                                // Packs x into the high 32 bits and y into the low
                                                // 32 bits.
                                                return@findCenter (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Returned whenever a step above finds null, empty text, no handle, or a drag too
                // far from the line.
                9205357640488583168L
            }
            y1.a(center)
        }
        5 -> {
            val node = first as n_2
            val scope = second as h0_2
            node.w = node.r.a(scope.a.d(), scope.getLayoutDirection(), scope)
            a0_2.a
        }
        6 -> {
            (first as Ref.ObjectRef<Any?>).element = s2.l_2.h(second as j0_2, i1_2.a)
            a0_2.a
        }
        9 -> {
            val connection = first as o_2
            val stream = second as w_2
            try {
                connection.a_2.b(stream)
            } catch (e: IOException) {
                // A listener failure is logged and the stream is closed with PROTOCOL_ERROR. An
                // IOException from that close is dropped so it does not propagate.
                bg.e_2.a_2.j("Http2Connection.Listener failure for " + connection.c, 4, e)
                try {
                    stream.c(yf.b_2.PROTOCOL_ERROR, e)
                } catch (ignored: IOException) {
                }
            }
            a0_2.a
        }
        10 -> {
            val reader = first as ki.o_2
            val settings = second as yf.a0_2
            val mergedSettings = Ref.ObjectRef<Any?>()
            val connection = reader.c as o_2
            var streams: Array<w_2>? = null
            var windowDelta = 0L
            // Merge the peer's settings and grow each stream's send window by the change
            synchronized(connection.w) {
                synchronized(connection) {
                    val previous = connection.r
                    val combined = yf.a0_2()
                    combined.b(previous)
                    combined.b(settings)
                    mergedSettings.element = combined
                    // Example: if previous.a() is 65535 and combined.a() is 131070, each stream's
                    // e grows by 65535.
                    windowDelta = combined.a().toLong() - previous.a()
                    if (windowDelta != 0L && !connection.b.isEmpty()) {
                        // Streams are copied while the lock is held and adjusted only after both
                        // locks are released.
                        streams = connection.b.values.toTypedArray()
                    }
                    connection.r = mergedSettings.element as yf.a0_2
                    // The listener call is queued through uf.c_2.b as kind 11 rather than made
                    // under these locks.
                    uf.c_2.b(connection.j, connection.c + " onSettings", DispatchLambda(11, connection, mergedSettings))
                }
                try {
                    connection.w.c(mergedSettings.element as yf.a0_2)
                } catch (e: IOException) {
                    val errorCode = yf.b_2.PROTOCOL_ERROR
                    // A write failure shuts the connection down with PROTOCOL_ERROR passed as both
                    // codes.
                    connection.c(errorCode, errorCode, e)
                }
            }
            val pendingStreams = streams
            if (pendingStreams != null) {
                for (stream in pendingStreams) {
                    synchronized(stream) {
                        stream.e += windowDelta
                        // Only growth wakes waiters. A negative delta just lowers e, which can
                        // then fall below zero.
                        if (windowDelta > 0L) {
                            (stream as java.lang.Object).notifyAll()
                        }
                    }
                }
            }
            a0_2.a
        }
        11 -> {
            val connection = first as o_2
            val mergedSettings = second as Ref.ObjectRef<Any?>
            connection.a_2.a(connection, mergedSettings.element as yf.a0_2)
            a0_2.a
        }
    else -> throw IllegalArgumentException("kind " + kind)
}
