package app.search4

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A value that the main screen follows through its [state] (MainScreen's holders of the controller and the main view model). */
class ScreenHolder<T>(val state: StateFlow<T>) {
    constructor(initial: T) : this(MutableStateFlow(initial))

    /** The value; a holder made over its initial value takes a new one. */
    var value: T
        get() = state.value
        set(value) { (state as MutableStateFlow<T>).value = value }
}

/** The controller's effects (the messages sent with [SearchViewModel.sendEvent]) as the main screen shows them. */
class ScreenEffects(private val controller: SearchViewModel) {
    /** Shows each message text of the controller (ShowMessageEvent) as a toast. */
    @Composable
    fun Collect() {
        val context = LocalContext.current
        controller.CollectEffects { if (it is String) Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
}

/** The main screen's collector of the controller's effects. */
val SearchViewModel.effects get() = ScreenEffects(this)
