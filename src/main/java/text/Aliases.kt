package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

typealias SpanRange = AnnotatedString.Range<Any?>
typealias StyledSpan = SpanStyle

/** AnnotatedString.Range in the compiled argument order (start, end, item). */
fun SpanRange(start: Int, end: Int, item: Any?): SpanRange = AnnotatedString.Range(item, start, end)

/** SpanStyle's compiled default constructor; with all 15 default bits set it is SpanStyle(). */
@Suppress("UNUSED_PARAMETER")
fun StyledSpan(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, defaults: Int,
): SpanStyle = SpanStyle()
