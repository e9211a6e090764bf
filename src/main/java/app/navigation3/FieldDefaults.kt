package app.navigation3

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

/** material3's outlined text-field container in compiled form (app.navigation.ScreenContent kind 2); the border widths are left to their defaults. */
@OptIn(ExperimentalMaterial3Api::class)
object FieldDefaults {
    fun container(enabled: Boolean, interactionSource: InteractionSource, colors: TextFieldColors, shape: Shape, focusedWidth: Float, unfocusedWidth: Float, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { OutlinedTextFieldDefaults.ContainerBox(enabled, false, interactionSource, colors, shape) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
