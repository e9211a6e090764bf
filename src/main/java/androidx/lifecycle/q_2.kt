package androidx.lifecycle

import android.content.Context
import app.stories.ContextViewEvent
import app.stories.StoriesViewModel
import kotlinx.coroutines.CoroutineScope

/** A view model's launched effect; kind 15: the stories shown changed, the stories view model syncs the groups. */
class q_2(private val viewModel: Any, private val context: Context, unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            15 -> (viewModel as StoriesViewModel).onViewEvent(ContextViewEvent(context))
        }
    }
}
