package home

import config.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.Filter

/**
 * The home view model of another build, whose filter and config LifecycleCoroutineLambda kinds 13
 * and 14 update; nothing in the tree constructs those kinds.
 */
class HomeViewModel {
    private val mutableState = MutableStateFlow(HomeState())
    val state: StateFlow<HomeState> get() = mutableState

    fun setState(value: HomeState) {
        mutableState.value = value
    }
}

data class HomeState(val filter: Filter? = null, val config: AppConfig? = null)
