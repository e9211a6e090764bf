@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.FilterBarState

/** A list section's header (app.detail.PromoScreenLambda kind 2): its title and count; a tap hands the count on. */
@Suppress("UNCHECKED_CAST")
fun sectionHeader(modifier: Modifier, count: Int, title: String, onClick: ge.c_2, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Row(modifier.clickable { onClick(count) }, Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f))
            Text(count.toString())
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/**
 * The filter bar (app.detail.PromoScreenLambda kind 3): a chip for each option; a tap on an option
 * hands it to [onSelect], on the picked one to [onReselect]; the last chip, while one is picked, clears.
 */
@Suppress("UNCHECKED_CAST")
fun filterBar(
    modifier: Modifier, filters: FilterBarState, onReselect: ge.c_2, onSelect: ge.c_2, onClear: ge.c_2,
    composer: Composer, changed: Int,
) {
    val content: @Composable () -> Unit = {
        Row(modifier, Arrangement.spacedBy(8.dp)) {
            for (option in filters.options) {
                val picked = option == filters.selected
                FilterChip(picked, { if (picked) onReselect(option) else onSelect(option) }, { Text(option) })
            }
            if (filters.selected != null) FilterChip(false, { onClear(filters.selected) }, { Text("×") })
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 1)
}
