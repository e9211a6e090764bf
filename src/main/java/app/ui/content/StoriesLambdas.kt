package app.ui.content

import androidx.compose.runtime.Composer
import app.stories.CloseClick
import app.stories.ErrorDismissClick
import app.stories.StoriesViewModel
import nh.Story

// The restart lambdas and view-model actions of ScreenComponents.kt.

/** 0 closes the stories, 1 hides the error. */
class ViewModelAction(private val viewModel: StoriesViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.onViewEvent(if (kind == 0) CloseClick else ErrorDismissClick)
}

class ProgressRowRecompose(
    private val modifier: s1.p_2?, private val progress: Int, private val total: Int, private val onClick: ge.c_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ProgressRow(modifier, progress, total, onClick, composer, changed or 1)
}

class HeaderSectionRecompose(
    private val modifier: s1.p_2, private val progress: Int, private val total: Int, private val story: Story,
    private val onActionClick: ge.c_2, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        HeaderSection(modifier, progress, total, story, onActionClick, composer, changed or 1)
}

class FilterPanelRecompose(
    private val isExpanded: Boolean, private val isLoading: Boolean, private val isError: Boolean,
    private val headerState: rd.k_2<Pair<Story, Int>?, Pair<Story, Int>?>, private val items: re.b_2<Story>, private val onClick: ge.c_2, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        FilterPanel(isExpanded, isLoading, isError, headerState, items, onClick, composer, changed or 1)
}

/** The previous or next group's first story (ContentSlot under the name its caller uses). */
typealias BoxContentLambda = ContentSlot

/** A page of the group's stories (ListItemSlot under the name its caller uses). */
typealias MessageLambda = ListItemSlot
