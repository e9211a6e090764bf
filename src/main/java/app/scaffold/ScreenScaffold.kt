package app.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A screen's scaffold state: the bottom sheet it shows over its content, if any. */
class ScaffoldState(val key: String) {
    var sheet: (@Composable () -> Unit)? by mutableStateOf(null)

    fun show(content: @Composable () -> Unit) {
        sheet = content
    }

    fun hide() {
        sheet = null
    }
}

/** The screens' scaffold: the content, and the state's sheet at the bottom over a scrim that a tap dismisses. */
object ScreenScaffold {
    @JvmStatic
    fun rememberState(key: String, composer: Composer): ScaffoldState {
        val content: @Composable () -> ScaffoldState = { remember(key) { ScaffoldState(key) } }
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> ScaffoldState)(composer, 1)
    }

    @JvmStatic
    fun scaffold(
        modifier: Modifier?, state: ScaffoldState, backgroundColor: Long, topBar: Any?, scrimColor: Long,
        content: (Composer, Int) -> Any?, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            Box((modifier ?: Modifier).fillMaxSize()) {
                @Suppress("UNCHECKED_CAST")
                (content as @Composable () -> Unit)()
                val sheet = state.sheet
                if (sheet != null) {
                    Box(
                        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f))
                            .clickable(remember { MutableInteractionSource() }, null) { state.hide() }
                    )
                    Box(Modifier.fillMaxWidth().align(Alignment.BottomCenter)) { sheet() }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
