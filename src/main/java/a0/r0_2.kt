package a0

import app.stories.ClickEvent
import app.stories.StoriesViewModel

/** A view model's event handler as a function; kind 28 is StoriesViewModel.onViewEvent. */
class r0_2(private val kind: Int, private val viewModel: Any) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            28 -> (viewModel as StoriesViewModel).onViewEvent(event as ClickEvent)
        }
    }
}
