package icons

import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons' images that the compiled dialogs draw. */
object Icons {
    /** The close button's cross. */
    @JvmStatic
    fun closeIcon(): ImageVector = androidx.compose.material.icons.Icons.Filled.Close
}
