package settings

import android.content.Context
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The settings view model of another build that LifecycleCoroutineLambda kinds 15 and 17 drive: the
 * screen's InitEvent loads the two data parts, and a new config loads them when neither is there and
 * no load runs. [loadData] is the source that whoever creates it hands in; nothing in the tree
 * constructs those kinds.
 */
class SettingsViewModel(
    private val scope: CoroutineScope,
    private val loadData: suspend (Context?) -> SettingsData,
) {
    private val mutableState = MutableStateFlow(SettingsState())
    val state: StateFlow<SettingsState> get() = mutableState

    /** The context of the screen's InitEvent, which the source reads. */
    private var context: Context? = null

    fun setState(value: SettingsState) {
        mutableState.value = value
    }

    fun onEvent(event: InitEvent) {
        context = event.context
        load(this)
    }

    companion object {
        /** Marks the state loading, then puts in the data parts that the source gives. */
        @JvmStatic
        fun load(viewModel: SettingsViewModel) {
            viewModel.setState(viewModel.state.value.copy(isLoading = true))
            viewModel.scope.launch {
                val data = viewModel.loadData(viewModel.context)
                viewModel.setState(viewModel.state.value.copy(data = data, isLoading = false))
            }
        }
    }
}

data class SettingsState(
    val config: AppConfig? = null,
    val data: SettingsData = SettingsData(),
    val isLoading: Boolean = false,
)

/** The settings screen's two data parts. */
data class SettingsData(val primary: Any? = null, val secondary: Any? = null)

/** The settings screen has opened in [context]. */
class InitEvent(val context: Context)
