package main

import config.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The main view model of another build, whose config LifecycleCoroutineLambda kind 12 updates
 * (kind 11, its navigation events, reads navigation's private NavDestination impl and stays out);
 * nothing in the tree constructs kind 12.
 */
class MainViewModel {
    private val mutableState = MutableStateFlow(MainState())
    val state: StateFlow<MainState> get() = mutableState

    fun setState(value: MainState) {
        mutableState.value = value
    }
}

data class MainState(val config: AppConfig? = null)
