package profile

import config.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The profile view model of another build, whose config LifecycleCoroutineLambda kind 26 updates;
 * nothing in the tree constructs that kind.
 */
class ProfileViewModel {
    private val mutableState = MutableStateFlow(ProfileState())
    val uiState: StateFlow<ProfileState> get() = mutableState

    fun updateState(value: ProfileState) {
        mutableState.value = value
    }
}

data class ProfileState(val config: AppConfig? = null)
