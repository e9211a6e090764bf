package q2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

/** ui.layout's holder: n onGloballyPositioned, the callback given the placed LayoutCoordinates. */
object z_2 {
    @JvmStatic
    fun n(modifier: Modifier, onPositioned: (Any?) -> Any?): Modifier = modifier.onGloballyPositioned { onPositioned(it) }
}
