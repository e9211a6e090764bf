package sheets

import app.search3.AppBottomSheetContent
import app.search3.BottomSheetStore
import app.search3.SwipeableController

/** The controller that CompositeLambda kind 4 opens a screen's sheets in: its swipeable sheet. */
typealias BottomSheetController = SwipeableController

/** Stores [content] as the sheet's content with its close rules, then shows the sheet. */
fun SwipeableController.show(canBeClosedBySwipe: Boolean, canBeClosedByBackButton: Boolean, canBeClosedByClickPast: Boolean, content: Any) {
    BottomSheetStore.configs.value = BottomSheetStore.configs.value +
        (key to AppBottomSheetContent(canBeClosedBySwipe, canBeClosedByBackButton, canBeClosedByClickPast, content as Function2<*, *, *>))
    show(0)
}

/** Hides the sheet (SwipeableController.scheduleUpdate). */
fun SwipeableController.hide() = scheduleUpdate()
