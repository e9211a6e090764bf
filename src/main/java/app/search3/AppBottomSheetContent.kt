/*
 * Bundles a sheet's content lambda with flags saying which gestures may close it.
 */
package app.search3

data class AppBottomSheetContent(
    val canBeClosedBySwipe: Boolean,
    val canBeClosedByBackButton: Boolean,
    val canBeClosedByClickPast: Boolean,
    val content: Function2<*, *, *>,
)
