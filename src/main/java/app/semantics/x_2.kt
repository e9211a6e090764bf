@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/** The semantics setters that R8 merged into one holder, under the letters callers use. */
object x_2 {
    /** role = Role(value): 1 Checkbox, 2 Switch, ... */
    fun c(scope: SemanticsPropertyReceiver, role: Int) {
        scope.role = Role(role)
    }

    fun e(scope: SemanticsPropertyReceiver, description: String) {
        scope.contentDescription = description
    }
}
