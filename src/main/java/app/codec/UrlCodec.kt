/*
 * Percent-encodes and decodes URL components using okio buffers. Both directions first scan the
 * range and return a plain substring when nothing needs changing. At the first character that
 * does, they copy the untouched prefix into a Buffer and hand the rest to a private worker. Flags
 * shape the encoding: whether existing escapes are kept, whether they must be valid, whether '+'
 * means a space, and whether non-ASCII passes through. Decoding turns valid %XX triples into raw
 * bytes and reads the buffer back as UTF-8.
 */
package app.codec

import okhttp3.internal.parseHexDigit
import okio.Buffer

object UrlCodec {

    /**
     * Uppercase digits indexed by nibble value, used to write each byte as a %XX escape.
     */
    @JvmField
    val HEX_DIGITS = charArrayOf('0','1','2','3','4','5','6','7',
        '8','9','A','B','C','D','E','F')

    /**
     * Forwards to percentEncodeRange and gives plusIsSpace a default of false.
     */
    fun percentEncode(
        input: String,
        startPos: Int = 0,
        limit: Int = input.length,
        encodeSet: String,
        alreadyEncoded: Boolean = false,
        strict: Boolean = false,
        plusIsSpace: Boolean = false,
        unicodeAllowed: Boolean = false
    ): String {
        return percentEncodeRange(input, startPos, limit, encodeSet, alreadyEncoded, strict, plusIsSpace, unicodeAllowed)
    }

    @JvmStatic
    fun percentEncodeRange(
        input: String,
        startPos: Int = 0,
        limit: Int = input.length,
        encodeSet: String,
        alreadyEncoded: Boolean = false,
        strict: Boolean = false,
        plusIsSpace: Boolean,
        unicodeAllowed: Boolean = false
    ): String {
        var i = startPos
        while (i < limit) {
            val codePoint = Character.codePointAt(input, i)
            // A code point passes unchanged only if it is not a control character or DEL, it is
            // ASCII or unicodeAllowed is set, and it is not in encodeSet. A '%' also needs
            // alreadyEncoded and, when strict, two hex digits after it, and a '+' needs
            // plusIsSpace off. Example: "a b" with encodeSet " " passes 'a', then fails on the
            // space at i=1 and takes the slow path.
            if (codePoint >= 0x20 && codePoint != 0x7f &&
                (codePoint < 0x80 || unicodeAllowed) &&
                codePoint.toChar() !in encodeSet &&
                (codePoint != 0x25 || alreadyEncoded && (!strict ||
                        isPercentEncodedAt(input, i,limit))) &&
                (codePoint != 0x2b || !plusIsSpace)
            ) {
                i += Character.charCount(codePoint) // Character is already acceptable.
                continue
            }

            // Slow path: the character at i requires encoding!
            val out = Buffer()
            // The characters before i already passed the test above, so they are copied verbatim
            // and only the tail from i is re-examined.
            out.writeUtf8(input, startPos, i)
            percentEncode(out, input, i, limit, encodeSet,
                    alreadyEncoded, strict, plusIsSpace, unicodeAllowed)
            return out.readUtf8()
        }

        // Fast path: no characters in input require encoding.
        return input.substring(startPos, limit)
    }

