@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.hex

import kotlin.uuid.formatBytesInto

/**
 * Writes the bytes startIndex until endIndex of value (high byte first) as two lowercase hex
 * digits each into dst from dstOffset, as kotlin.uuid.Uuid formats its halves.
 */
@OptIn(kotlin.uuid.ExperimentalUuidApi::class)
fun writeHex(value: Long, dst: ByteArray, dstOffset: Int, startIndex: Int, endIndex: Int) =
    value.formatBytesInto(dst, dstOffset, startIndex, endIndex)
