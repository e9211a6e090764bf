/*
 * Holds a 128-bit identifier as two Longs. It orders by unsigned value and prints the 36-character
 * hyphenated hex form, with writeHex filling the digit groups.
 */
package app.uuid

import app.hex.writeHex
import java.io.Serializable

class Uuid(
    val mostSigBits: Long,
    val leastSigBits: Long
) : Comparable<Uuid>, Serializable {
    companion object {
        val NIL = Uuid(0L, 0L)
    }
    override fun compareTo(other: Uuid): Int {
        val otherMost : Long = other.mostSigBits
        // Unsigned comparison puts a high half of -1 after one of 1, as if the bits were unsigned.
        if (mostSigBits != otherMost) return java.lang.Long.compareUnsigned(mostSigBits, otherMost)
        return java.lang.Long.compareUnsigned(leastSigBits, other.leastSigBits)
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Uuid) return false
        return other.mostSigBits == mostSigBits && other.leastSigBits == leastSigBits
    }
    override fun hashCode(): Int = java.lang.Long.hashCode(mostSigBits xor leastSigBits)
    override fun toString(): String {
        val buf = ByteArray(36)
        writeHex(mostSigBits,buf,0,0,4) // 0 - 8
        // Hyphens at 8, 13, 18 and 23 split the text into groups of 8, 4, 4, 4 and 12 characters.
        buf[8] = '-'.code.toByte()
        writeHex(mostSigBits,buf,9,4,6) // 9 - 13
        buf[13] = '-'.code.toByte()
        writeHex(mostSigBits,buf,14,6,8) // 14 - 18
        buf[18] = '-'.code.toByte()
        writeHex(leastSigBits,buf,19,0,2) // 19 - 23
        buf[23] = '-'.code.toByte()
        writeHex(leastSigBits,buf,24,2,8) // 24 - 36
        return String(buf, Charsets.US_ASCII)
    }
}
