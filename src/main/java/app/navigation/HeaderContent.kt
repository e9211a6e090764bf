package app.navigation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.search4.CommonSearchState

/**
 * The main list's header item (key "CommonTabHeader"): SearchScreenContent's names for
 * ListItemContent's parameters (the search state, the shop-list button shown, the events, the
 * field's focus, the shop-list action, the keyboard, the field's focus and popup-offset states).
 */
fun HeaderContent(
    stage: CommonSearchState,
    showFeedback: Boolean,
    searchEvent: (Any) -> Unit,
    feedbackState: FocusRequester,
    onFeedbackSend: ge.a,
    lazyPagingScope: SoftwareKeyboardController,
    titleStyle: MutableState<Any?>,
    bodyStyle: MutableState<Any?>
) = ListItemContent(stage, showFeedback, { event -> if (event != null) searchEvent(event) }, feedbackState, onFeedbackSend,
    lazyPagingScope, titleStyle, bodyStyle)

/** The list's scroll state, as SearchScreenContent reads it. */
val LazyListState.pageState: LazyListState get() = this

/** While the list scrolls, the offer rows and cards don't swipe (their isSwipeBlocked). */
fun LazyListState.isFirstPage(): Boolean = isScrollInProgress

/** The city whose shops found nothing (the empty groups' block offers to change it). */
val CommonSearchState.groupsInfo: nh.City? get() = currentCity
