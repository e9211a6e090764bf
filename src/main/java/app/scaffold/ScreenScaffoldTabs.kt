package app.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun rememberScreenState(name: String): ScaffoldState = remember(name) { ScaffoldState(name) }

/** The screen's content with its bottom sheet over it while [state] holds one. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(modifier: Modifier = Modifier, state: ScaffoldState, content: @Composable () -> Unit) {
    Box(modifier) {
        content()
        state.sheet?.let { sheet -> ModalBottomSheet(onDismissRequest = { state.hide() }) { sheet() } }
    }
}
