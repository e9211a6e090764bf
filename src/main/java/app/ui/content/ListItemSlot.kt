/*
 * Composable list item that draws a HeaderSection for the story at itemIndex. Its progress and
 * total are read from style.
 */
package app.ui.content

import app.collections.ItemList
import app.compose.effects.Composer
import app.compose.effects.IntState
import nh.Story
import app.compose.effects.ValueHolder
import app.scroll.Modifier

class ListItemSlot(
    private val items: ItemList<Story>,
    private val style: ValueHolder,
    private val onFailure: ge.c_2,
) : (Int, Modifier, Composer, Int) -> Unit {

    override fun invoke(itemIndex: Int, modifier: Modifier, composer: Composer, intrinsics: Int) {

        var finalItem: Int

        // itemIndex uses bits 1 to 3 and the modifier uses bits 4 to 6. Each is filled only when
        // the caller left it zero.
        if (intrinsics and 6 == 0) {

            finalItem = intrinsics or (if (composer.changed(itemIndex)) 4 else 2)

        } else {

            finalItem = intrinsics

        }

        if (intrinsics and 48 == 0) {

            finalItem = finalItem or if (composer.changed(modifier)) 32 else 16

        }

        if (composer.shouldExecute(finalItem and 1, finalItem and 147 != 146)) {

            val items = items
            // An empty list has a last index of -1, so every index fails the check.
            val range = items.indices
            // Indices outside the list render nothing.
            if (itemIndex >= 0 && itemIndex <= range.last) {

                val story = items[itemIndex]

                val style = style
                // Shifting right by 3 and masking with 14 moves the modifier bits into the first
                // slot. For example, 32 becomes 4.
                HeaderSection(
                    modifier = modifier,
                    progress = style.value(),
                    total = (style.holder.value as IntState).intValue(),
                    story = story,
                    onActionClick = onFailure,
                    composer = composer,
                    changed = 0 or (finalItem shr 3 and 14),
                )
            }

        } else {

            composer.skipToGroupEnd()

        }
    }

}
