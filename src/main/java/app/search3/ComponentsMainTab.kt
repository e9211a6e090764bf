@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.search3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// The shared components of the main tab (the facade app.search3.ComponentsKt, written nowhere).

/** A filled button. */
@Composable
fun button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
}

/** Four cells a row; [visibleRows] rows of them, or all rows for 0. */
@Composable
fun chipsGrid(modifier: Modifier, itemCount: Int, visibleRows: Int, item: @Composable (Int) -> Unit) {
    val rows = (itemCount + 3) / 4
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (row in 0 until if (visibleRows == 0) rows else minOf(rows, visibleRows)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (index in row * 4 until minOf(itemCount, row * 4 + 4)) item(index)
            }
        }
    }
}

/** A drawable or mipmap resource. */
@Composable
fun image(modifier: Modifier, resId: Int) {
    Image(painter = painterResource(resId), contentDescription = null, modifier = modifier.padding(0.dp))
}
