package promocodesui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.IntOffset
import app.collect.PromocodesState
import app.collect.PromocodesScreenViewModel
import app.feedback.RateOption
import app.promocodes.PromoListContent
import app.search3.SwipeableController

/**
 * The promo-codes screen's content inside its bottom bar (DetailBodyLambda mode 1 hands it the
 * body's fields in this order): the tree's promo list (PromoListContent: the search header, the
 * title, the shops with codes, each opening its codes in the screen's sheet; with none, the empty
 * state) over the screen's list state.
 */
class PromocodesContent(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val onSubmit: () -> Any?,
    private val listState: LazyListState,
    private val searchQuery: State<Any?>,
    private val selectedFilters: State<Any?>,
    private val viewModel: PromocodesScreenViewModel,
    private val screenState: SwipeableController,
    private val maxHeight: Float,
    private val title: MutableState<String?>,
    private val uiState: State<PromocodesState>,
    private val context: Context,
    @Suppress("unused") private val showDialog: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            // The search field's focus and its hints' popup offset (the header's ListItemContent states).
            val isSearchFocused = remember { mutableStateOf<Any?>(false) }
            val popupOffset = remember { mutableStateOf<Any?>(IntOffset.Zero) }
            LazyColumn(
                Modifier.fillMaxSize(), state = listState,
                content = PromoListContent(
                    viewModel, screenState, maxHeight, keyboardController, focusManager, searchQuery, selectedFilters,
                    { onSubmit() }, isSearchFocused, popupOffset, title, uiState, context,
                ),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** The promo-codes screen's bar actions; kind 0, the bottom bar's feedback item, sends the dislike rating (which opens the form). */
class PromocodesActionLambda(private val viewModel: PromocodesScreenViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) viewModel.feedbackController.sendRate(RateOption.dislikeOption)
        return Unit
    }
}
