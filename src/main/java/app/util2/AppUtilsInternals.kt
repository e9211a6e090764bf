package app.util2

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import animation.AnimationSpecs
import animation.FloatAnimations
import border.BorderStrokes
import com.google.android.gms.internal.measurement.a5
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.e6_2
import com.google.android.gms.internal.measurement.g5_2
import com.google.android.gms.internal.measurement.k5_2
import com.google.android.gms.internal.measurement.l6_2
import com.google.android.gms.internal.measurement.p5_2
import com.google.android.gms.internal.measurement.q6_2
import com.google.android.gms.internal.measurement.s5_2
import composables.ComposableLambdas
import drawables.DrawableUtils
import execution.ExecuteResult
import font.FontResolver
import geometry.FloatBounds
import graphics.ColorValue
import graphics.GraphicsLayers
import http.HttpResponse
import httpbody.EmptyBody
import image.BitmapImage
import image.EventListener
import image.ImageExtras
import interaction.InteractionSource
import java.io.Serializable
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.serialization.descriptors.SerialDescriptor
import lambdas.StateReaderLambda
import layout.BoxLayouts
import layout.ContentLambda
import layout.InputModifiers
import layout.ParseRegisters
import layout.SizeModifiers
import measure.CoordinateUtils
import pager.PagerState
import platform.CompositionLocals
import platform.WindowInfoImpl
import registration.Entry
import registry.Registry
import request.ImageOptions
import request.ImageRequest
import request.OptionExtras
import request.RequestExtras
import app.compose.effects.Composer
import runtime.FloatState
import runtime.IntState
import runtime.SlotDefaults
import runtime.Updaters
import scope.EntryKind
import scroll.CandidateCallback
import scroll.ScrollCandidate
import semantics.ScrollAxisRange
import semantics.SemanticsActions
import semantics.SemanticsNode
import semantics.SemanticsNodes
import semantics.SemanticsProperties
import serialdesc.DescriptorBuilder
import serialdesc.DescriptorImpl
import serialdesc.StructureKinds
import serialkind.SerialKindBase
import sizing.Precision
import sizing.ScaleMode
import sizing.SizeSpec
import support.CachedTextParams
import support.ComposeSupport
import surface.ContentColors
import surface.ContentLocals
import surface.SurfaceContent
import surface.SurfaceLocals
import text.TextStyle
import text.TextStyles
import theme.ThemeColors
import theme.ThemeLocals
import theme.ThemeShapes
import tooltip.TooltipItem
import tooltip.TooltipRestartBlock
import tooltip.TooltipState
import tooltip.TooltipStateLambda
import app.viewmodel.Alignments
import app.viewmodel.EmptyModifier
import app.viewmodel.Modifier
import app.viewmodel.Modifiers
import app.viewmodel.ZIndexElement
import uinode.NodeSetters
import unit.Density
import unit.DensitySnapshot
import unit.DpValue
import unit.LayoutDirection
import utf8.Utf8Bytes
import vector.MutableVector

/**
 * The members of AppUtils (R8-merged object) over library internals, moved whole out of
 * app/util2/AppUtils.kt (left out of the build, see build/excluded.txt).
 */
