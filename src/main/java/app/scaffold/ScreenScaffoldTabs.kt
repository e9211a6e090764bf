package app.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** A tab screen's bottom sheet: what it shows, or null while it is hidden. */
class TabScreenState(val name: String) {
    var sheet by mutableStateOf<(@Composable () -> Unit)?>(null)
        private set

    fun show(content: @Composable () -> Unit) {
        sheet = content
    }

    fun hide() {
        sheet = null
    }
}

@Composable
fun rememberScreenState(name: String): TabScreenState = remember(name) { TabScreenState(name) }

/** The screen's content with its bottom sheet over it while [state] holds one. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(modifier: Modifier = Modifier, state: TabScreenState, content: @Composable () -> Unit) {
    Box(modifier) {
        content()
        state.sheet?.let { sheet -> ModalBottomSheet(onDismissRequest = { state.hide() }) { sheet() } }
    }
}