    private fun percentEncode(
        out: Buffer,
        input: String,
        pos: Int,
        limit: Int,
        encodeSet: String,
        alreadyEncoded: Boolean,
        strict: Boolean,
        plusIsSpace: Boolean,
        unicodeAllowed: Boolean
    ) {
        // A single buffer is reused for every code point that needs escaping; each use drains it
        // completely, so it is empty again before the next write.
        var encodedCharBuffer: Buffer? = null // Lazily allocated.
        var i = pos
        while (i < limit) {
            val codePoint = Character.codePointAt(input, i)
            // With alreadyEncoded, tab, line feed, form feed and carriage return are dropped from
            // the output entirely.
            if (alreadyEncoded && (codePoint == 0x09 || codePoint == 0x0a ||
                            codePoint == 0x0c || codePoint == 0x0d)
            ) {
                // Skip this character.
            } else if (codePoint == 0x20 && encodeSet === " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~") {
                // Identity check on the form encode set: there a space is written as '+'.
                out.writeUtf8("+")
            } else if (codePoint == 0x2b && plusIsSpace) {
                // Escape a literal '+' when '+' stands for a space.
                out.writeUtf8(if (alreadyEncoded) "+" else "%2B")
            } else if (codePoint < 0x20 || codePoint == 0x7f || codePoint >= 0x80 && !unicodeAllowed ||
                    codePoint.toChar() in encodeSet ||
                    codePoint == 0x25 && (!alreadyEncoded || strict && !isPercentEncodedAt(input, i, limit))
            ) {
                // Raw UTF-8 character: code point requires encoding!
                if (encodedCharBuffer == null) {
                    encodedCharBuffer = Buffer()
                }

                // The code point is written as UTF-8 bytes and each byte is escaped separately, so
                // 'é' (U+00E9) becomes bytes C3 A9 and then "%C3%A9".
                encodedCharBuffer.writeUtf8CodePoint(codePoint)

                while (!encodedCharBuffer.exhausted()) {
                    val oneByte = encodedCharBuffer.readByte().toInt()
                    out.writeByte(0x25)
                    // readByte is signed, so masking maps it to 0..255 before it is split into
                    // nibbles; byte 0xC3 reads as -61, becomes 195, and writes 'C' then '3'.
                    val value = oneByte and 0xff
                    out.writeByte(HEX_DIGITS[value shr 4 and 0xf].code)
                    out.writeByte(HEX_DIGITS[value and 0xf].code)
                }
            } else {
                // Normal character: no encoding required.
                out.writeUtf8CodePoint(codePoint)
            }
            i += Character.charCount(codePoint)
        }
    }

    /**
     * True only if a '%' at pos has two hex digits that both lie before limit; for "%2F" with pos
     * 0 and limit 3, index 2 is below 3, so the check passes.
     */
    fun isPercentEncodedAt(string: String, pos: Int, limit: Int): Boolean {
        return pos + 2 < limit && string[pos] == '%' &&
                string[pos + 1].parseHexDigit() != -1 &&
                string[pos + 2].parseHexDigit() != -1
    }

    /**
     * The scan only looks for '%', and for '+' when plusIsSpace is set; any other character means
     * the input can be returned as a substring.
     */
    fun percentDecode(input: String, startPos: Int = 0, limit: Int = input.length, plusIsSpace: Boolean = false): String {
        var i = startPos
        while (i < limit) {
            val c = input[i]
            if (c == '%' || c == '+' && plusIsSpace) {
                // Slow path: the character at i requires decoding!
                val out = Buffer()
                out.writeUtf8(input, startPos, i)
                percentDecode(out, input, i, limit, plusIsSpace)
                return out.readUtf8()
            }
            i++
        }

        // Fast path: no characters in input require decoding.
        return input.substring(startPos, limit)
    }

    private fun percentDecode(out: Buffer, input: String, pos: Int, limit: Int, plusIsSpace: Boolean) {
        var i = pos
        while (i < limit) {
            val codePoint = Character.codePointAt(input, i)
            // A '%' followed by two hex digits becomes one byte, and i moves past all three
            // characters. A '%' without two valid digits, or too close to limit, falls through and
            // is written literally.
            if (codePoint == '%'.code && i + 2 < limit) {
                val d1 = input[i + 1].parseHexDigit()
                val d2 = input[i + 2].parseHexDigit()
                if (d1 != -1 && d2 != -1) {
                    // Bytes of a multi-byte sequence are written one at a time and form characters
                    // again only when the caller reads the buffer as UTF-8; for example, "%C3%A9"
                    // yields 'é'.
                    out.writeByte((d1 shl 4) + d2)
                    i += 2
                    i += Character.charCount(codePoint)
                    continue
                }
            } else if (codePoint == '+'.code && plusIsSpace) {
                out.writeByte(' '.code)
                i++
                continue
            }
            out.writeUtf8CodePoint(codePoint)
            i += Character.charCount(codePoint)
        }
    }
}