object AppUtils {
    /**
     * Depth-first walk below parentNode that reports every scrollable descendant with a non-empty
     * area in the window, together with its nesting depth.
     */
    fun traverseSemanticsNodes(parentNode: SemanticsNode, depth: Int, onNodeVisited: CandidateCallback) {
        // Used as a stack: the last child is removed first, so the last queued child is visited
        // first.
        val children = MutableVector(arrayOfNulls<SemanticsNode>(16))
        var nodes = parentNode.getChildren(false, false)
        while (true) {
            children.addAll(children.size, nodes)
            while (true) {
                val size = children.size
                if (size == 0) {
                    return
                }
                val childNode = children.removeAt(size - 1) as SemanticsNode
                val hidden = SemanticsNodes.isHidden(childNode)
                val config = childNode.unmergedConfig
                val properties = config.props
                // A hidden node is dropped with its whole subtree, because its children are never
                // queued.
                if (hidden || properties.contains(SemanticsProperties.hiddenProperty)) {
                    continue
                }

                val nodeCoordinator =
                    childNode.findCoordinator() ?: throw ComposeSupport.illegalState("Expected semantics node to have a coordinator.")
                val bounds = e4_2.B(CoordinateUtils.boundsInWindow(nodeCoordinator, true))

                // Nodes with an empty viewport are skipped together with their descendants
                if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                    // A node counts as scrollable only when it has both the scroll action and an
                    // axis range whose maxValue is above 0.
                    val scrollHandler = config.props.get(SemanticsActions.scrollByOffset) as Function2<*, *, *>?

                    val scrollAction = properties.get(SemanticsProperties.scrollAxisRange) as ScrollAxisRange?

                    // Scrollable nodes are reported and searched recursively; other nodes only have their children queued
                    if (scrollHandler != null && scrollAction != null &&
                        (scrollAction.maxValue.invoke() as Number).toFloat() > 0.0f
                    ) {
                        // The callback runs before the node's own subtree is searched, so an outer
                        // scrollable is reported before the scrollables inside it.
                        val childDepth = 1 + depth
                        onNodeVisited.invoke(ScrollCandidate(childNode, childDepth, bounds, nodeCoordinator))

                        traverseSemanticsNodes(childNode, childDepth, onNodeVisited)
                        continue
                    }
                    // The children of a non-scrollable node go on top of the remaining stack, and
                    // the outer loop starts popping again.
                    nodes = childNode.getChildren(false, false)
                    break
                }
            }
        }
    }

    /**
     * Reads a base-128 varint of up to 32 bits, lowest 7-bit group first. A byte with its top bit
     * clear ends it. The value goes to registers.intValue and the index after the last byte is
     * returned. Example: 0xAC 0x02 gives 0x2C or (2 shl 7) = 300.
     */
    fun readVarint32(buffer: ByteArray, i: Int, registers: ParseRegisters): Int {
        val pos = i + 1
        val r1 = buffer[i]
        // A non-negative byte has no continuation bit and is the whole value.
        if (r1 >= 0) {
            registers.intValue = r1.toInt()
            return pos
        }
        return readVarint32Slow(r1.toInt(), buffer, pos, registers)
    }

    /**
     * firstByte is the first byte, already read, with its continuation bit set. i is the index of
     * the byte after it.
     */
    fun readVarint32Slow(firstByte: Int, buffer: ByteArray, i: Int, registers: ParseRegisters): Int {
        var r = firstByte and 127
        var pos = i
        var r1 = buffer[pos++].toInt()
        if (r1 >= 0) {
            registers.intValue = r or (r1 shl 7)
            return pos
        }
        r = r or ((r1 and 127) shl 7)
        r1 = buffer[pos++].toInt()
        if (r1 >= 0) {
            registers.intValue = r or (r1 shl 14)
            return pos
        }
        r = r or ((r1 and 127) shl 14)
        r1 = buffer[pos++].toInt()
        if (r1 >= 0) {
            registers.intValue = r or (r1 shl 21)
            return pos
        }
        r = r or ((r1 and 127) shl 21)
        r1 = buffer[pos++].toInt()
        if (r1 >= 0) {
            // The fifth byte lands at bit 28, so only its low 4 bits fit in an Int.
            registers.intValue = r or (r1 shl 28)
            return pos
        }
        // A negative int32 is written as ten bytes. The remaining continuation bytes are consumed
        // so the returned index lies past the whole varint.
        r = r or ((r1 and 127) shl 28)
        // Discard upper 32 bits.
        while (buffer[pos++] < 0) {
        }
        registers.intValue = r
        return pos
    }

    /**
     * Reads a 64-bit varint into registers.longValue and returns the index after its last byte.
     * Example: 0x96 0x01 gives 150.
     */
    fun readVarint64(buffer: ByteArray, i: Int, registers: ParseRegisters): Int {
        val first = buffer[i].toLong()
        if (first >= 0L) {
            registers.longValue = first
            return i + 1
        }
        // Once the first byte has its top bit set, the second byte is always read. Each later byte
        // shifts 7 bits further.
        var pos = i + 2
        var b = buffer[i + 1].toInt()
        var result64 = (first and 127L) or ((b and 127).toLong() shl 7)
        var shift = 7

        while (b < 0) {
            b = buffer[pos].toInt()
            shift += 7
            result64 = result64 or ((b and 127).toLong() shl shift)
            pos++
        }
        registers.longValue = result64
        return pos
    }

    /**
     * Reads four bytes at i as a little-endian Int, lowest byte first. Masking with 255 stops sign
     * extension. Example: 0x78 0x56 0x34 0x12 gives 0x12345678.
     */
    fun readLittleEndian32(i: Int, buffer: ByteArray): Int {
        var pos = i+1
        val next1=(buffer[i].toInt() and 255)
        var next2=buffer[pos].toInt() and 255
        pos=pos+1
        val next3=buffer[pos].toInt() and 255
        pos=pos+1
        val next4=buffer[pos].toInt() and 255

        return next1 or (next2 shl 8) or (next3 shl 16) or (next4 shl 24)
    }

    /**
     * Eight-byte little-endian Long. Each byte is widened to Long before shifting, so shifts of 32
     * and more keep their bits.
     */
    fun readLittleEndian64(i: Int, buffer: ByteArray): Long {
        var pos = i+1
        val next1=(buffer[i].toInt() and 255).toLong()
        var next2=(buffer[pos].toInt() and 255).toLong()
        pos=pos+1
        val next3=(buffer[pos].toInt() and 255).toLong()
        pos=pos+1
        val next4=(buffer[pos].toInt() and 255).toLong()
        pos=pos+1
        val next5=(buffer[pos].toInt() and 255).toLong()
        pos=pos+1
        val next6=(buffer[pos].toInt() and 255).toLong()
        pos=pos+1
        val next7=(buffer[pos].toInt() and 255).toLong()
        pos=pos+1
        val next8=(buffer[pos].toInt() and 255).toLong()
        return (next1 and 255) or (next2 shl 8) or (next3 shl 16) or (next4 shl 24) or (next5 shl 32) or
                (next6 shl 40) or (next7 shl 48) or (next8 shl 56)

    }

    /**
     * Reads a varint length and then that many UTF-8 bytes. The String goes to
     * registers.objectValue and the index after it is returned. Malformed sequences throw; they
     * are never replaced.
     */
    fun readStringUtf8(buffer: ByteArray, i: Int, registers: ParseRegisters): Int {
        var pos = readVarint32(buffer, i, registers)
        val size = registers.intValue
        if (size < 0) {
            throw s5_2(
                "CodedInputStream encountered an embedded string or message which claimed to have negative size."
            )
        }
        if (size == 0) {
            registers.objectValue = ""
            return pos
        }
        val length = buffer.size
        // The OR is negative if pos, size or the room left after them is negative, so one test
        // catches a size that runs past the buffer.
        if (((length - pos - size) or (pos or size)) < 0) {
            throw ArrayIndexOutOfBoundsException(
                String.format("buffer length=%d, index=%d, size=%d", length, pos, size)
            )
        }
        val limit = pos + size
        // One char per byte is always enough. The 1- to 3-byte forms give one char each, and the
        // 4-byte form gives two chars.
        val result = CharArray(size)
        var idx = 0
        // Plain ASCII prefix
        while (pos < limit) {
            val c = buffer[pos]
            if (c < 0) {
                break
            }
            pos++
            result[idx++] = c.toInt().toChar()
        }
        while (pos < limit) {
            val byte1 = buffer[pos++].toInt()
            if (byte1 >= 0) {
                result[idx++] = byte1.toChar()
                while (pos < limit) {
                    val c = buffer[pos]
                    if (c < 0) {
                        break
                    }
                    pos++
                    result[idx++] = c.toInt().toChar()
                }
                continue
            }
            // Lead bytes 0xC0..0xDF (signed -64..-33) start a 2-byte form. 0xC0 and 0xC1 (below
            // -62) would be overlong and are refused.
            if (byte1 < -32) {
                // 2-byte form
                if (pos >= limit) {
                    throw s5_2("Protocol message had invalid UTF-8.")
                }
                val byte2 = buffer[pos++]
                if (byte1 < -62 || Utf8Bytes.isNotTrailingByte(byte2)) {
                    throw s5_2("Protocol message had invalid UTF-8.")
                }
                result[idx++] = ((byte2.toInt() and 63) or ((byte1 and 31) shl 6)).toChar()
                continue
            }
            // Lead bytes 0xE0..0xEF. After 0xE0 the second byte must be at least 0xA0, which rules
            // out overlong forms. After 0xED it must be below 0xA0, because those values would
            // encode UTF-16 surrogates.
            if (byte1 < -16) {
                // 3-byte form
                if (pos >= limit - 1) {
                    throw s5_2("Protocol message had invalid UTF-8.")
                }
                val byte2 = buffer[pos++]
                val byte3 = buffer[pos++]
                if (Utf8Bytes.isNotTrailingByte(byte2) ||
                    (byte1 == -32 && byte2 < -96) ||
                    (byte1 == -19 && byte2 >= -96) ||
                    Utf8Bytes.isNotTrailingByte(byte3)
                ) {
                    throw s5_2("Protocol message had invalid UTF-8.")
                }
                result[idx++] =
                    (((byte2.toInt() and 63) shl 6) or ((byte1 and 15) shl 12) or (byte3.toInt() and 63)).toChar()
                continue
            }
            // 4-byte form, stored as a surrogate pair
            if (pos >= limit - 2) {
                throw s5_2("Protocol message had invalid UTF-8.")
            }
            val byte2 = buffer[pos++]
            val byte3 = buffer[pos++]
            val byte4 = buffer[pos++]
            // The shifted sum is zero only for lead bytes 0xF0..0xF4 whose second byte keeps the
            // code point within U+10000..U+10FFFF. Overlong forms after 0xF0 and values above
            // U+10FFFF after 0xF4 both fail this test.
            if (Utf8Bytes.isNotTrailingByte(byte2) ||
                ((byte2 + 112 + (byte1 shl 28)) shr 30) != 0 ||
                Utf8Bytes.isNotTrailingByte(byte3) ||
                Utf8Bytes.isNotTrailingByte(byte4)
            ) {
                throw s5_2("Protocol message had invalid UTF-8.")
            }
            val codePoint = ((byte2.toInt() and 63) shl 12) or ((byte1 and 7) shl 18) or
                    ((byte3.toInt() and 63) shl 6) or (byte4.toInt() and 63)
            // The code point is split into a surrogate pair. 55232 is 0xD800 minus (0x10000 shr
            // 10), and 56320 is 0xDC00. Example: U+1F600 gives 0xD83D 0xDE00.
            result[idx] = ((codePoint ushr 10) + 55232).toChar()
            result[idx + 1] = ((codePoint and 1023) + 56320).toChar()
            idx += 2
        }
        registers.objectValue = String(result, 0, idx)
        // limit is the end of the string bytes; by this point pos has reached it.
        return limit
    }

    /**
     * Reads a length-prefixed byte field into registers.objectValue and returns the index after
     * it. The size is checked against the end of the whole buffer. A zero size stores a5.c without
     * copying.
     */
    fun readBytes(buffer: ByteArray, i: Int, registers: ParseRegisters): Int {
        var pos = readVarint32(buffer, i, registers)
        val size= registers.intValue
        if (size < 0) {
            throw s5_2(
                "CodedInputStream encountered an embedded string or message which claimed to have negative size."
            )
        }
        if (size > buffer.size - pos) {
            throw s5_2(
                "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length."
            )
        }
        if (size == 0) {
            registers.objectValue = a5.c
        } else {
            registers.objectValue = a5.h(buffer, pos, size)
        }
        pos = pos + size
        return pos
    }

    /**
     * The field number sits above bit 3 of tag and the wire type in its low three bits. The field
     * is stored in output under the full tag, and the index after the field is returned.
     */
    fun readUnknownField(
        tag: Int,
        buffer: ByteArray,
        pos: Int,
        limit: Int,
        output: q6_2,
        result: ParseRegisters
    ): Int {
        if (tag ushr 3 == 0) {
            throw s5_2(
                "Protocol message contained an invalid tag (zero)."
            )
        }
        // Wire types: 0 varint, 1 fixed 64 bits, 2 length-delimited, 3 group start, 5 fixed 32
        // bits. An end-group type (4), or type 6 or 7, throws when it reaches here.
        return when (tag and 7) {
            0 -> {
                val tempPos = readVarint64(buffer, pos, result)
                output.d(tag, result.longValue)
                tempPos
            }

            1 -> {
                output.d(tag, readLittleEndian64(pos, buffer))
                pos + 8
            }

            2 -> {
                val tempPos = readVarint32(buffer, pos, result)
                val length = result.intValue
                if (length < 0) {
                    throw s5_2(
                        "CodedInputStream encountered an embedded string or message which claimed to have negative size."
                    )
                }
                if (length > buffer.size - tempPos) {
                    throw s5_2(
                        "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length."
                    )
                }
                if (length == 0) {
                    output.d(tag, a5.c)
                } else {
                    output.d(tag, a5.h(buffer, tempPos, length))
                }
                tempPos + length
            }

            3 -> {
                // The matching end tag has the same field number with wire type 4. For tag 0x0B
                // (field 1) it is 0x0C.
                val endtag = (tag and 7.inv()) or 4
                val unknownFields: q6_2 = q6_2.a()
                // The nesting depth is shared through result and capped at 100 across groups and
                // messages.
                if (++result.recursionDepth >= 100) {
                    throw s5_2(
                        "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit."
                    )
                }
                var lastTag = 0
                var tempPos = pos
                while (tempPos < limit) {
                    tempPos = readVarint32(buffer, tempPos, result)
                    lastTag = result.intValue
                    if (lastTag == endtag) {
                        break
                    }
                    tempPos = readUnknownField(lastTag, buffer, tempPos, limit, unknownFields, result)
                }
                result.recursionDepth--
                if (tempPos > limit || lastTag != endtag) {
                    throw s5_2(
                        "Failed to parse the message."
                    )
                }
                output.d(tag, unknownFields)
                tempPos
            }

            5 -> {
                output.d(tag, readLittleEndian32(pos, buffer))
                pos + 4
            }

            else -> {
                throw s5_2(
                    "Protocol message contained an invalid tag (zero)."
                )
            }
        }
    }

    /**
     * Parses a group body into message up to endGroupTag, under the same depth cap as readMessage,
     * and leaves message in result.objectValue.
     */
    fun readGroup(
        message: Any?,
        builder: l6_2,
        input: ByteArray,
        i: Int,
        limit: Int,
        endGroupTag: Int,
        result: ParseRegisters
    ):Int{
        val schema = builder as e6_2

        if (++result.recursionDepth >= 100) {
            throw s5_2(
                "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit."
            )
        }

        val regularReturn = schema.t(
            message, input, i, limit, endGroupTag, result
        )
        result.recursionDepth--
        result.objectValue = message
        return regularReturn
    }

    /**
     * Non-packed repeated int32. The first value is at i, with its tag already read. More values
     * are read while the next tag equals tag.
     */
    fun readRepeatedInt32(
        tag: Int,
        buffer: ByteArray,
        i: Int,
        limit: Int,
        target: p5_2,
        result: ParseRegisters
    ): Int {
        val intList = target as k5_2
        var pos = readVarint32(buffer, i, result)
        intList.h(result.intValue)
        while (pos < limit) {
            val oldPos = readVarint32(buffer, pos, result)
            // On a different tag, the returned pos is still before that tag, so the caller reads
            // it again.
            if (tag != result.intValue) {
                break
            }

            pos = readVarint32(buffer, oldPos, result)
            intList.h(result.intValue)
        }
        return pos
    }

    /**
     * Packed form: a varint byte count, followed by varints that must fill exactly that many
     * bytes.
     */
    fun readPackedInt32s(
        buffer: ByteArray,
        i: Int,
        target: p5_2,
        result: ParseRegisters
    ): Int {
        val intList = target as k5_2
        var pos = readVarint32(buffer, i, result)
        val oldLimit= result.intValue + pos
        while (pos < oldLimit) {
            pos = readVarint32(buffer, pos, result)
            intList.h(result.intValue)
        }
        // If the last varint crosses the declared end, pos lands past it, and the input is treated
        // as truncated.
        if (pos != oldLimit) {
            throw s5_2(
                "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length."
            )
        }
        return pos
    }

    /**
     * Uses the same tag-peeking loop as readRepeatedInt32, for message elements. Each message is
     * parsed, passed to builder.g, and added to target in order.
     */
    fun readRepeatedMessage(
        builder: l6_2,
        tag: Int,
        input: ByteArray,
        i: Int,
        limit: Int,
        target: p5_2,
        result: ParseRegisters
    ): Int {
        val message= builder.a()
        var pos= readMessage(message, builder, input, i, limit, result)
        builder.g(message)
        result.objectValue = message
        target.add(message)
        while (pos < limit) {
            val oldPos: Int = readVarint32(input, pos, result)
            if (tag != result.intValue) {
                break
            }
            val nextMessage = builder.a()
            pos = readMessage(nextMessage, builder, input, oldPos, limit, result)
            builder.g(nextMessage)
            result.objectValue = nextMessage
            target.add(nextMessage)
        }
        return pos
    }

    /**
     * Parses a length-prefixed body into message through builder.h. It returns the index just past
     * the body, whatever builder.h consumed.
     */
    fun readMessage(
        message: Any?,
        builder: l6_2,
        data: ByteArray,
        i: Int,
        limit: Int,
        result: ParseRegisters
    ): Int {
        var pos = i+1
        // Lengths of 0..127 fit in one byte and skip the varint call.
        var length = data[i].toInt()
        if (length < 0) {
            pos = readVarint32Slow(length, data, pos, result)
            length = result.intValue
        }
        // The body must end before limit, not merely before the end of the buffer.
        if (length < 0 || length > limit - pos) {
            throw s5_2(
                "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length."
            )
        }
        if (++result.recursionDepth >= 100) {
            throw s5_2(
                "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit."
            )
        }
        val tempPos = pos + length
        builder.h(message, data, pos, tempPos, result)
        result.recursionDepth--
        result.objectValue = message
        return tempPos
    }

    /**
     * Uses the same wire types as readUnknownField, but only moves past the field and stores
     * nothing.
     */
    fun skipField(
        tag: Int,
        buffer: ByteArray,
        pos: Int,
        limit: Int,
        result: ParseRegisters
    ): Int {
        if (tag ushr 3 == 0) {
            throw s5_2(
                "Protocol message contained an invalid tag (zero)."
            )
        }
        return when (tag and 7) {
            0 -> readVarint64(buffer, pos, result)
            1 -> pos + 8
            // The result is the index after the length varint plus the length itself.
            2 -> readVarint32(buffer, pos, result) + result.intValue
            3 -> {
                val endtag = (tag and 7.inv()) or 4
                var emptyTag = 0
                var tempPos = pos

                while (tempPos < limit) {
                    tempPos = readVarint32(buffer, tempPos, result)
                    emptyTag = result.intValue

                    if (emptyTag == endtag) {
                        break
                    }

                    // Recursively skip group body until sentinel found or EOF is reached
                    tempPos = skipField(emptyTag, buffer, tempPos, limit, result)
                }

                if (tempPos > limit || emptyTag != endtag) {
                    throw s5_2(
                        "Failed to parse the message."
                    )
                }

                tempPos
            }

            5 -> pos + 4
            else -> {
                throw s5_2(
                    "Protocol message contained an invalid tag (zero)."
                )
            }
        }
    }

    /**
     * Draws the active tooltip in a full-size overlay above sibling content, with alpha animated
     * over 300 ms.
     */
    fun showTooltipOverlay(modifier: Modifier, state: TooltipState, composer: Composer, changed: Int) {
        val activeKey = state.activeKey
        composer.startRestartGroup(2094469591)
        // The bits for state are 32 when composer.changed(state) reports a change and 16
        // otherwise. A value of 32 in stateBits below makes each remembered lambda be rebuilt
        // around the new state.
        val dirty = changed or 6 or (if (composer.changed(state)) 32 else 16)
        val restartModifier: Modifier
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val key = activeKey.getValue() as String?
            val tooltip = if (key != null) state.items.get(key) as TooltipItem? else null
            // The target is 1 while a key is set and 0 otherwise.
            val visibility = FloatAnimations.animateFloat(
                if (activeKey.getValue() as String? != null) 1.0f else 0.0f,
                AnimationSpecs.tween(300, 0, null, 6),
                composer,
                48,
                28
            )
            val alpha = (visibility.getValue() as Number).toFloat()
            restartModifier = EmptyModifier.INSTANCE
            // Nothing is drawn while hidden, without a tooltip or without an anchor
            if (alpha == 0.0f || tooltip == null || state.anchorCoordinates.getValue() == null) {
                composer.endRestartGroup()?.restartBlock = TooltipRestartBlock(restartModifier, state, changed, 0)
                return
            }

            composer.startReplaceGroup(-1554370609)
            // The width cap is 70% of the window container width, which is taken from the high 32
            // bits in pixels and converted to dp. Example: 1080 px at density 3 is 360 dp, capped
            // at 252 dp.
            val maxWidth = (composer.consume(CompositionLocals.localDensity) as Density).toDp(
                ((composer.consume(CompositionLocals.localWindowInfo) as WindowInfoImpl).containerSize() shr 32).toInt()
            ) * 0.7f
            composer.end(false)

            val fillModifier = SizeModifiers.fillMaxSize(restartModifier)
            val stateBits = dirty and 0x70
            // Remembered slots are read in the same order on every pass. Adding, removing or
            // reordering one of these reads shifts all the reads after it.
            var dismissCallback = composer.rememberedValue()
            if (stateBits == 32 || dismissCallback === SlotDefaults.EMPTY) {
                dismissCallback = TooltipStateLambda(state, 0)
                composer.updateRememberedValue(dismissCallback)
            }
            val inputModifier = InputModifiers.pointerHandler(fillModifier, dismissCallback as Function1<*, *>)
            val visibilityChanged = composer.changed(visibility)
            var alphaBlock = composer.rememberedValue()
            if (visibilityChanged || alphaBlock === SlotDefaults.EMPTY) {
                alphaBlock = StateReaderLambda(visibility, 4)
                composer.updateRememberedValue(alphaBlock)
            }
            // Alpha is read from visibility inside the layer block. A z-index of 100 puts the box
            // above its siblings.
            val layerModifier = GraphicsLayers.graphicsLayer(inputModifier, alphaBlock as Function1<*, *>)
                .then(ZIndexElement(100.0f))

            // Box node
            val measurePolicy = BoxLayouts.measurePolicy(Alignments.DEFAULT, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = Modifiers.materialize(composer, layerModifier)
            val factory = NodeSetters.factory
            // A node is created only while inserting. On recomposition the existing node is reused
            // and the setters below are applied to it again.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
            Updaters.set(composer, NodeSetters.setLocalMap, localMap)
            Updaters.setKeyHash(composer, keyHash, NodeSetters.setKeyHash)
            Updaters.reconcileNode(composer, NodeSetters.attachCheck)
            Updaters.set(composer, NodeSetters.setModifier, materialized)

            val sizedModifier = SizeModifiers.widthIn(restartModifier, 0.0f, maxWidth, 1)
            var positionCallback = composer.rememberedValue()
            if (stateBits == 32 || positionCallback === SlotDefaults.EMPTY) {
                positionCallback = TooltipStateLambda(state, 1)
                composer.updateRememberedValue(positionCallback)
            }
            val contentModifier = CoordinateUtils.onPositioned(sizedModifier, positionCallback as Function1<*, *>)
            val localColors = ThemeLocals.colors
            val containerColor = (composer.consume(localColors) as ThemeColors).container
            val shape = (composer.consume(ThemeLocals.shapes) as ThemeShapes).containerShape
            val border = BorderStrokes.create((composer.consume(localColors) as ThemeColors).outline, 1)
            var hideAction = composer.rememberedValue()
            if (stateBits == 32 || hideAction === SlotDefaults.EMPTY) {
                hideAction = state::hideTooltip
                composer.updateRememberedValue(hideAction)
            }
            val onDismiss = hideAction as () -> Unit
            val content = ComposableLambdas.rememberLambda(-598827994, ContentLambda(26, tooltip), composer)

            // Surface
            val contentColor = ContentColors.contentColorFor(containerColor, composer)
            val elevation = 0f
            composer.startReplaceGroup(-1701037204)
            val remembered = composer.rememberedValue()
            val interactionSource = (if (remembered === SlotDefaults.EMPTY) {
                ComposeSupport.rememberInteractionSource(composer)
            } else {
                remembered
            }) as InteractionSource
            composer.end(false)
            val elevationLocal = SurfaceLocals.absoluteElevation
            // The surface adds 0 elevation, so its content sees the parent's absolute elevation
            // unchanged.
            val absoluteElevation = (composer.consume(elevationLocal) as DpValue).value + elevation
            val providedValues = arrayOf(
                ContentLocals.contentColor.provides(ColorValue(contentColor)),
                elevationLocal.provides(DpValue(absoluteElevation))
            )
            Updaters.provideLocals(
                providedValues,
                ComposableLambdas.rememberLambda(
                    849208527,
                    SurfaceContent(
                        contentModifier, shape, containerColor, absoluteElevation, border,
                        interactionSource, onDismiss, elevation, content
                    ),
                    composer
                ),
                composer,
                56
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
            restartModifier = modifier
        }
        composer.endRestartGroup()?.restartBlock = TooltipRestartBlock(restartModifier, state, changed, 1)
    }

    /**
     * Returns cached, or else the shared last instance, when layout direction, resolved style,
     * density() and font resolver all match. Otherwise it builds new params and stores them as the
     * shared last instance. Font scale takes no part in the match.
     */
    fun obtainCachedParams(
        cached: CachedTextParams?,
        layoutDirection: LayoutDirection,
        style: TextStyle,
        density: Density,
        fontResolver: FontResolver
    ): CachedTextParams {
        if (cached != null && layoutDirection === cached.layoutDirection &&
            TextStyles.resolveDefaults(style, layoutDirection) == cached.style &&
            density.density() == cached.density.density && fontResolver === cached.fontResolver
        ) {
            return cached
        }
        val last = CachedTextParams.last
        if (last != null && layoutDirection === last.layoutDirection &&
            TextStyles.resolveDefaults(style, layoutDirection) == last.style &&
            density.density() == last.density.density && fontResolver === last.fontResolver
        ) {
            return last
        }
        val resolvedStyle = TextStyles.resolveDefaults(style, layoutDirection)
        val snapshot = DensitySnapshot(density.density(), density.fontScale())
        val created = CachedTextParams(layoutDirection, resolvedStyle, snapshot, fontResolver)
        CachedTextParams.last = created
        return created
    }

    fun addSubscription(registry: Registry, block: (Any?) -> Unit) {
        registry.add(Entry(EntryKind.DEFAULT, block))
    }

    // Whole pages scrolled plus the rounded part of the current page
    fun computeSizeBytes(pagerState: PagerState): Long {
        // The index is widened to Long before multiplying. Example: page 3, page size 1000 and
        // offset 0.25 give 3000 + 250 = 3250.
        val x = (pagerState.scrollPosition.currentPage as IntState).intValue().toLong() * pagerState.pageSizeWithSpacing()
        return ((pagerState.scrollPosition.currentPageOffset as FloatState).floatValue() *
                pagerState.pageSizeWithSpacing()).roundToLong() + x
    }

    /**
     * Returns the drawable's own bitmap when it already has the target config and either inexact
     * sizes are allowed or the scale factor is exactly 1.0. Otherwise it draws into a new bitmap
     * at the scaled size. Null and HARDWARE configs become ARGB_8888, because a software Canvas
     * cannot draw into a hardware bitmap.
     */
    fun drawableToBitmap(
        drawable: Drawable,
        config: Bitmap.Config?,
        size: SizeSpec,
        scale: ScaleMode,
        allowInexactSize: Boolean
    ): Bitmap {
        if (drawable is BitmapDrawable) {
            val drawable1 = drawable.bitmap
            if (drawable1.config ==
                (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)
            ) {
                if (allowInexactSize) {
                    return drawable1
                }
                val dstSize = e4_2.j(drawable1.width, drawable1.height, size, scale, SizeSpec.ORIGINAL)
                if (e4_2.k(
                        drawable1.width, drawable1.height, (dstSize shr 32).toInt(),
                        (dstSize and 0xffffffffL).toInt(), scale
                    ) == 1.0
                ) {
                    return drawable1
                }
            }
        }

        val drawable1 = drawable.mutate()

        // Drawables that report a width or height of 0 or less are drawn at 512 in that dimension.
        val width = DrawableUtils.width(drawable1).takeIf { it > 0 } ?: 512
        val height = DrawableUtils.height(drawable1).takeIf { it > 0 } ?: 512

        val dstSize = e4_2.j(width, height, size, scale, SizeSpec.ORIGINAL)
        val multiplier = e4_2.k(width, height, (dstSize shr 32).toInt(), (dstSize and 0xffffffffL).toInt(), scale)
        // Example: 200x100 with a multiplier of 1.5 gives 300x150.
        val bitmapWidth = (width * multiplier).roundToInt()
        val bitmapHeight = (multiplier * height).roundToInt()

        val bitmap = Bitmap.createBitmap(
            bitmapWidth,
            bitmapHeight,
            if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
        )
        // The bounds are saved and restored, so drawing at the bitmap size leaves the drawable's
        // own bounds as they were.
        val copyOfBounds = drawable1.bounds
        val oldLeft = copyOfBounds.left
        val oldTop = copyOfBounds.top
        val oldRight = copyOfBounds.right
        val oldBottom = copyOfBounds.bottom
        drawable1.setBounds(0, 0, bitmapWidth, bitmapHeight)
        drawable1.draw(Canvas(bitmap))
        drawable1.setBounds(oldLeft, oldTop, oldRight, oldBottom)
        return bitmap
    }

    /**
     * Rejects blank names and the CLASS kind. The element count is read after builder runs, so it
     * includes every element the block added.
     */
    fun buildSerialDescriptor(
        serialName: String,
        kind: SerialKindBase,
        typeParameters: Array<out SerialDescriptor>,
        builder: (DescriptorBuilder) -> Unit
    ): DescriptorImpl {
        require(!serialName.isBlank()) { "Blank serial names are prohibited" }
        require(kind != StructureKinds.CLASS) {
            "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
        }
        val sdBuilder = DescriptorBuilder(serialName)
        builder(sdBuilder)
        return DescriptorImpl(
            serialName, kind, sdBuilder.elementNames.size, typeParameters.toList(),
            sdBuilder
        )
    }

    /**
     * Runs the same checks as buildSerialDescriptor but no block, so the element count is that of
     * a builder nothing has added to.
     */
    fun createSerialDescriptor(
        serialName: String,
        kind: SerialKindBase,
        typeParameters: Array<out SerialDescriptor>
    ): DescriptorImpl {
        require(!serialName.isBlank()) { "Blank serial names are prohibited" }
        require(kind != StructureKinds.CLASS) {
            "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
        }
        val sdBuilder = DescriptorBuilder(serialName)
        return DescriptorImpl(
            serialName, kind, sdBuilder.elementNames.size, typeParameters.toList(),
            sdBuilder
        )
    }

    fun buildClassSerialDescriptor(
        serialName: String,
        vararg typeParameters: SerialDescriptor,
        builder: (DescriptorBuilder) -> Unit
    ): DescriptorImpl {
        require(!serialName.isBlank()) { "Blank serial names are prohibited" }
        val sdBuilder = DescriptorBuilder(serialName)
        builder(sdBuilder)
        return DescriptorImpl(
            serialName, StructureKinds.CLASS, sdBuilder.elementNames.size, typeParameters.toList(), sdBuilder
        )
    }

    // Copy of the response whose body keeps only content type and length
    fun withEmptyBody(response: HttpResponse): HttpResponse {
        val builder = response.newBuilder()
        val body = response.body
        builder.body = EmptyBody(body.contentType(), body.contentLength())
        return builder.build()
    }

    /**
     * Returns result unchanged when there are no transformations, or when the image is not a
     * bitmap and conversion to a bitmap is not allowed.
     */
    suspend fun applyTransformations(
        result: ExecuteResult,
        request: ImageRequest,
        options: ImageOptions,
        eventListener: EventListener
    ): ExecuteResult {
        val transformations = ImageExtras.requestExtra(request, RequestExtras.transformations) as List<*>
        if (transformations.isEmpty()) {
            return result
        }
        val image = result.image
        val isBitmapImage = image is BitmapImage
        if (!isBitmapImage && !(ImageExtras.requestExtra(request, RequestExtras.allowConversionToBitmap) as Boolean)) {
            return result
        }
        val bitmap: Bitmap
        if (isBitmapImage) {
            val original = (image as BitmapImage).bitmap
            val config = original.config ?: Bitmap.Config.ARGB_8888
            // Bitmaps whose config is outside VALID_CONFIGS are redrawn. A null config counts as
            // ARGB_8888.
            bitmap = if (config !in DrawableUtils.VALID_CONFIGS) {
                drawableToBitmap(
                    ImageExtras.asDrawable(image, options.context.resources),
                    ImageExtras.optionsExtra(options, OptionExtras.bitmapConfig) as Bitmap.Config?,
                    options.size,
                    options.scale,
                    options.precision == Precision.INEXACT
                )
            } else {
                original
            }
        } else {
            bitmap = drawableToBitmap(
                ImageExtras.asDrawable(image, options.context.resources),
                ImageExtras.optionsExtra(options, OptionExtras.bitmapConfig) as Bitmap.Config?,
                options.size,
                options.scale,
                options.precision == Precision.INEXACT
            )
        }
        for (index in 0 until transformations.size) {
            // The transformation type is absent from this build: a non-null entry cannot be cast
            // and a null entry leaves nothing to call.
            if (transformations[index] != null) {
                throw ClassCastException()
            }
            throw NullPointerException()
        }
        // The new result keeps the sampled, dataSource and diskCacheKey values of the input.
        return ExecuteResult(BitmapImage(bitmap), result.sampled, result.dataSource, result.diskCacheKey)
    }
}
