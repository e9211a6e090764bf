/*
 * Sets accessibility semantics for a sites-group switch row. Mode 0 writes only a description
 * built from item.enabled. Any other mode also assigns Role.Switch and a description of item.title
 * with its state.
 */
package app.search3

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.model.SitesGroup

class SwitchSemantics(val item: SitesGroup, val mode: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (mode) {
            0 -> receiver.contentDescription =
                "Строка. Справа переключатель " + (if (item.enabled) "включен" else "выключен") + " Слева текст"
            else -> {
                receiver.role = Role.Switch
                receiver.contentDescription =
                    item.title + ". " + if (item.enabled) "включен" else "выключен"
            }
        }
    }
}
