package stories

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.stories.CloseClick
import app.stories.NextGroupClick
import app.stories.PreviousGroupClick
import app.stories.StoriesViewModel
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.google.android.gms.internal.measurement.g5_2

/** The screens of the stories graph (StoriesRoot) of app.ui2.CompositeLambda kind 11. */
object StoriesScreens {
    /** StoriesScreen/{storyId}: the stories view model of the back-stack entry (by key, ProviderFactory case 7). */
    @JvmField
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        StoriesScreen(hiltViewModel<StoriesViewModel>(entry))
    }
}

/**
 * The current group's stories, one at a time: a tap on the right half shows the next story (past
 * the last one, the next group), a tap on the left half the previous one (before the first, the
 * previous group); the close button and back close, a story's button opens its link. It stands in
 * for the tree's story UI (ScreenContent(StoriesViewModel) in app/ui/content/ScreenComponents.kt,
 * with its pager), which stays out of the build.
 */
@Composable
fun StoriesScreen(viewModel: StoriesViewModel) {
    val state by viewModel.state.collectAsState()
    BackHandler { viewModel.onViewEvent(CloseClick) }
    // The story shown within the group; a new group starts at its first story.
    var page by remember(state.currentStoriesGroupId) { mutableIntStateOf(0) }
    val story = state.currentStories.getOrNull(page)
    val colors = LocalAppColors.current
    val context = LocalContext.current
    Box(Modifier.fillMaxSize().background(Color(colors.background))) {
        Row(Modifier.fillMaxSize()) {
            Box(Modifier.weight(1f).fillMaxHeight().clickable {
                if (page > 0) page-- else viewModel.onViewEvent(PreviousGroupClick)
            })
            Box(Modifier.weight(1f).fillMaxHeight().clickable {
                if (page < state.currentStories.size - 1) page++ else viewModel.onViewEvent(NextGroupClick)
            })
        }
        if (story != null) {
            Column(Modifier.align(Alignment.BottomStart).padding(40.dp)) {
                Text("${page + 1}/${state.currentStories.size}", color = Color(colors.secondaryText))
                Text(story.title, color = Color(colors.primaryText), style = LocalAppTypography.current.h2bold)
                Text(story.description, color = Color(colors.primaryText), style = LocalAppTypography.current.note)
                // The story's button, when it has a text, opens its link.
                if (story.buttonText.isNotEmpty()) {
                    Button(onClick = { g5_2.C(context, story.buttonLink) }) { Text(story.buttonText) }
                }
            }
        }
        IconButton(onClick = { viewModel.onViewEvent(CloseClick) }, modifier = Modifier.align(Alignment.TopEnd).padding(20.dp)) {
            Icon(Icons.Default.Close, contentDescription = "Закрыть", tint = Color(colors.primaryText))
        }
    }
}
