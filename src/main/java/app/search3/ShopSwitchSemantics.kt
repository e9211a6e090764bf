/*
 * Sets accessibility semantics for a shop switch row. Mode 0 gives only a content description
 * built from shop.enabled. Any other mode also marks the node as a Switch and puts shop.name and
 * its state in the description.
 */
package app.search3

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.model.SiteInfo

class ShopSwitchSemantics(val shop: SiteInfo, val mode: Int) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (mode) {
            0 -> receiver.contentDescription =
                "Строка. Справа переключатель " + (if (shop.enabled) "Включен" else "Выключен") + ". Слева текст "
            else -> {
                receiver.role = Role.Switch
                receiver.contentDescription =
                    "Магазин " + shop.name + " " + if (shop.enabled) "включен" else "выключен"
            }
        }
    }

}
