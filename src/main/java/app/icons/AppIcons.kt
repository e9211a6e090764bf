package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    @JvmStatic fun arrow_up(): ImageVector = Icons.Filled.KeyboardArrowUp
}
