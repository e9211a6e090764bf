package details

import config.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.Filter
import model.Item
import model.Layout
import model.Option

/**
 * The details screen's view model of another build, whose state LifecycleCoroutineLambda kinds 5-9
 * update (item, filter, layout, config, option); nothing in the tree constructs those kinds.
 */
class DetailsViewModel {
    private val mutableState = MutableStateFlow(DetailsState())
    val state: StateFlow<DetailsState> get() = mutableState

    fun setState(value: DetailsState) {
        mutableState.value = value
    }
}

data class DetailsState(
    val item: Item? = null,
    val filter: Filter? = null,
    val layout: Layout? = null,
    val config: AppConfig? = null,
    val option: Option? = null,
)
