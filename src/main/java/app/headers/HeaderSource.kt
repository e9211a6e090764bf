package app.headers

/** A source of entries that ApiCallHandler and HeaderBuilder expose; simple when one static frame. */
interface HeaderSource {
    val entries: List<*>?
    val isSimple: Boolean
}
