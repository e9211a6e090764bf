package sheets

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Which content a screen's bottom sheet shows, and whether it shows. */
class BottomSheetController {
    var content: Any? by mutableStateOf(null)
        private set
    var skipPartiallyExpanded by mutableStateOf(true)
        private set
    var dismissible by mutableStateOf(true)
        private set
    var dragHandle by mutableStateOf(true)
        private set

    fun show(skipPartiallyExpanded: Boolean, dismissible: Boolean, dragHandle: Boolean, content: Any) {
        this.skipPartiallyExpanded = skipPartiallyExpanded
        this.dismissible = dismissible
        this.dragHandle = dragHandle
        this.content = content
    }

    fun hide() {
        content = null
    }
}
