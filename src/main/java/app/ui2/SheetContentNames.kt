package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.TextStyle
import app.theme.AppTypography

// The names that app.ui2.SheetContent reads and nothing else holds.

/** Unit's instance under the letter that the decompiled lambdas return (rd.a0_2.a). */
internal val Unit.a: Unit get() = Unit

/** The settings title's style (kind 2). */
internal val AppTypography.title: TextStyle get() = h1bold

/** The feedback form's heading style (kind 10). */
internal val AppTypography.heading: TextStyle get() = h2bold

/** The sheets' button labels' style (kinds 4, 5, 14, 19, the filter button). */
internal val AppTypography.button: TextStyle get() = h4bold

/**
 * The contents of SheetContent kinds 0 and 1, the 2 dp wide vertical line (a Surface in the line's
 * colour) that an animated-visibility scope shows: the line holds nothing.
 */
@Suppress("UNCHECKED_CAST")
object SheetContentLambdas {
    @JvmField
    val visibleContent: (Any?, Any?) -> Any? = composableLambdaInstance(-1205493707, false) { _: Composer?, _: Int -> } as (Any?, Any?) -> Any?

    @JvmField
    val centeredVisibleContent: (Any?, Any?) -> Any? = composableLambdaInstance(1087207764, false) { _: Composer?, _: Int -> } as (Any?, Any?) -> Any?
}
