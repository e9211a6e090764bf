/*
 * Rebuilds an Android Menu from the MenuModel that dataSupplier returns. populate clears the menu
 * and walks the model's entries in order. It adds MenuAction items, adds text-classification items
 * under the textAssist group on API 28 and later, and moves to the next group id at each
 * MenuGroup. Item ids and order values share one counter that starts at Menu.FIRST, so items keep
 * the model's order.
 */
package textmenu

import android.app.RemoteAction
import android.os.Build
import android.view.Menu
import android.view.View
import menumodel.MenuAction
import menumodel.MenuEntry
import menumodel.MenuGroup
import menumodel.MenuModel
import menumodel.SuggestedAction

class MenuPopulator(
    val classifier: MenuClassifier,
    val dataSupplier: MenuSource,
    val positionerSupplier: MenuSource,
    val view: View,
) {
    fun populate(menu: Menu): Boolean {
        // A null model returns false before clear, leaving the existing menu as it was.
        val model =
            dataSupplier.invoke() as MenuModel? ?: return false
        menu.clear()

        // Serves as both item id and order. Example: action, group, action gives ids 1 and 2 in
        // groups 1 and 2.
        var nextId = Menu.FIRST
        // Group id for plain actions; every MenuGroup entry starts the next group.
        var itemIndex = 1
        for (i in 0 until model.items.size) {
            val entry = model.items[i] as MenuEntry
            when (entry) {
                is MenuAction -> {
                    val item = menu.add(itemIndex, nextId, nextId, entry.label)
                    item.setShowAsAction(2)
                    item.setOnMenuItemClickListener(MenuClickListener(0, entry, this))
                    nextId++
                }

                is SuggestedAction -> {
                    // Below API 28 suggested entries are skipped and nextId does not advance.
                    if (Build.VERSION.SDK_INT >= 28) {
                        val context = view.context
                        val classification = entry.classification
                        val index = entry.index
                        // A negative index builds the item from the classification's own label and
                        // icon; otherwise the index selects one of its RemoteActions.
                        if (index < 0) {
                            val item = menu.add(
                                android.R.id.textAssist,
                                android.R.id.textAssist,
                                nextId,
                                classification.label,
                            )
                            item.setShowAsAction(2)
                            item.setIcon(classification.icon)
                            item.setOnMenuItemClickListener(
                                MenuClickListener(
                                    1,
                                    context,
                                    classification,
                                )
                            )
                        } else {
                            // Only index 0 gets the textAssist item id, show value 2 and an icon
                            // in every case. Later actions get id 0 and show value 0, and they get
                            // an icon only when shouldShowIcon is true.
                            val isFirst = index == 0
                            val action =
                                classification.getActions()[index] as RemoteAction
                            val item = menu.add(
                                android.R.id.textAssist,
                                if (isFirst) android.R.id.textAssist else 0,
                                nextId,
                                action.getTitle(),
                            )
                            val showIfRoom = if (isFirst) 2 else 0
                            item.setShowAsAction(showIfRoom)
                            if (isFirst || action.shouldShowIcon()) {
                                item.setIcon(action.getIcon().loadDrawable(context))
                            }
                            item.setOnMenuItemClickListener(RemoteActionClickListener(action))
                        }
                        // Advances once per suggested item added, in both branches.
                        nextId++
                    }
                }

                is MenuGroup -> itemIndex++
            }
        }
        // Returns true whenever a model was found, even if it had no entries.
        return true
    }
}
