package app.search.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.promo.HistoryList
import app.theme.AppTheme
import app.ui.NetworkImage
import kotlinx.collections.immutable.ImmutableList

/** The stories row's items: HistoryList type 1, one story group's tile each, a tap handing the group to [onClick]. */
internal fun LazyListScope.storyItems(stories: ImmutableList<Story>, onClick: (Story) -> Unit) {
    val tiles = HistoryList(stories, stories, { group: Any? -> onClick(group as Story) }, 1)
    items(stories.size) { index -> tiles(this, index, currentComposer, 0) }
}

/**
 * A story group's tile (SearchScreens.storyItem): its icon in a circle, ringed in the primary colour
 * until the group was viewed, then in the border colour; [description] names it for accessibility.
 */
@Composable
internal fun StoryTile(modifier: Modifier, icon: String, description: String, onClick: () -> Unit, wasViewed: Boolean) {
    val colors = AppTheme.LocalAppColors.current
    val ring = Color((if (wasViewed) colors.border else colors.primary).toULong())
    NetworkImage(
        modifier.size(72.dp).clip(CircleShape).border(2.dp, ring, CircleShape).clickable(onClick = onClick),
        icon, description,
    )
}
