package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

/**
 * A block of the search results for the shops in one state (error, stopped, hidden, ...): a title,
 * a subtitle, the shops' names (a tap on one sends it to [onStoreClick]) and, with a text, a button
 * that sends the first shop to [onClick].
 */
@Composable
fun StoreGroups(
    modifier: Modifier,
    groups: ImmutableList<String>,
    title: String,
    subtitle: String,
    primaryButtonText: String? = null,
    onStoreClick: (String) -> Unit,
    onClick: (String) -> Unit,
) {
    StoreGroupsLayout(modifier, groups, { Text(text = title) }, { Text(text = subtitle) }, primaryButtonText, onStoreClick, onClick)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StoreGroupsLayout(
    modifier: Modifier,
    groups: ImmutableList<String>,
    title: @Composable () -> Unit,
    subtitle: @Composable () -> Unit,
    primaryButtonText: String?,
    onStoreClick: (String) -> Unit,
    onClick: (String) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        title()
        subtitle()
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            groups.forEach { name -> AssistChip(onClick = { onStoreClick(name) }, label = { Text(text = name) }) }
        }
        if (primaryButtonText != null && groups.isNotEmpty()) {
            TextButton(onClick = { onClick(groups.first()) }) { Text(text = primaryButtonText) }
        }
    }
}
