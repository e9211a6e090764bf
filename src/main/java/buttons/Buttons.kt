package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

val SearchIcon: ImageVector get() = Icons.Default.Search

/** A text button as wide as its parent. */
@Composable
fun WideTextButton(modifier: Modifier, enabled: Boolean, text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = enabled) {
        Text(text = text)
    }
}
