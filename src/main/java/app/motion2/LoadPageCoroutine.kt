/*
 * Reads a final fraction from the given value and passes it, together with the other arguments, to
 * LayoutLoader.load.
 */
package app.motion2

private suspend fun <T> loadPage(
    isVisible: q8.h_2<T>,
    tab: Tab,
    pageContent: AppliedIslandState,
    cancelSearchExpansion: T,
    onPageContentReady: s.w1_2,
) {
    // The cast throws ClassCastException if h holds any other type.
    val finalFraction = (isVisible.h as e1.f1_2).h()
    LayoutLoader.load(
        isExpanded = isVisible,
        targetOffset = finalFraction,
        isHorizontalDragging = tab,
        direction = pageContent,
        coordinates = cancelSearchExpansion,
        placeable = onPageContentReady,
    )
}
