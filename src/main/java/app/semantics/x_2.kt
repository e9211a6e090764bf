@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/** The semantics setters that R8 merged into one holder, under the letters callers use. */
object x_2 {
    /** role by its value: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList (Role's constructor is private). */
    fun c(scope: SemanticsPropertyReceiver, role: Int) {
        scope.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[role]
    }

    fun e(scope: SemanticsPropertyReceiver, description: String) {
        scope.contentDescription = description
    }
}
