/*
 * Builds lookup tables once, when the class loads. One table turns a byte into its two hex
 * characters, and the other turns a hex character back into its digit value. Each public table is
 * filled in a local array inside the static block and is only then assigned to its final field.
 */
package app.codec2;

public abstract class HexCodec {

    /**
     * A character's index in this string is its digit value, so charAt(value >> 4) gives the high
     * digit and charAt(value & 0xf) gives the low digit.
     */
    private static final String hexLowerAlphabet = "0123456789abcdef";
    private static final String hexUpperAlphabet = "0123456789ABCDEF";

    // Both hex characters of a byte value: high digit in bits 8-15, low digit in bits 0-7
    public static final int[] hexLowerPairs;
    // Digit value per character code, -1 where the character is not a hex digit
    public static final long[] hexDigitValuesLong;

    static {
        int[] lowerPairs = new int[256];
        for (int value = 0; value < 256; value++) {
            // Example: value 0x3c (60) puts '3' shifted into bits 8-15 and 'c' into the low bits,
            // so one int holds both characters.
            int high = hexLowerAlphabet.charAt(value >> 4) << 8;
            lowerPairs[value] = hexLowerAlphabet.charAt(value & 0xf) | high;
        }
        hexLowerPairs = lowerPairs;

        int[] upperPairs = new int[256];
        for (int value = 0; value < 256; value++) {
            int high = hexUpperAlphabet.charAt(value >> 4) << 8;
            upperPairs[value] = hexUpperAlphabet.charAt(value & 0xf) | high;
        }

        int[] digitValues = new int[256];
        for (int code = 0; code < 256; code++) {
            digitValues[code] = -1;
        }
        for (int index = 0; index < hexLowerAlphabet.length(); index++) {
            digitValues[hexLowerAlphabet.charAt(index)] = index;
        }
        for (int index = 0; index < hexUpperAlphabet.length(); index++) {
            digitValues[hexUpperAlphabet.charAt(index)] = index;
        }

        long[] digitValuesLong = new long[256];
        // Every code starts at -1, so any character not overwritten below reads as not a hex
        // digit.
        for (int code = 0; code < 256; code++) {
            digitValuesLong[code] = -1L;
        }
        // Lower- and upper-case letters map to the same values, so 'a' and 'A' both give 10. The
        // table covers only codes 0 to 255, so callers must keep indexes in that range.
        for (int index = 0; index < hexLowerAlphabet.length(); index++) {
            digitValuesLong[hexLowerAlphabet.charAt(index)] = index;
        }
        for (int index = 0; index < hexUpperAlphabet.length(); index++) {
            digitValuesLong[hexUpperAlphabet.charAt(index)] = index;
        }
        hexDigitValuesLong = digitValuesLong;
    }
}
