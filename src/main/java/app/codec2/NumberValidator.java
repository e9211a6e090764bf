/*
 * Tells whether a whole string, after trimming control and space characters at both ends, has the
 * form of a Java floating-point literal, without converting it. The method walks one index through
 * the text in stages: sign, then a hexadecimal or decimal mantissa or the words NaN/Infinity, then
 * exponent and suffix. It returns as soon as a stage fails or the text runs out.
 */
package app.codec2;

public abstract class NumberValidator extends StringConversionsBase {

    // Checks the floating-point syntax: surrounding whitespace, optional sign, decimal or hexadecimal
    // digits, an exponent (required for hexadecimal), "NaN"/"Infinity" and an optional f/d suffix.
    public static final boolean isFloatingPointLiteral(String firstChars) {
        // lengthToParse is the index of the last character still considered, and it shrinks as
        // trailing whitespace is dropped. An empty string starts at -1 and returns false just
        // below.
        int lengthToParse = firstChars.length() - 1;
        int i;
        for (i = 0; i <= lengthToParse && firstChars.charAt(i) <= ' '; i++) {
        }
        // Only whitespace was found, or nothing at all.
        if (i > lengthToParse) {
            return false;
        }
        while (lengthToParse > i && firstChars.charAt(lengthToParse) <= ' ') {
            --lengthToParse;
        }
        if (firstChars.charAt(i) == '+' || firstChars.charAt(i) == '-') {
            i++;
        }
        // A lone sign with nothing after it is rejected.
        if (i > lengthToParse) {
            return false;
        }
        boolean isHex = false;
        // A single "0" is accepted at once. A 0 not followed by x or X falls through to the
        // decimal scan with the 0 still counted.
        if (firstChars.charAt(i) == '0') {
            if (i + 1 > lengthToParse) {
                return true;
            }
            if ((firstChars.charAt(i + 1) | 0x20) == 'x') {
                i += 2;
                int j = i;
                while (j <= lengthToParse) {
                    char c = firstChars.charAt(j);
                    // Stops at the first character that is neither 0-9 nor a-f/A-F. Subtracting
                    // and masking to 16 bits turns characters below the range into large values,
                    // so one unsigned compare checks each range.
                    if ((c - 48 & 65535) >= 10 && ((c | 32) - 97 & 65535) >= 6) {
                        break;
                    }
                    ++j;
                }
                boolean hasHexInt = i != j;
                if (j <= lengthToParse) {
                    boolean hasDec = false;
                    if (firstChars.charAt(j) == '.') {
                        j++;
                        int k = j;
                        while (k <= lengthToParse) {
                            char c = firstChars.charAt(k);
                            if ((c - 48 & 65535) >= 10 && ((c | 32) - 97 & 65535) >= 6) {
                                break;
                            }
                            ++k;
                        }
                        hasDec = j != k;
                        j = k;
                    }
                    // Digits are needed before or after the point: "0x.8" qualifies, "0x." does
                    // not. -1 marks failure.
                    i = hasHexInt || hasDec ? j : -1;
                } else {
                    i = -1;
                }
                // Text that ends right after the hex digits has no exponent, which hex requires,
                // so it fails here.
                if (i == -1 || i > lengthToParse) {
                    return false;
                }
                isHex = true;
            }
        }
        if (!isHex) {
            int j = i;
            while (j <= lengthToParse && (firstChars.charAt(j) - 48 & 65535) < 10) {
                j++;
            }
            // hasInt records whether integer digits were seen; the optional fraction is scanned
            // next.
            boolean hasInt = i != j;
            if (j > lengthToParse) {
                i = j;
            } else {
                boolean hasDec;
                if (firstChars.charAt(j) == '.') {
                    j++;
                    i = j;
                    while (i <= lengthToParse && (firstChars.charAt(i) - 48 & 65535) < 10) {
                        i++;
                    }
                    hasDec = j != i;
                } else {
                    i = j;
                    hasDec = false;
                }
                // No digits were found at all, so the remaining text from i must spell NaN (three
                // characters) or Infinity (eight), compared case-sensitively.
                if (!hasInt && !hasDec) {
                    String valueOfChars;
                    if (lengthToParse == i + 2) {
                        valueOfChars = "NaN";
                    } else if (lengthToParse == i + 7) {
                        valueOfChars = "Infinity";
                    } else {
                        valueOfChars = null;
                    }
                    if (valueOfChars == null || kotlin.text.StringsKt.indexOf(firstChars, valueOfChars, i, false) != i) {
                        i = -1;
                    } else {
                        i = lengthToParse + 1;
                    }
                }
            }
            if (i == -1) {
                return false;
            }
            // The digits ran to the end, so a plain decimal such as "12" or "1.5" is complete.
            if (i > lengthToParse) {
                return true;
            }
        }
        int j = i + 1;
        // OR-ing with 32 lowercases the marker. It must be p (112) after hex digits or e (101)
        // after decimal ones; otherwise only a single f or d suffix ending decimal text is
        // accepted.
        int marker = firstChars.charAt(i) | 32;
        if (marker != (isHex ? 112 : 101)) {
            return !isHex && (marker == 102 || marker == 100) && j > lengthToParse;
        }
        if (j > lengthToParse) {
            return false;
        }
        // An exponent sign must be followed by at least one more character.
        if (firstChars.charAt(j) == '+' || firstChars.charAt(j) == '-') {
            j = i + 2;
            if (j > lengthToParse) {
                return false;
            }
        }
        int expStart = j;
        while (j <= lengthToParse && (firstChars.charAt(j) - 48 & 65535) < 10) {
            ++j;
        }
        // An exponent needs at least one digit. Example: " -12.5e+3f " trims, skips the sign,
        // reads 12 and .5, takes marker e and sign +, reads digit 3, ends on f and returns true.
        if (j == expStart) {
            return false;
        }
        if (j > lengthToParse) {
            return true;
        }
        // Exactly one character may follow the exponent digits, and it must be f or d in either
        // case.
        if (j == lengthToParse) {
            int suffix = firstChars.charAt(j) | 32;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }
}
