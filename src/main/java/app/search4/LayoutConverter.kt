package app.search4

/**
 * Converts a query between Latin (ISO 9 transliteration) and Cyrillic letters, so that the hints of
 * a query typed in the other script are found too (TransactionRunner kind 2).
 */
class LayoutConverter {
    val convertibleChars = lazy { latinToCyrillic() }
    val reverseChars = lazy { convertibleChars.value.entries.associate { (latin, cyrillic) -> cyrillic to latin } }

    fun convert(text: String) = text.map { convertibleChars.value[it.toString()] ?: it.toString() }.joinToString("")

    fun convertBack(text: String) = text.map { reverseChars.value[it.toString()] ?: it.toString() }.joinToString("")

    companion object {
        /**
         * Upper-case and lower-case keys are listed separately, so lookups in the resulting map are
         * case-sensitive. A new map is built on every call, so callers never share one.
         */
        @JvmStatic
        fun latinToCyrillic(): HashMap<String, String> = hashMapOf(
            "A" to "\u0410",
            "B" to "\u0411",
            "V" to "\u0412",
            "G" to "\u0413",
            "D" to "\u0414",
            "E" to "\u0415",
            "\u00cb" to "\u0401",
            "\u017d" to "\u0416",
            "Z" to "\u0417",
            "I" to "\u0418",
            "J" to "\u0419",
            "K" to "\u041a",
            "L" to "\u041b",
            "M" to "\u041c",
            "N" to "\u041d",
            "O" to "\u041e",
            "P" to "\u041f",
            "R" to "\u0420",
            "S" to "\u0421",
            "T" to "\u0422",
            "U" to "\u0423",
            "F" to "\u0424",
            "H" to "\u0425",
            "C" to "\u0426",
            "\u010c" to "\u0427",
            "\u0160" to "\u0428",
            "\u015c" to "\u0429",
            "Y" to "\u042b",
            "\u00c8" to "\u042d",
            "\u00db" to "\u042e",
            "\u00c2" to "\u042f",
            "a" to "\u0430",
            "b" to "\u0431",
            "v" to "\u0432",
            "g" to "\u0433",
            "d" to "\u0434",
            "e" to "\u0435",
            "\u00eb" to "\u0451",
            "\u017e" to "\u0436",
            "z" to "\u0437",
            "i" to "\u0438",
            "j" to "\u0439",
            "k" to "\u043a",
            "l" to "\u043b",
            "m" to "\u043c",
            "n" to "\u043d",
            "o" to "\u043e",
            "p" to "\u043f",
            "r" to "\u0440",
            "s" to "\u0441",
            "t" to "\u0442",
            "u" to "\u0443",
            "f" to "\u0444",
            "h" to "\u0445",
            "c" to "\u0446",
            "\u010d" to "\u0447",
            "\u0161" to "\u0448",
            "\u015d" to "\u0449",
            "y" to "\u044b",
            "\u00e8" to "\u044d",
            "\u00fb" to "\u044e",
            "\u00e2" to "\u044f",
            "\u02b9" to "\u044c",
            "\u02ba" to "\u044a"
        )
    }
}
