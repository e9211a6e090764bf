package a3

import androidx.compose.ui.semantics.contentDescription

/** R8-merged holder of androidx.compose.ui.semantics property setters. */
object x_2 {
    /** contentDescription = value */
    @JvmStatic
    fun b(receiver: z_2, value: String) {
        receiver.contentDescription = value
    }
}
