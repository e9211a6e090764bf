/*
 * Lays out a grid of at most maxRows rows of four cells each, sizing the cells from the width that
 * BoxWithConstraints provides. Cells are numbered row by row. Indices below visibleCount go to
 * cellContent along with the computed size, and the rest become weighted spacers.
 */
package app.search3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class BoxWithConstraintsContent(
    val maxRows: Int,
    val count: MutableIntState,
    val visibleCount: Int,
    val cellContent: @Composable (Int, Dp) -> Unit
) {

    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        with(receiver = boxWithConstraintsScope) {
            val maxM = maxWidth
            // Cell size for a row of four cells
            val size = remember(maxM, 4) {
                // A 360dp width gives 360 / 4 - 9 = 81dp. The state is rebuilt only when maxWidth
                // changes, because the key 4 is constant.
                mutableStateOf(Dp(value = maxM.value / 4 - 9))
            }
            Column(modifier = Modifier.fillMaxWidth()) {
                // The number of rows is count clamped to maxRows: count 5 with maxRows 3 draws
                // three rows, and count 0 draws none.
                var countInternal = count.intValue
                if (countInternal > maxRows) {
                    countInternal = maxRows
                }
                repeat(countInternal) { y ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        repeat(4) { x ->
                            val index = remember(y, 4, x) { mutableIntStateOf((y * 4) + x) }
                            // With visibleCount 6, index 6 onward gets a Spacer, so a partly
                            // filled row still holds four slots.
                            if (index.intValue < visibleCount) cellContent(
                                index.intValue,
                                size.value
                            ) else Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }

        }
    }

}
