package a0

import androidx.compose.runtime.Composer
import app.stories.StoriesViewModel
import app.ui.content.ScreenContent

/** A restart lambda over a view model; kind 16 is the stories' ScreenContent. */
class d3_2(private val changed: Int, private val kind: Int, private val viewModel: Any) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            16 -> ScreenContent(viewModel as StoriesViewModel, composer, changed or 1)
        }
    }
}
